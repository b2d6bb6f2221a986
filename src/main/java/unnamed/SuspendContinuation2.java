/*
 * Holds the state of a suspended call made by SuspendHandler. On resumption it stores the result,
 * sets the sign bit of label, and calls owner.resume again with this continuation.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation5 {
    public IndexedValue indexedValue;
    public Object result;
    public int label;
    public final SuspendHandler owner;

    public SuspendContinuation2(SuspendHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit, so the lower 31 bits of label are left as they were.
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
