/*
 * Continuation that stores the resumed value and re-enters owner.process, passing itself back.
 */
package unnamed;

public final class ProcessContinuation extends Continuation5 {
    public int label;
    public SuspendState state;
    public Object result;
    public final ProcessOwner owner;

    public ProcessContinuation(ProcessOwner it, Continuation5 completion) {
        super(completion);
        owner = it;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits as they are.
        label |= Integer.MIN_VALUE;
        return owner.process(0L, null, this);
    }
}
