/*
 * Completes a future with null on an item change, then detaches itself from its host.
 */
package unnamed;

public final class HostedCallback extends EventListenerAdapter {
    public final FutureCompleter callback;
    public final ListenerHost host;

    public HostedCallback(FutureCompleter callback, ListenerHost newHost) {
        this.callback = callback;
        this.host = newHost;
    }

    @Override
    public final void onItemChanged(int i, ItemState hostedInput) {
        // The future is set before detaching; the detach needs the host to be a ListenerHostImpl,
        // or the cast fails after completion.
        this.callback.set(null);
        ((ListenerHostImpl) this.host).detach(this);
    }
}
