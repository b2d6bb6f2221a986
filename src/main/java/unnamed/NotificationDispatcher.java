/*
 * Routes a status update for a string key to the listener entry stored under that key and sends it
 * on the entry's channel. The map lookup happens under lock and the send happens outside it.
 * Status 4 also launches a SendCodeAction in the session from sessionProvider, only when the SDK
 * level is 36 or lower.
 */
package unnamed;

import android.os.Build;

import java.util.LinkedHashMap;

public final class NotificationDispatcher {
    public final Object lock;
    public final LinkedHashMap listenersByKey;
    public final MultiTypeHolder sessionProvider;


    public NotificationDispatcher(MultiTypeHolder sessionProvider) {
        if(sessionProvider != null) {
            this.sessionProvider = sessionProvider;
            this.lock = new Object();
            this.listenersByKey = new LinkedHashMap();
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * A null key throws NullPointerException, and a key with no entry does nothing. With status 4
     * and a null session, the NullPointerException comes after the event was already sent.
     */
    public final void notifyListeners(String key, boolean enabled, int status) {
        if(key != null) {
            ListenerEntry entry;
            synchronized (this.lock) {
                entry = (ListenerEntry)this.listenersByKey.get(new ListenerKey(key));
            }

            if(entry != null) {
                entry.channel.send(new ListenerEvent(status, enabled));
                if(status == 4) {
                    Session session = (Session)this.sessionProvider.get();
                    if(session == null) {
                        throw new NullPointerException();
                    }

                    if(Build.VERSION.SDK_INT <= 36) {
                        CoroutineLauncher.launch(session.scope, null, null, new SendCodeAction(session, key, null), 3);
                    }
                }
            }

        } else {
            throw new NullPointerException();
        }
    }
}
