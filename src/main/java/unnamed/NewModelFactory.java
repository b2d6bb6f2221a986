/*
 * Zero-arity function reference described as DefaultValues2 "<init>" with signature ()V; each
 * invoke returns a new DefaultValues2 built with byte 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NewModelFactory extends FunctionReferenceBase implements Function0 {
    public static final int stable;

    static {
        stable = 0;
    }

    public NewModelFactory() {
        super(0, DefaultValues2.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new DefaultValues2((byte) 0);
    }
}
