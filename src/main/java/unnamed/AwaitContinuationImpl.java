/*
 * Pending continuation for awaiting a job, reported as AwaitContinuation in debug output, that
 * chooses which failure to report from the awaited job's state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuationImpl extends PendingContinuation {
    public final ContinuationResume job;

    public AwaitContinuationImpl(Continuation continuation4, ContinuationResume continuationResume) {
        super(1, continuation4);
        this.job = continuationResume;
    }

    @Override
    public final Throwable getFailure(ContinuationResume continuationResume) {
        Throwable th;
        Object state = this.job.getState();
        // An ExceptionState whose throwable is null falls through to the later checks.
        if ((state instanceof ExceptionState) && (th = ((ExceptionState) state).getThrowable()) != null) {
            return th;
        }
        if (state instanceof CompletedState) {
            return ((CompletedState) state).cause;
        }
        return continuationResume.getCancellationCause();
    }

    @Override
    public final String debugName() {
        return "AwaitContinuation";
    }
}
