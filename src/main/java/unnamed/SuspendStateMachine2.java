/*
 * Keeps the state of a suspended OwnerType.resume call between resumptions: the step label, the
 * latest result, and spilled locals in spilledState and spill0 to spill6.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Continuation for OwnerType.resume; the sign bit of label marks a resumed call.
public final class SuspendStateMachine2 extends AbstractSuspendLambda {
    public StateSnapshot spilledState;
    public Object result;
    public int label;
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public final OwnerType owner;

    public SuspendStateMachine2(final OwnerType owner, final Continuation continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The incoming result is stored before resume is re-entered, so resume reads it from this
        // object rather than from an argument.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
