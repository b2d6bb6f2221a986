/*
 * Runnable that acts on a ServiceConnectionManager according to type. Type 0 calls
 * reconnect(false). Any other value clears the stored service and notifies a disconnect.
 */
package unnamed;

import android.util.Log;

public final class ConnectionTask implements Runnable {
    public final byte type;
    public final ServiceConnectionManager target;

    public ConnectionTask(ServiceConnectionManager manager, byte type) {
        this.type = type;
        this.target = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.target.reconnect(false);
                return;
            default:
                ServiceConnectionManager manager = this.target;
                // The null check means a second run after the service is cleared logs and notifies
                // nothing.
                if (manager.service != null) {
                    manager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in reportBinderDeath()");
                    manager.notifyDisconnected();
                    return;
                }
                return;
        }
    }
}
