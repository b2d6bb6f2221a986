/*
 * Ties an observer to a registry for the life of the binding: the constructor registers it and
 * release unregisters it.
 */
package unnamed;

public final class ListenerBinding {
    public final Context2 registry;
    public LifecycleObserver listener;

    public ListenerBinding(Context2 registry, LifecycleObserver listener) {
        this.registry = registry;
        this.listener = listener;
        registry.addObserver(listener);
    }

    public final void release() {
        registry.removeObserver(listener);
        // Cleared so that after release the binding no longer holds the observer.
        listener = null;
    }
}
