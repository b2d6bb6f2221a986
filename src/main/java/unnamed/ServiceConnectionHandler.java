/*
 * A connection callback for a tabs service. Its session objects and lock are static, so every
 * instance shares them, and a disconnect changes none of them.
 */
package unnamed;

import android.content.ComponentName;

import java.util.concurrent.locks.ReentrantLock;

public final class ServiceConnectionHandler extends TabsServiceConnection {
    public static KeySignature clientSession;
    public static final ReentrantLock sessionLock;
    public static TabsClient session;

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Nothing to release when the service goes away
    }

    static {

        sessionLock = new ReentrantLock();
    }
}
