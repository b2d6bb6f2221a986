/*
 * Continuation for a suspend function of SuspendOwner: invokeSuspend stores the resumed result,
 * sets the sign bit of label and re-enters owner.resumeSuspend with this object.
 */
package unnamed;

public final class SuspendContinuation7 extends Continuation5 {

    public JobHandle job;
    public IntHolder state;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation7(SuspendOwner owner, Continuation5 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.resumeSuspend(this);
    }
}
