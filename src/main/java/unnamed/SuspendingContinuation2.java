/*
 * Continuation frame holding label, scope, flow and the last result for SuspendingOps.execute,
 * which it re-enters on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends Continuation5 {
    public int label;
    public Dispatcher3 scope;
    public Handler2 flow;
    public Object result;

    public SuspendingContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this frame as resumed for execute.
        this.label |= Integer.MIN_VALUE;
        return SuspendingOps.execute(null, null, this);
    }
}
