/*
 * Resumes DelegateOwner.d after a suspension: invokeSuspend stores the result, sets the sign bit
 * of label, and calls d again with this continuation and null and zero arguments.
 */
package unnamed;

public final class DelegateContinuation extends Continuation5 {
    public Object result;
    public final DelegateOwner owner;
    public int label;

    public DelegateContinuation(DelegateOwner delegateOwner, Continuation5 continuation5) {
        super(continuation5);
        this.owner = delegateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, 0.0f, 0.0f, null, this);
    }
}
