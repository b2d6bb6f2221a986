/*
 * Invokes a reflected method with an argument array whose first element is the receiver and whose
 * remaining elements are the method arguments. The constructor passes the declaring class to the
 * superclass as a one-element list, and the call checks the array length against parameterTypes().
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodInvoker extends ReflectionCallable
{
    public MethodInvoker(final Method method) {
        super(method, SingletonLists.of(method.getDeclaringClass()));
    }

    @Override
    public final Object call(final Object[] array) throws IllegalAccessException, InvocationTargetException {
        array.getClass();
        int length = array.length;
        // A size mismatch is reported through ArityErrors and null is returned. For a matching
        // call, array[0] becomes the receiver and array[1..] the arguments.
        if (this.parameterTypes().size() == length) {
            Object o = array[0];
            Object[] rest;
            // A one-element array leaves no arguments, so an empty argument array is passed to
            // invoke.
            if (array.length <= 1) {
                rest = new Object[0];
            }
            else {
                rest = ArrayBase.copyOfRange(array, 1, array.length);
            }
            rest.getClass();
            return ((Method)this.member).invoke(o, Arrays.copyOf(rest, rest.length));
        }
        ArityErrors.report(this.parameterTypes().size(), length);
        return null;
    }
}
