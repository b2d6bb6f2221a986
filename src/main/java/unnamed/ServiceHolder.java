/*
 * Holds five component references, each copied once from a builder and never reassigned.
 */
package unnamed;

public final class ServiceHolder {
    public final RootComponent rootComponent;
    public final ComponentRegistry registry;
    public final ComponentLoader loader;
    public final ComponentCache cache;
    public final ComponentMonitor monitor;

    /**
     * Each field is cast as it is copied, so a builder holding the wrong type fails here with
     * ClassCastException rather than later at use.
     */
    public ServiceHolder(ViewModelLazy builder) {
        this.rootComponent = (RootComponent) builder.rootComponent;
        this.registry = (ComponentRegistry) builder.registry;
        this.loader = (ComponentLoader) builder.loader;
        this.cache = (ComponentCache) builder.cache;
        this.monitor = (ComponentMonitor) builder.monitor;
    }
}
