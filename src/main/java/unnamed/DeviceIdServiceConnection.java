/*
 * Turns a bound device-id service into an interface object stored in a shared holder. When the
 * service connects, the binder becomes a DeviceIdInterface and is written to the holder's service
 * field. When it disconnects, that field is set back to null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdHolder callback;

    public DeviceIdServiceConnection(DeviceIdHolder aidlCallback) {
        this.callback = aidlCallback;
    }

    /**
     * Synchronized so two connect callbacks cannot interleave their writes to the holder.
     */
    public final synchronized void onServiceConnected(ComponentName name, IBinder
            iBinder) {
        DeviceIdHolder deviceIdDataHolder = this.callback;
        DeviceIdInterface asInterface;
        int i = DeviceIdInterfaceStub.token;
        // A null binder leaves the holder's service null, just as after a disconnect.
        if (iBinder == null) {
            asInterface = null;
        } else {
            IInterface queryLocalInterface =
                iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // An in-process object is used directly only if it implements DeviceIdInterface.
            // Otherwise, calls go through a new proxy over the binder.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdInterface)) {
                DeviceIdInterfaceProxy proxy = new DeviceIdInterfaceProxy();
                proxy.remote = iBinder;
                asInterface = proxy;
            } else {
                asInterface = (DeviceIdInterface) queryLocalInterface;
            }
        }
        deviceIdDataHolder.service = asInterface;
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        this.callback.service = null;
    }
}
