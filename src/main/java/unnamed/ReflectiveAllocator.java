/*
 * Creates an instance of a given class by invoking a stored static Method with that class and a
 * stored integer id, after first checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends Allocator {
    public final Method method;
    public final int constructorId;

    public ReflectiveAllocator(int i, Method method) {
        this.method = method;
        this.constructorId = i;
    }

    @Override
    public final Object allocateInstance(Class cls)
            throws IllegalAccessException, InvocationTargetException {
        // A non-null message from checkInstantiable means the type is refused; the message is
        // logged and null is returned instead of an instance.
        String checkInstantiable = HttpCall.checkInstantiable(cls);
        if (checkInstantiable != null) {
            Logger4.log("UnsafeAllocator is used for non-instantiable type: ".concat(checkInstantiable));
            return null;
        }
        // The null receiver makes this a static call. Any exception the method throws comes back
        // wrapped in InvocationTargetException.
        return this.method.invoke(null, cls, Integer.valueOf(this.constructorId));
    }
}
