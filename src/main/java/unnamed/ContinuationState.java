/*
 * Continuation frame for StateCollector.collect that keeps the resumed result, a state label and
 * the flow state across suspensions.
 */
package unnamed;

public final class ContinuationState extends SuspendContinuation {
    public Object result;
    public int label;
    public FlowScope flowState;
    public final StateCollector owner;

    public ContinuationState(StateCollector owner, SuspendContinuation hostContinuation) {
        super(hostContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering collect with this frame marks the call
        // as a resumption; the first argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
