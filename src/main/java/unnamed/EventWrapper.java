/*
 * Wraps a FeatureToggle as an event payload and renders the event as text for logging.
 */
package unnamed;

public final class EventWrapper {
    public final FeatureToggle payload;

    public EventWrapper(FeatureToggle featureToggle) {
        this.payload = featureToggle;
    }

    public final Object getPayload() {
        return this.payload;
    }

    @Override
    public final String toString() {
        // The type shown is always the FeatureToggle class, never the payload's runtime class.
        return "Event{type: " + String.valueOf(FeatureToggle.class) + ", payload: " + String.valueOf(this.payload) + "}";
    }
}
