/*
 * Holds the ListenerSlot key of one registration; subclasses supply the unregister call on a
 * Client, which may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public abstract class ListenerRegistration {
    public final ListenerSlot.Key listenerKey;

    public ListenerRegistration(ListenerSlot.Key listenerKey) {
        this.listenerKey = listenerKey;
    }

    public abstract void unregisterListener(Client client, UnregisterRequest unregisterListenerRequest) throws RemoteException;

    public ListenerSlot.Key getListenerKey() {
        return this.listenerKey;
    }
}
