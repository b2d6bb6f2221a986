/*
 * Cancellation handler that completes resumer for key with Unit whenever onCancellation runs,
 * ignoring the throwable, and reports itself as not detachable.
 */
package unnamed;

import kotlin.Unit;

public final class UnitResumeHandler extends CancelHandler {
    public final CancellableJob key;
    public final SelectInstance resumer;

    public UnitResumeHandler(CancellableJob cancellableJob, SelectInstance selectInstance) {
        super();
        this.key = cancellableJob;
        this.resumer = selectInstance;
    }

    @Override
    public final boolean isDetachable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.resumer.complete(this.key, Unit.INSTANCE);
    }
}
