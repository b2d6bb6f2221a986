/*
 * Continuation frame for AbstractTransitionHandler.runWithContinuation: it stores the resumed
 * result and re-enters that method with itself.
 */
package unnamed;

public final class ResumeStateMachine extends Continuation5 {
    public int label;
    public Object result;

    public final AbstractTransitionHandler owner;

    public ResumeStateMachine(AbstractTransitionHandler abstractTransitionHandler, Continuation5 completionContinuation) {
        super(completionContinuation);
        this.owner = abstractTransitionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, leaving the other bits as they are, before re-entering.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithContinuation(null, this);
    }
}
