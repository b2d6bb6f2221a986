/*
 * Abstract base that stores a provider function, a scope and a mapper; its constructor also
 * creates two lazy values in NONE mode, built from StateInitializer kinds 0 and 1 over this
 * object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScopedStateHolder {
    public final Function0 provider;
    public final ScopeProvider scope;
    public final Function1 mapper;

    public ScopedStateHolder(Function0 function0, ScopeProvider dependentScope, Function1 function1) {
        provider = function0;
        scope = dependentScope;
        mapper = function1;
        ThreadSafetyMode mode = ThreadSafetyMode.NONE;
        LazyFactory.create(mode, new StateInitializer(this, (byte) 0));
        LazyFactory.create(mode, new StateInitializer(this, (byte) 1));
    }

    public final ScopeHolder getScope() {
        return scope;
    }
}
