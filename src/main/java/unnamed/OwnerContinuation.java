/*
 * A continuation that, on resume, stores the result, sets the top bit of label and calls back into
 * its SuspendOwner's execute with itself.
 */
package unnamed;

public final class OwnerContinuation extends Continuation5 {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public OwnerContinuation(SuspendOwner suspendOwner, Continuation5 continuation5) {
        super(continuation5);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
