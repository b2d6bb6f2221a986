/*
 * Enumerates five auto-exposure states; FallbackImageInfo reports UNKNOWN when it has no delegate.
 */
package unnamed;

public enum AeState2 {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED;
}
