/*
 * Continuation holding saved locals for a suspending task; on resume it stores the result, sets
 * the sign bit of label, and re-enters the owner's run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResumableContinuation3 extends Continuation5 {
    public SuspendTarget savedTarget;
    public Function0 savedBlock;
    public float savedFloat;
    public Object result;
    public int label;
    public final SuspendingTask owner;
    public ResumableContinuation3(SuspendingTask ref, Continuation5 completion) {
        super(completion);
        this.owner = ref;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells run that this continuation is being resumed, not passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
