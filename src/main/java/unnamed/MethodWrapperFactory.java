/*
 * Acts as a function reference to MethodWrapper's one-argument constructor, and INSTANCE is a
 * single shared copy.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class MethodWrapperFactory extends FunctionReferenceBase implements Function1 {
    public static final MethodWrapperFactory INSTANCE = new MethodWrapperFactory(1, MethodWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

    public MethodWrapperFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Method; anything else throws ClassCastException.
        Method method = (Method) obj;
        return new MethodWrapper(method);
    }
}
