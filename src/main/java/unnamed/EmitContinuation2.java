/*
 * Keeps the state of a suspended EmittingCollector.emit call: one pending item, the resumed
 * result, the label and the owning collector. invokeSuspend records the result, flags the label
 * and re-enters that collector's emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ResumableContinuation {
    public PendingItem L$0;
    public Object result;
    public int label;
    public final EmittingCollector this$0;


    public EmitContinuation2(EmittingCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
