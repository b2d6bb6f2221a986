/*
 * Continuation frame for FlowRunner.run: it stores the resumed result and re-enters run with
 * itself, carrying state and label between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public FlowState state;
    public Object result;
    public int label;

    public FlowContinuation(Continuation continuation4) {
        super(continuation4);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering run; for example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return FlowRunner.run(null, 0.0f, null, this);
    }
}
