/*
 * Retry policy with a constant delay in milliseconds; it marks attempt 1 as the first attempt and
 * every other attempt number as a later one.
 */
package unnamed;

public final class FixedTimeout implements RetryPolicy {
    public final long millis;

    public FixedTimeout(long millis) {
        this.millis = millis;
    }

    @Override
    public final long getDelayMillis() {
        return this.millis;
    }

    @Override
    public final RetryDecision evaluate(AttemptInfo attemptInfo) {
        return attemptInfo.attempt == 1 ? RetryDecision.FIRST_ATTEMPT : RetryDecision.LATER_ATTEMPT;
    }
}
