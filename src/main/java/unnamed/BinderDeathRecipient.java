/*
 * Reacts to the death of a remote binder by failing the callbacks held in manager.d and manager.e.
 * Each one gets a RemoteException whose message is manager.c followed by " : Binder has died.".
 * Entries of manager.d are handled without a lock, and those of manager.e are handled under the
 * manager.f lock. Both collections are cleared afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ads_mobile_sdk.pk3 manager;

    public BinderDeathRecipient(final ads_mobile_sdk.pk3 manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        final ads_mobile_sdk.pk3 manager = this.manager;
        manager.b.a("reportBinderDeath", new Object[0]);
        // Cleanup happens only when manager.j holds null. Otherwise the method falls through to
        // ArrayExceptions.fail().
        if (manager.j.get() == null) {
            manager.b.a("%s : Binder has died.", new Object[]{manager.c});
            for (final ads_mobile_sdk.ef3 pendingRequest : (ArrayList<ads_mobile_sdk.ef3>) manager.d) {
                final RemoteException ex = new RemoteException(StringUtils2.concat(new StringBuilder(), manager.c, " : Binder has died."));
                final ResultCallback callback = pendingRequest.a;
                // Entries without a callback are skipped here, but the clear below still removes
                // them.
                if (callback == null) {
                    continue;
                }
                callback.onError(ex);
            }
            manager.d.clear();
            final Object lock = manager.f;
            synchronized (lock) {
                for (final ResultCallback resultCallback : (HashSet<ResultCallback>) manager.e) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(manager.c);
                    sb.append(" : Binder has died.");
                    resultCallback.onError(new RemoteException(sb.toString()));
                }
                manager.e.clear();
                return;
            }
        }
        ArrayExceptions.fail();
    }
}
