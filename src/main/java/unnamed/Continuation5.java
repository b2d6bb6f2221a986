package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl, the state of a compiled suspend function. */
public abstract class Continuation5 extends ContinuationImpl {
    public Continuation5(Continuation completion) {
        super(completion);
    }
}
