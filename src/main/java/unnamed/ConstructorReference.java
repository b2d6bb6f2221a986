/*
 * Zero-arity function reference to the DefaultModel constructor; INSTANCE is the shared reference,
 * and each invoke returns a new DefaultModel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstructorReference extends FunctionReferenceBase implements Function0 {
    public static final ConstructorReference INSTANCE = new ConstructorReference(0, DefaultModel.class, "<init>", "<init>()V", 0);

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new DefaultModel();
    }
}
