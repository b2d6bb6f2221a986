/*
 * Registers a mode-2 ContentLambda when the class loads, and creates mode-4 NotificationDelegate
 * objects on demand.
 */
package unnamed;

public abstract class ContentFactory {
    public static final NotificationDelegate create() {
        return new NotificationDelegate((byte) 4);
    }

    static {
        LazyRegistry.register(new ContentLambda((byte) 2));
    }
}
