/*
 * Binder stub base for circle delegates. Its asInterface turns an IBinder into a CircleDelegate:
 * null stays null, a local object that already implements the interface is returned as it is, and
 * anything else is wrapped in a RemoteBinderProxy under the same descriptor string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CircleDelegateStub extends BinderStub implements CircleDelegate {

    protected CircleDelegateStub() {
        super(null, 0);
    }

    public static CircleDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        return iInterfaceQueryLocalInterface instanceof CircleDelegate ? (CircleDelegate) iInterfaceQueryLocalInterface : new RemoteBinderProxy(iBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate", (byte) 3);
    }
}
