package unnamed;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

/**
 * Makes the MyLocationHandler of its route, as DRouter's generated proxies do. The table passes a
 * variant byte; this proxy has one variant.
 */
public final class MyLocationAction implements IRouterProxy {
    public final byte variant;

    public MyLocationAction(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object newInstance(Context context) {
        return new MyLocationHandler();
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
