/*
 * Looks up an event type entry by name in a class-wide KeyedCache that is created lazily, all
 * under the class lock. Before the lookup it checks two required-property flags built from
 * constants, and the key pairs the name with the fixed value 1.
 */
package unnamed;

public abstract class EventTypeCache
{
    /**
     * Created by the first getOrCreate call and shared by all callers; it is read and written only
     * under the class lock.
     */
    public static KeyedCache cache;

    public static DefaultSettings defaultSettings() {
        return DefaultSettings.INSTANCE;
    }

    public static EventTypeEntry getOrCreate(final String s) {
        synchronized (EventTypeCache.class) {
            // both required properties are always set, so this check never fails
            final byte setFlags = (byte) ((byte) (0 | 1) | 2);
            if (setFlags != 3) {
                final StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            final EventTypeKey key = new EventTypeKey(s, 1);
            // Taking the class lock again while already holding it is allowed, because Java
            // monitors are reentrant.
            synchronized (EventTypeCache.class) {
                if (EventTypeCache.cache == null) {
                    EventTypeCache.cache = new KeyedCache((byte) 2);
                }
                // The result is whatever the cache holds for this key.
                final EventTypeEntry entry = (EventTypeEntry) EventTypeCache.cache.get(key);
                return entry;
            }
        }
    }
}
