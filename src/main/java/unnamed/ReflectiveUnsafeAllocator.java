/*
 * Creates instances by invoking a reflected static allocation method with the target class and
 * Object.class, after checking that the type can be instantiated. When the check returns a
 * message, that message is logged and null is returned instead of an instance.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends InstanceAllocator {
    public final Method allocateMethod;

    public ReflectiveUnsafeAllocator(Method method) {
        this.allocateMethod = method;
    }

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        String f = HttpCallExecutor.checkInstantiable(type);
        if (f == null) {
            return this.allocateMethod.invoke(null, new Object[]{type, Object.class});
        }
        Logger4.error("UnsafeAllocator is used for non-instantiable type: ".concat(f));
        return null;
    }
}
