/*
 * A ConnectivityManager.NetworkCallback that routes link-property changes, lost networks and newly
 * available networks down one path. While the Chromium auto-detector is registered, that path asks
 * it to re-check the connection type.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkChangeNotifierAutoDetect detector;

    public NetworkChangeCallback(NetworkChangeNotifierAutoDetect detect) {
        super();
        this.detector = detect;
    }

    @Override public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // Passes null because onAvailable does not read its network argument.
        onAvailable(null);
    }

    @Override public final void onLost(Network network) {
        onAvailable(null);
    }

    @Override public final void onAvailable(Network network) {
        NetworkChangeNotifierAutoDetect detector = this.detector;
        // While mRegistered is false, every callback does nothing.
        if (detector.mRegistered) {
            detector.connectionTypeChanged();
        }
    }
}
