/*
 * Success callback whose action is chosen by kind. Kind 0 treats the result as a TopicsSyncer and
 * syncs it when messaging.f.f() returns true. Any other kind treats the result as a MessageEvent,
 * processes its data and calls messaging.f(), and does nothing for a null event.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenSuccessListener implements SuccessListener {
    public final byte kind;
    public final FirebaseMessaging messaging;

    public TokenSuccessListener(FirebaseMessaging messaging, byte kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(Object result) {
        byte kind = this.kind;
        FirebaseMessaging messaging = this.messaging;
        switch (kind) {
            case 0: {
                // A result of any other type fails here with ClassCastException.
                TopicsSyncer syncer = (TopicsSyncer) result;
                if (messaging.f.f()) {
                    syncer.syncIfNeeded();
                }
                return;
            }
            default: {
                MessageEvent event = (MessageEvent) result;
                if (event != null) {
                    ContentLayout.process(event.data);
                    messaging.f();
                }
                return;
            }
        }
    }
}
