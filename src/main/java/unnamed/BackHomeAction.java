package unnamed;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

/**
 * Makes the BackHomeHandler of its route, as DRouter's generated proxies do. The table passes a
 * variant byte; this proxy has one variant.
 */
public final class BackHomeAction implements IRouterProxy {
    public final byte variant;

    public BackHomeAction(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object newInstance(Context context) {
        return new BackHomeHandler();
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
