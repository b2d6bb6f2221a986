/*
 * Route lifecycle callbacks: cancellation, route lookup, connection, and IOException failure.
 */
package unnamed;

import java.io.IOException;

public interface RouteCallback {
    void cancel();

    RouteInfo getRoute();

    void onConnected();

    void onFailure(CallHandle call, IOException exception);
}
