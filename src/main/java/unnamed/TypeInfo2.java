/*
 * Reflection type descriptor that wraps a plain Class and reports it as its reflect type, with an
 * annotation list that is always empty.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.EmptyList;

public final class TypeInfo2 extends ReflectTypeBase {
    public final Class type;
    public final EmptyList annotations;

    public TypeInfo2(Class type) {
        this.type = type;
        // Every instance uses the shared EmptyList singleton.
        annotations = EmptyList.INSTANCE;
    }

    @Override
    public Type getReflectType() {
        return this.type;
    }

    @Override
    public Collection getAnnotations() {
        return annotations;
    }
}
