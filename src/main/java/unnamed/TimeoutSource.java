/*
 * Wraps another Source and replaces its result with TIMED_OUT when the request's start is not
 * below the timeout minus the delegate's elapsed time.
 */
package unnamed;

public final class TimeoutSource implements Source {
    public final long timeoutMillis;
    public final Source delegate;

    public TimeoutSource(long j, Source delegate) {
        MutableStateFlow2.require("Timeout must be non-negative.", j >= 0L);
        this.timeoutMillis = j;
        this.delegate = delegate;
    }

    @Override
    public final long timeout() {
        return this.timeoutMillis;
    }

    @Override
    public final Outcome read(Request request) {
        Outcome outcomeRead = this.delegate.read(request);
        // The delegate always runs first. For example, timeout 1000, elapsed 300 and start 700
        // give 700 < 700, which is false, so TIMED_OUT is returned.
        long j = this.timeoutMillis;
        // A zero timeout never expires
        return (j <= 0 || request.start < j - outcomeRead.elapsed) ? outcomeRead : Outcome.TIMED_OUT;
    }
}
