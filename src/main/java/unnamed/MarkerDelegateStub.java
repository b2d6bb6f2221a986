/*
 * Converts an IBinder into an IRemoteCallback. Null stays null, a same-process object registered
 * under the IMarkerDelegate descriptor is returned directly, and any other binder is wrapped in a
 * RemoteBinderProxy2 with that descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends BinderStub2 implements IRemoteCallback {
    public static IRemoteCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (localInterface instanceof IRemoteCallback) {
            return (IRemoteCallback) localInterface;
        }

        return new RemoteBinderProxy2(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", (byte) 3);
    }

    protected MarkerDelegateStub() {
        super(null, 0);
    }
}
