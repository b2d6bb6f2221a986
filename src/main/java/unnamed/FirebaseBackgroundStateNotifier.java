/*
 * Relays an app-wide background or foreground change to the state listeners of every registered
 * FirebaseAppInstance. All of this runs while holding the shared instances lock.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FirebaseBackgroundStateNotifier implements BackgroundListener {
    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean isBackground) {
        synchronized (FirebaseAppInstance.instancesLock) {
            // Iterates a snapshot of the instance map's values, so changes to the map during
            // notification do not affect this loop.
            for (FirebaseAppInstance firebaseAppInstance : new ArrayList<>(FirebaseAppInstance.instances.values())) {
                // Only instances whose backgroundState flag is set get notified. Each listener
                // entry is cast to BackgroundStateListener.
                if (firebaseAppInstance.backgroundState.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (StateListenerEntry entry : (CopyOnWriteArrayList<StateListenerEntry>) firebaseAppInstance.listeners) {
                        ((BackgroundStateListener) entry).onBackgroundStateChanged(isBackground);
                    }
                }
            }
        }
    }
}
