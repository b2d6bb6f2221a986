/*
 * Connects a map-ready callback to a suspended camera animation. When a map arrives, the stored
 * camera move, duration and continuation go to the controller, which then resumes the
 * continuation. If the callback is cancelled or the map is null, the continuation is resumed at
 * once with a CancellationException failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CameraAnimationCallback implements MapChangeCallback {
    public final AnimationContinuation continuation;
    /**
     * Held as a short, so the constructor's int is narrowed and large values wrap; for example,
     * 40000 becomes -25536.
     */
    public final short duration;
    public final CameraMove cameraUpdate;
    public final MapController animator;

    public CameraAnimationCallback(AnimationContinuation continuation, MapController mapController, CameraMove cameraMove, int i) {
        this.continuation = continuation;
        this.animator = mapController;
        this.cameraUpdate = cameraMove;
        this.duration = (short) i;
    }

    @Override
    public final void onCancelled() {
        OutcomeCompanion companion = Outcome.companion;
        CancellationException cancellationException = new CancellationException("Animation cancelled");
        OutcomeFailure failure = new OutcomeFailure(cancellationException);
        this.continuation.resumeWith(failure);
    }

    @Override
    public final void onMapAvailable(MapAnimator map) {
        AnimationContinuation continuation = this.continuation;
        if (map != null) {
            this.animator.animate(map, this.cameraUpdate, this.duration, continuation);
            return;
        }
        OutcomeCompanion companion = Outcome.companion;
        CancellationException cancellationException = new CancellationException("internal error; no GoogleMap available");
        continuation.resumeWith(new OutcomeFailure(cancellationException));
        // Only this path also reports the error through Logger2; onCancelled resumes without
        // logging.
        Logger2.report("internal error; no GoogleMap available to animate position");
    }
}
