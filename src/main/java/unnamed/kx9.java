package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda, the base of a compiled suspend lambda. */
public abstract class kx9 extends SuspendLambda {
    public kx9(int arity, Continuation completion) {
        super(arity, completion);
    }
}
