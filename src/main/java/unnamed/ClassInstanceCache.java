/*
 * Creates one object per Class through a factory function on first request and returns the same
 * object afterwards, for any number of concurrent callers.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class ClassInstanceCache extends ComposeStateFlowKt {
    public final ConcurrentHashMap<Class<?>, Object> cache;
    public final Function1 factory;

    public ClassInstanceCache(Function1 function1) {
        this.factory = function1;
        this.cache = new ConcurrentHashMap<>();
    }

    public final Object getOrCreate(Class<?> clazz) {
        clazz.getClass();
        ConcurrentHashMap<Class<?>, Object> concurrentHashMap = this.cache;
        Object object = concurrentHashMap.get(clazz);
        // Two threads can both miss and both run the factory. putIfAbsent keeps whichever value
        // was stored first and the other thread returns that value, so every caller sees one
        // instance per class. A null from the factory makes putIfAbsent throw
        // NullPointerException.
        if (object == null) {
            object = this.factory.invoke(clazz);
            Object object2 = concurrentHashMap.putIfAbsent(clazz, object);
            if (object2 == null) {
                return object;
            }
            return object2;
        }
        return object;
    }
}
