/*
 * A base for route holders that passes null for all nine RouteHolder constructor arguments.
 */
package unnamed;

public abstract class EmptyRouteHolder extends RouteHolder {
    protected EmptyRouteHolder() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
