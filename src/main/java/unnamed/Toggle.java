/*
 * Activatable flag whose two checks both return the same stored boolean, ignoring any target.
 */
package unnamed;

public final class Toggle implements Activatable {
    public boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The no-argument form leaves enabled false, the Java default for a boolean field.
     */
    public Toggle() {}

    @Override
    public final boolean isActive() {
        return enabled;
    }

    @Override
    public final boolean isActiveFor(ActivationTarget target) {
        return enabled;
    }
}
