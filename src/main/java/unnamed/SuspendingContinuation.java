/*
 * Holds the resume state of a suspended DensityGate.awaitReset call. On resume it stores the
 * result, sets the sign bit of label, and calls awaitReset again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation5 {
    public final DensityGate parent;
    public Object result;
    public int label;

    public SuspendingContinuation(DensityGate densityGate, Continuation5 continuation5) {
        super(continuation5);
        this.parent = densityGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.awaitReset(this);
    }
}
