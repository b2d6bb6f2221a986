/*
 * Retry rule for camera initialization with two shapes chosen by kind. Kind 1 wraps a
 * TimeoutSource directly. Other kinds wrap a kind-1 policy, and kind 0 adds handling for
 * camera-count errors once the inner rule stops retrying. Kind 0 and kind 1 both report the
 * innermost TimeoutSource's timeout.
 */
package unnamed;

public final class CameraInitRetryPolicy implements RetryRule {
    public final byte kind;
    public final RetryRule delegate;

    public CameraInitRetryPolicy(byte kind, long timeoutMillis) {
        this.kind = kind;
        // Example: kind 0 with 5000 builds CameraInitRetryPolicy(1, 5000), whose delegate is
        // TimeoutSource(5000, FixedTimeout(5000)), so nesting stops at two levels.
        switch (kind) {
            case 1: {
                this.delegate = new TimeoutSource(timeoutMillis, new FixedTimeout(timeoutMillis));
                break;
            }
            default: {
                this.delegate = new CameraInitRetryPolicy((byte) 1, timeoutMillis);
                break;
            }
        }
    }

    @Override
    public final long getTimeoutMillis() {
        // Case 0 reaches through the nested kind-1 policy to its TimeoutSource; the default case
        // expects its own delegate to be the TimeoutSource that kind 1 builds.
        switch (kind) {
            default: {
                return ((TimeoutSource) delegate).timeoutMillis;
            }
            case 0: {
                return ((TimeoutSource) ((CameraInitRetryPolicy) delegate).delegate).timeoutMillis;
            }
        }
    }

    @Override
    public final RetryDecision evaluate(RetryAttempt attempt) {
        switch (kind) {
            default: {
                return ((TimeoutSource) delegate).evaluate(attempt);
            }
            case 0: {
                RetryDecision result;
                // A retry from the inner rule always wins; the error is inspected only after it
                // refuses.
                if (((TimeoutSource) ((CameraInitRetryPolicy) delegate).delegate).evaluate(attempt).shouldRetry) {
                    result = RetryDecision.RETRY;
                } else {
                    Throwable error = attempt.error;
                    if (error instanceof CameraCountException) {
                        // The log is written for every CameraCountException, before the count is
                        // checked.
                        LogHelper.error("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                        // A positive camera count finishes initialization instead of failing; a
                        // count of zero or less, like any other error, gives NO_RETRY.
                        if (((CameraCountException) error).cameraCount > 0) {
                            result = RetryDecision.FINISH;
                        } else {
                            result = RetryDecision.NO_RETRY;
                        }
                    } else {
                        result = RetryDecision.NO_RETRY;
                    }
                }
                return result;
            }
        }
    }
}
