/*
 * Keeps the state of a suspended Animations.animate call: two object slots, two floats, the
 * resumed result and the label. invokeSuspend records the result, flags the label and calls
 * animate again with itself.
 */
package unnamed;

public final class AnimationContinuation extends ResumableContinuation {
    public AnimationTarget L$0;
    public ProgressHolder L$1;
    public float F$0;
    public float F$1;
    public Object result;
    public int label;


    public AnimationContinuation(ResumableContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return Animations.animate(null, 0.0f, 0.0f, null, null, null, this);
    }
}
