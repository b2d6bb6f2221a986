/*
 * One Function1 that does three jobs, chosen by the tag each constructor sets. Tag 0 draws a
 * bitmap on a scaled and rotated canvas, tag 1 places a measured result at a width, and tag 2
 * advances a scroll animation by one frame. The fields amount, target and source are shared by all
 * cases with different types, so each case casts them back to what its constructor accepted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaCallback implements Function1 {
    public final byte tag;
    public final float amount;
    public final Object target;
    public final Object source;

    public LambdaCallback(float amount, Bitmap2 target, DrawOptions source) {
        this.tag = (byte) 0;
        this.amount = amount;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object argument) {
        byte tag = this.tag;
        Object source = this.source;
        float amount = this.amount;
        Object target = this.target;
        switch (tag) {
            case 0: {
                Bitmap2 bitmap = (Bitmap2) target;
                DrawOptions drawOptions = (DrawOptions) source;
                DrawScopeWrapper drawScopeWrapper = (DrawScopeWrapper) argument;

                drawScopeWrapper.reset();

                EventBuilder drawContext = drawScopeWrapper.holder
                        .builder;

                // The value returned here goes to CameraTimestampFormatter.restore in the finally
                // block, which runs even when drawing throws.
                long size = drawContext.markStart();

                drawContext.beginBatch()
                        .commit();

                try {
                    CanvasWriter canvas = (CanvasWriter) drawContext.canvas;

                    canvas.setScale(amount, 0.0f);

                    canvas.rotate(45.0f, 0L);

                    Drawing.draw(drawScopeWrapper, bitmap, 0L, 0.0f,
                            drawOptions, 0, 46);
                } finally {

                    CameraTimestampFormatter.restore(drawContext, size);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PlaceableResult placeableResult = (PlaceableResult) target;
                MeasureWrapper measureWrapper = (MeasureWrapper) source;
                PlaceableScope placeableScope = (PlaceableScope) argument;

                ComposeRoute composeRoute = measureWrapper.state;

                // The state's value, when present, wins over amount; both are truncated toward
                // zero, so 12.7f places at 12.
                int width = composeRoute != null
                        ? (int) ((Number) composeRoute.value()).floatValue()
                        : (int) amount;

                PlaceableScope.place(placeableScope, placeableResult, width, 0);

                return Unit.INSTANCE;
            }
            default: {
                ScrollAnimationState animationState = (ScrollAnimationState) target;
                CallbackDispatcher2 callbackDispatcher2 = (CallbackDispatcher2) source;
                long frameTime = (Long) argument;
                long startTime = animationState.startTime;
                // Long.MIN_VALUE marks an animation with no frame yet, so the first frame gets
                // zero elapsed time.
                if (startTime == Long.MIN_VALUE) {
                    animationState.startTime = frameTime;
                    startTime = frameTime;
                }

                float current;
                FloatVector currentVector = new FloatVector(current = animationState.value);
                FloatVector zero = ScrollAnimationState.zero;

                // With amount 0, the play time is the spec's full duration from the current value,
                // which also avoids dividing by zero. Otherwise it is elapsed time divided by
                // amount, rounded: 32 elapsed with amount 2 gives 16.
                long playTime = amount == 0.0f
                        ? animationState.spec
                        .durationNanos(new FloatVector(current), zero, animationState.velocity)
                        : DensityConverter.roundToLong(
                                (frameTime - startTime) / amount);

                float next = ((FloatVector) animationState.spec.valueAt(playTime, currentVector, zero, animationState.velocity)).value;

                // Velocity and startTime are updated after valueAt, so the next frame starts from
                // this frame's value, velocity and time.
                animationState.velocity = (FloatVector) animationState.spec.velocityAt(playTime, currentVector, zero, animationState.velocity);
                animationState.startTime = frameTime;
                // The change, old minus new, is reported rather than the new value; a value of 100
                // moving to 80 dispatches 20.
                float delta = animationState.value - next;
                animationState.value = next;

                callbackDispatcher2.invoke(delta);

                return Unit.INSTANCE;
            }
        }
    }

    public LambdaCallback(PlaceableResult target, MeasureWrapper source, float amount) {
        this.tag = (byte) 1;
        this.target = target;
        this.source = source;
        this.amount = amount;
    }

    public LambdaCallback(ScrollAnimationState target, float amount, CallbackDispatcher2 source) {
        this.tag = (byte) 2;
        this.target = target;
        this.amount = amount;
        this.source = source;
    }
}
