/*
 * BaseHolder subclass that carries one ViewHolder configuration, fixed at construction.
 */
package unnamed;

public final class ConfigHolder3 extends BaseHolder {
    public final ViewHolder config;

    public ConfigHolder3(ViewHolder config) {
        this.config = config;
    }
}
