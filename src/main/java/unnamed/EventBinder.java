/*
 * A class-load registration plus a helper that installs an event listener into a config, wrapped
 * in a ListenerWrapper under the event key.
 */
package unnamed;

public abstract class EventBinder {
    static {
        ComposableLambdaKt.register(new MeasureKey((byte) 1));
    }

    public static void bind(ConfigBox config, EventListener listener) {
        EventKey key = JsonContentType.eventKey;
        ConfigBox.install(config, key, new ListenerWrapper(listener));
    }
}
