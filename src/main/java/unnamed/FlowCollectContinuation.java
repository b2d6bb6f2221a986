/*
 * Resumes a suspended collector emit: each resume stores the result, sets the sign bit of label
 * and calls emit again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends sy1 {
    public Object result;
    public int label;
    public Object savedValue;
    public final nw2 collector;

    public FlowCollectContinuation(nw2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
