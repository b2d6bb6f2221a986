/*
 * Gives each implementer the shared DefaultConfig instance as a constant.
 */
package unnamed;

public interface DefaultsHolder extends ConfigElement {
    public static final DefaultConfig DEFAULT_CONFIG = DefaultConfig.INSTANCE;

}
