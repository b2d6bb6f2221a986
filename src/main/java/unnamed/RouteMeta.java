package unnamed;

import android.net.Uri;

import com.didi.drouter.store.IRouterProxy;

/**
 * One entry of the route table that RouterLoader fills: an activity route (type 1, filled by
 * init) or a handler route (type 4, filled by add). The type numbers are DRouter's RouterType.
 */
public final class RouteMeta {
    public static final int ACTIVITY = 1;
    public static final int HANDLER = 4;

    public final int type;
    public String scheme;
    public String host;
    /** Activity routes name their target as a string, so a bad name only fails when opened. */
    public String className;
    public Class[] interceptors;
    public Class handlerClass;
    public IRouterProxy proxy;

    private RouteMeta(int type) {
        this.type = type;
    }

    public static RouteMeta build(int type) {
        return new RouteMeta(type);
    }

    public void init(String scheme, String host, String className, Class[] interceptors) {
        this.scheme = scheme;
        this.host = host;
        this.className = className;
        this.interceptors = interceptors;
    }

    /** A handler route: the proxy makes the handler instance when the route is opened. */
    public void add(String host, Class handlerClass, IRouterProxy proxy) {
        this.host = host;
        this.handlerClass = handlerClass;
        this.proxy = proxy;
    }

    /**
     * For the entries whose host holds '|' alternatives: the host is read as a regular
     * expression, so "chargespot_pass|pass" takes either name.
     */
    public boolean matches(Uri uri) {
        String uriScheme = uri.getScheme();
        String uriHost = uri.getHost();
        String path = uri.getPath();
        return uriScheme != null && uriScheme.equals(scheme) && uriHost != null && uriHost.matches(host)
                && (path == null || path.isEmpty());
    }

    public String targetName() {
        return type == HANDLER ? handlerClass.getName() : className;
    }
}
