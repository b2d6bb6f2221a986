/*
 * Pending task that releases the owner's state handle and then passes the owner to
 * DelayUtils.complete.
 */
package unnamed;

public final class ShutdownTask extends PendingTask {
    public final ActivityRef owner;

    public ShutdownTask(ActivityRef owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityRef activity = this.owner;
        activity.state.handle.release();
        DelayUtils.complete(activity);
    }
}
