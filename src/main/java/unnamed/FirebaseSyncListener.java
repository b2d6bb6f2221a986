/*
 * When its AutoInitState is enabled, passes the owner's e() result to i() and, if that returns
 * true, calls h(0L) unless l is set; the event argument is never read.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseSyncListener implements EventHandler {
    public final AutoInitState helper;

    public FirebaseSyncListener(AutoInitState helper) {
        this.helper = helper;
    }

    @Override
    public final void onEvent(EventWrapper event) {
        AutoInitState helper = this.helper;
        if (helper.isEnabled()) {
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) helper.owner;
            if (firebaseMessaging.i(firebaseMessaging.e())) {
                // Testing l and calling h inside the lock keeps other code synchronized on the
                // same instance from acting between the two.
                synchronized (firebaseMessaging) {
                    if (!firebaseMessaging.l) {
                        firebaseMessaging.h(0L);
                    }
                }
            }
        }
    }
}
