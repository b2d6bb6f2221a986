/*
 * Listener-registration call that takes every answer from the ScopedTask's listener spec: required
 * features, enabled flag and version come straight from it. registerListener registers on the
 * connected client and then records the task in the connection's listener map under the spec's
 * listener key.
 */
package unnamed;

import android.os.RemoteException;

public final class ListenerRegistration2 extends ListenerCall {
    public final ScopedTask holder;

    public ListenerRegistration2(ScopedTask scopedTask, TaskSource taskSource) {
        super(3, taskSource);
        this.holder = scopedTask;
    }

    @Override
    public final ApiFeature[] getFeatures(ClientConnection connection) {
        return this.holder.scope.getRequiredFeatures();
    }

    @Override
    public final boolean isEnabled(ClientConnection connection) {
        return this.holder.scope.enabled;
    }

    @Override
    public final int getVersion(ClientConnection connection) {
        return this.holder.scope.version;
    }

    @Override
    public final void registerListener(ClientConnection connection) throws RemoteException {
        ScopedTask task = this.holder;
        ListenerSpec spec = task.scope;
        spec.registerListener(connection.client, completionSource);
        ListenerHandle.Key listenerKey = spec.getListenerKey();
        // A null key leaves the task out of the connection's map.
        if (listenerKey != null) {
            connection.listeners.put(listenerKey, task);
        }
    }
}
