/*
 * Adapts an EventListenerHolder to EventLoggerBase and forwards every event unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class EventLoggerWrapper extends EventLoggerBase {
    public final EventListenerHolder listener;

    public EventLoggerWrapper(EventListenerHolder eventListenerHolder) {
        this.listener = eventListenerHolder;
    }

    @Override
    public final int id() {
        // The id follows the listener's identity, so two wrappers around the same listener report
        // the same id.
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        this.listener.onEvent(str, str2, bundle, j);
    }
}
