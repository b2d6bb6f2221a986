/*
 * Puts a cancellable job in the parent-handle role: getParent exposes the job, and dispose cancels
 * it.
 */
package unnamed;

public final class CancelHandle implements ParentHandle {
    public final CancellableJob handle;

    public CancelHandle(CancellableJob handle) {
        this.handle = handle;
    }

    @Override
    public final ParentJob getParent() {
        return this.handle;
    }

    /**
     * Cancels with a null cause only while the job is still active, so disposing an inactive job
     * does nothing.
     */
    @Override
    public final void dispose() {
        CancellableJob handle = this.handle;
        if (!handle.isActive()) {
            return;
        }
        handle.cancel(null);
    }
}
