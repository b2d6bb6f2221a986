/*
 * Immutable holder for one ComposeOwner reference, set at construction.
 */
package unnamed;

public final class ConfigHolder4 {
    public final ComposeOwner config;

    public ConfigHolder4(ComposeOwner config) {
        this.config = config;
    }
}
