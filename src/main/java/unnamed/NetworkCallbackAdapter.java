/*
 * ConnectivityManager callback that reacts according to a byte kind and casts its untyped host to
 * the type that kind needs. Kind 0 logs capability changes and losses and has a ConnectionMonitor
 * recompute its state. Kind 1 stamps each availability, capability or loss event with elapsed
 * realtime, reports it through j21.b and launches a follow-up task on the ld2 holder's b. Other
 * kinds keep the latest network and capabilities on an ae2 host under its lock and clear them on
 * loss. For availability, every kind except 1 uses the platform default.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * The host must match the kind's cast in the callbacks that use it: ConnectionMonitor for 0,
     * ld2 for 1 and ae2 otherwise. A mismatch throws ClassCastException.
     */
    public final byte kind;
    public final Object host;

    public NetworkCallbackAdapter(Object host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAvailable(Network network) {
        byte k = kind;
        switch (k) {
            case 1: {
                network.getClass();
                PrivateCtorHolder d = MainDispatchers.MAIN;
                ads_mobile_sdk.ld2 holder = (ads_mobile_sdk.ld2) host;
                holder.c.getClass();
                // elapsedRealtime counts from boot, including deep sleep, so event times do not
                // jump when the wall clock is changed.
                long elapsed = SystemClock.elapsedRealtime();
                TimeUnitRef unit = TimeUnitRef.MILLISECONDS;
                long timestamp = DurationUtils.convert(elapsed, unit);
                ads_mobile_sdk.zc2 event = new ads_mobile_sdk.zc2(timestamp, network);
                // The event is reported through j21.b before the task is launched, so the report
                // does not wait on the task.
                ads_mobile_sdk.j21.b(event);
                ConnectionAvailableAction task = new ConnectionAvailableAction(holder, timestamp, network, null, (byte) 1);
                ads_mobile_sdk.f34.a(holder.b, null, task, 3);
                return;
            }
            default: {
                super.onAvailable(network);
                return;
            }
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        byte k = kind;
        switch (k) {
            case 0: {
                // The monitor re-reads its own state instead of using the callback arguments, so
                // network and networkCapabilities appear only in the log text.
                LogTags.get().log(ConnectionMonitor.TAG, "Network capabilities changed: " + networkCapabilities);
                ConnectionMonitor host1 = (ConnectionMonitor) host;
                host1.update(host1.currentState());
                return;
            }
            case 1: {
                network.getClass();
                networkCapabilities.getClass();
                PrivateCtorHolder d = MainDispatchers.MAIN;
                ads_mobile_sdk.ld2 holder = (ads_mobile_sdk.ld2) host;
                holder.c.getClass();
                long elapsed = SystemClock.elapsedRealtime();
                TimeUnitRef unit = TimeUnitRef.MILLISECONDS;
                long timestamp = DurationUtils.convert(elapsed, unit);
                ads_mobile_sdk.bd2 event = new ads_mobile_sdk.bd2(timestamp, network, networkCapabilities);
                ads_mobile_sdk.j21.b(event);
                ads_mobile_sdk.cd2 task = new ads_mobile_sdk.cd2(holder, timestamp, network, networkCapabilities, null);
                ads_mobile_sdk.f34.a(holder.b, null, task, 3);
                return;
            }
            default: {
                ads_mobile_sdk.ae2 host1 = (ads_mobile_sdk.ae2) host;
                // Writing d and c under the host's lock keeps them a matched pair for any reader
                // that locks the same object.
                synchronized (host1) {
                    ads_mobile_sdk.ae2 host2 = (ads_mobile_sdk.ae2) host;
                    host2.d = network;
                    host2.c = networkCapabilities;
                    return;
                }
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        byte k = kind;
        switch (k) {
            case 0: {
                LogTags.get().log(ConnectionMonitor.TAG, "Network connection lost");
                ConnectionMonitor host1 = (ConnectionMonitor) host;
                host1.update(host1.currentState());
                return;
            }
            case 1: {
                network.getClass();
                PrivateCtorHolder d = MainDispatchers.MAIN;
                ads_mobile_sdk.ld2 holder = (ads_mobile_sdk.ld2) host;
                holder.c.getClass();
                long elapsed = SystemClock.elapsedRealtime();
                TimeUnitRef unit = TimeUnitRef.MILLISECONDS;
                long timestamp = DurationUtils.convert(elapsed, unit);
                ads_mobile_sdk.dd2 event = new ads_mobile_sdk.dd2(timestamp, network);
                ads_mobile_sdk.j21.b(event);
                // A loss uses a ConnectionLostAction of kind 3, while availability uses a
                // ConnectionAvailableAction that also carries the network.
                ConnectionLostAction task = new ConnectionLostAction((byte) 3, timestamp, null, holder);
                ads_mobile_sdk.f34.a(holder.b, null, task, 3);
                return;
            }
            default: {
                ads_mobile_sdk.ae2 host2 = (ads_mobile_sdk.ae2) host;
                synchronized (host2) {
                    ads_mobile_sdk.ae2 host3 = (ads_mobile_sdk.ae2) host;
                    // The stored pair is cleared only when the lost network is the one last
                    // recorded. If capabilities arrive for A and then B is lost, d stays A. If
                    // nothing was stored, equals with null is false and nothing changes.
                    boolean same = network.equals(host3.d);
                    if (same) {
                        ads_mobile_sdk.ae2 host4 = (ads_mobile_sdk.ae2) host;
                        host4.d = null;
                        host4.c = null;
                    }
                }
            }
        }
    }
}
