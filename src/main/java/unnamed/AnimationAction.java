/*
 * Applies one animation frame to a Scope. It moves a scroller by the change since the last frame
 * and records how far it got in a shared ProgressHolder. Kind 0 stops at the bound and syncs the
 * scope there. The default kind scrolls toward the nearest value, reports the amount consumed to
 * onConsumed and syncs when the scroll fell short.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationAction implements Function1 {
    public final byte kind;
    public final float bound;
    public final ProgressHolder progress;
    public final FlingAnimationFloatOp scroller;
    public final Function1 onConsumed;

    public AnimationAction(float f, ProgressHolder progressHolder, FlingAnimationFloatOp flingAnimationFloatOp, Function1 function1, byte b) {
        this.kind = b;
        this.bound = f;
        this.progress = progressHolder;
        this.scroller = flingAnimationFloatOp;
        this.onConsumed = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) obj;
                // Once current reaches the bound in magnitude, the target is snapped with nearest
                // and the scope is synced; otherwise the frame follows current. Example: progress
                // 10, current 12 and bound 20 step by 2 and leave progress at 12.
                if (Math.abs(((Number) scope.current.getValue()).floatValue()) >= Math.abs(this.bound)) {
                    float nearest = Animations.nearest(((Number) scope.current.getValue()).floatValue(), this.bound);
                    Animations.step(scope, this.scroller, (SubtractingInvoker) this.onConsumed, nearest - this.progress.value);
                    scope.sync();
                    this.progress.value = nearest;
                } else {
                    Animations.step(scope, this.scroller, (SubtractingInvoker) this.onConsumed, ((Number) scope.current.getValue()).floatValue() - this.progress.value);
                    this.progress.value = ((Number) scope.current.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            }
            default: {
                Scope scope = (Scope) obj;
                float nearest = Animations.nearest(((Number) scope.current.getValue()).floatValue(), this.bound);
                float delta = nearest - this.progress.value;
                float consumed;
                try {
                    consumed = this.scroller.scrollBy(delta);
                } catch (CancellationException cancelled) {
                    // A cancelled scroll syncs the scope and then counts as nothing consumed, so
                    // onConsumed still receives 0.
                    scope.sync();
                    consumed = 0.0f;
                }
                this.onConsumed.invoke(Float.valueOf(consumed));
                // Resyncs when more than half a unit was left unconsumed or when nearest no longer
                // equals current. Example: delta 5 with 4.2 consumed leaves 0.8, which triggers a
                // resync.
                if (Math.abs(delta - consumed) > 0.5f || nearest != ((Number) scope.current.getValue()).floatValue()) {
                    scope.sync();
                }
                // Progress advances only by what was actually consumed, not by the requested
                // delta.
                this.progress.value += consumed;
                return Unit.INSTANCE;
            }
        }
    }
}
