/*
 * Binder proxy that passes the binder, a string and a kind byte straight to ProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends ProxyBase implements ProxyInterface {
    public ServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
