/*
 * Immutable holder for one boolean flag, fixed at construction.
 */
package unnamed;

public final class FeatureToggle {
    public final boolean enabled;

    public FeatureToggle(boolean enabled) {
        this.enabled = enabled;
    }
}
