/*
 * Runs a remote call by passing the client and result callback to a stored action. The filter
 * specs, flag and code go to the base class.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteExecutor extends ResultHolderBase {
    public final ActionListenerHolder callback;

    public RemoteExecutor(ActionListenerHolder actionListenerHolder, FilterSpec[] filterSpecs, boolean flag, int code) {
        super(filterSpecs, flag, code);
        this.callback = actionListenerHolder;
    }

    @Override
    public final void doExecute(ClientBinder client, ResultCallback resultCallback) throws RemoteException {
        // A RemoteException thrown by the action propagates to the caller.
        this.callback.call.accept(client, resultCallback);
    }
}
