/*
 * Continuation that records the resumed result, marks the label and calls back into owner.execute.
 */
package unnamed;

public final class ResumeContinuation4 extends Continuation5 {
    public PendingDispatch dispatchState;
    public StateHolder stateHolder;
    public Object result;
    public int label;
    public final StateOwner owner;

    public ResumeContinuation4(StateOwner owner, Continuation5 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the usual Kotlin suspend state-machine marker, before
        // re-entering execute with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
