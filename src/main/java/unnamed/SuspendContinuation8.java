/*
 * Continuation for Suspender.process. invokeSuspend stores the resumed value in result1, sets the
 * sign bit of label, and calls process again with two zero arguments and itself.
 */
package unnamed;

public final class SuspendContinuation8 extends Continuation5 {
    public long result;
    public Object result1;
    public int label;
    public final Suspender owner;

    public SuspendContinuation8(Suspender suspender, Continuation5 completion) {
        super(completion);
        owner = suspender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result1 = obj;
        label |= Integer.MIN_VALUE;
        return owner.process(0L, 0L, this);
    }
}
