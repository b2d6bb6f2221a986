/*
 * Launches a coroutine in the given scope as soon as the holder is built, and lets it be cancelled
 * once. The lock guards both the cancelled flag and the job reference. cancel sets the flag,
 * cancels and clears the job, then launches a second coroutine in the same scope.
 */
package unnamed;

public final class CoroutineJobHolder {
    public int status;
    public final AppContextHolder scope;
    public final long timeoutMillis;
    public final TaggedTask callback;
    public final Object lock;
    public boolean cancelled;
    public BaseCoroutine job;

    public CoroutineJobHolder(
            AppContextHolder scope,
            long timeoutMillis,
            TaggedTask callback) {
        this.scope = scope;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        this.lock = new Object();
        synchronized (lock) {
            this.job = CoroutineLauncher.launch(this.scope, null, null, new DispatchingSuspendLambda(this, null, (byte) 4), 3);
        }
    }

    public final void cancel() {
        synchronized (lock) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            ContinuationResume current = job;
            if (current != null) {
                current.cancel(null);
            }

            job = null;
        }

        // Runs outside the lock and only on the first cancel, because any repeat call returns
        // early once cancelled is true.
        CoroutineLauncher.launch(scope, null, null, new SwitchingSuspendLambda(this, null, (byte) 2), 3);
    }
}
