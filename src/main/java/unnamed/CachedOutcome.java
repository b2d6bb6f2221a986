/*
 * Holds a boolean result with an optional exception, and offers shared false and true instances
 * that carry no error. When OutcomeConfig.skipCachedOutcomes is set at class loading, both shared
 * fields are null instead.
 */
package unnamed;

public final class CachedOutcome
{
    public final boolean value;
    public final RuntimeException error;
    /**
     * These are static and non-final, so code must read them as possibly null or reassigned.
     */
    public static CachedOutcome TRUE_RESULT;
    public static CachedOutcome FALSE_RESULT;
    
    public CachedOutcome(final boolean value, final RuntimeException error) {
        this.value = value;
        this.error = error;
    }
    
    static {
        CachedOutcome true_RESULT;
        CachedOutcome false_RESULT;
        if (OutcomeConfig.skipCachedOutcomes) {
            true_RESULT = (false_RESULT = null);
        }
        else {
            false_RESULT = new CachedOutcome(false, null);
            true_RESULT = new CachedOutcome(true, null);
        }
        FALSE_RESULT = false_RESULT;
        TRUE_RESULT = true_RESULT;
    }
}
