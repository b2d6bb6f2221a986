/*
 * Stores an initializer, a type factory and an ItemContent scope given at construction, none of
 * which change afterwards; getKey always returns null, and getType returns that same type factory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An entry without a key whose type is given by its type factory.
 */
public final class TypedEntry implements KeyTypeProvider {
    public final Function2 initializer;
    public final Function1 typeFactory;
    public final ItemContent scope;

    public TypedEntry(EntryList owner, Function2 initializer, Function1 typeFactory, ItemContent scope) {
        this.initializer = initializer;
        this.typeFactory = typeFactory;
        this.scope = scope;
    }

    @Override
    public final Function1 getKey() {
        return null;
    }

    @Override
    public final Function1 getType() {
        return typeFactory;
    }
}
