/*
 * Keeps spilled locals for Initializer.collect between suspension points. On resume it records the
 * result, sets the sign bit of label, and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class InitializerCollectContinuation extends Continuation5 {
    public int label;
    public SpilledContext scope;
    public InitializerStep step;
    public Collector collector;
    public Object pending;
    public Object current;
    public Object result;
    public final Initializer owner;

    public InitializerCollectContinuation(Initializer initializer, Continuation continuation4) {
        super(continuation4);
        this.owner = initializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value returned by collect is dropped, and this method always reports suspension to
        // its caller.
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
