/*
 * Declares an analytics interface: events logged per origin, plain and conditional user properties
 * with lookup by name prefix, a per-origin property limit, and connector listener registration
 * that hands back a handle.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsApi {
    void logEvent(String origin, String name, Bundle params);

    void setUserProperty(String origin, String name, Object value);

    void setConditionalUserProperty(ConditionalProperty property);

    void clearConditionalUserProperty(String name, String eventName, Bundle params);

    List<ConditionalProperty> getConditionalUserProperties(String origin, String namePrefix);

    Map<String, Object> getUserProperties(boolean includeInternal);

    int getMaxUserProperties(String origin);

    ListenerHandle registerAnalyticsConnectorListener(String origin, ConnectorListener listener);
}
