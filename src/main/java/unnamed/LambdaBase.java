package unnamed;

import kotlin.jvm.internal.Lambda;

/** The compiled lambdas' base class (Kotlin's Lambda) under the name the compiled callers extend. */
@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
