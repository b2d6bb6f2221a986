/*
 * Wraps a ConstantCallable as an Invoker whose call takes no arguments and returns the callable's
 * stored value. It reports no reflected member and an unbound call, and takes its parameter list
 * from EmptyValues.LIST. The return type comes from the Java type that a KotlinType2 return type
 * supplies lazily, or else from converting the declared return type.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class CallableAdapter implements Invoker {
    public final ConstantCallable callable;

    public CallableAdapter(ConstantCallable callable) {
        this.callable = callable;
    }

    @Override
    public final List getParameterTypes() {
        return EmptyValues.LIST;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean isBoundCall() {
        return false;
    }

    @Override
    public final Object call(Object[] args) {
        // The value is read before the argument check, but it is returned only when the argument
        // array is empty; any other length throws.
        ConstantValue result = this.callable.value;
        int length = args.length;
        getParameterTypes();
        if (length == 0) {
            return result;
        }
        int size = getParameterTypes().size();
        // The expected count in the message is the size of getParameterTypes(), and the actual
        // count is args.length.
        throw new IllegalArgumentException("Callable expects " + size + " arguments, but " + length + " were provided.");
    }

    @Override
    public final Type getReturnType() {
        Type type;
        ScreenState returnType = this.callable.getReturnType();
        if (returnType instanceof KotlinType2) {
            LazyTypeProvider provider = ((KotlinType2) returnType).javaTypeProvider;
            // A missing provider, or one that yields null, falls through to toJavaType with false
            // as its second argument.
            if (provider != null) {
                type = (Type) provider.invoke();
            } else {
                type = null;
            }
            if (type != null) {
                return type;
            }
        }
        return ComposeHelpersKt.toJavaType(returnType, false);
    }
}
