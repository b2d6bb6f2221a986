/*
 * A binder wrapper that passes its IBinder, string and byte straight to BinderBase and adds
 * BinderCallbacks.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderBase implements BinderCallbacks {
    public ServiceBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
