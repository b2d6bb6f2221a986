/*
 * Broadcast receiver serving three roles, picked by the type byte given at construction. The
 * static init stores a ConfigStore once and, for a non-null DispatchHolder in apps with another
 * package name, registers a type 0 receiver for config update broadcasts and keeps the holder in
 * the static callback. Type 0 routes an update to the listener registered for the named package,
 * type 1 decides whether an ID notification targets this app and resets the matching record's
 * update time, and any other type refreshes the certificate verifier after key or trust store
 * changes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import internal.J.N;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.net.X509Util;

public final class ConfigUpdateReceiver extends BroadcastReceiver {
    /**
     * Volatile so that the value written under the lock in init is seen by onReceive on the
     * broadcast thread.
     */
    public static volatile DispatchHolder callback;
    public static volatile ConfigStore configStore;

    public final byte type;

    public ConfigUpdateReceiver(byte b) {
        this.type = b;
    }

    /**
     * Only the first call with a non-null store takes effect; a call with a null store leaves
     * configStore null, so a later call can register another receiver.
     */
    public static void init(Context context, DispatchHolder dispatchHolder, ConfigStore store) {
        if (configStore == null) {
            synchronized (ConfigUpdateReceiver.class) {
                if (configStore == null) {
                    // The receiver is not registered inside the package named here, and without a
                    // dispatch holder there would be nothing to notify.
                    if (dispatchHolder != null && !Objects.equals(context.getPackageName(), "com.google.android.gms")) {
                        if (SdkVersions.isAtLeastT()) {
                            ReceiverRegistrar.registerReceiver(context, new ConfigUpdateReceiver((byte) 0),
                                    new IntentFilter("com.google.android.gms.phenotype.UPDATE"));
                        } else {
                            context.registerReceiver(new ConfigUpdateReceiver((byte) 0),
                                    new IntentFilter("com.google.android.gms.phenotype.UPDATE"));
                        }
                        callback = dispatchHolder;
                    }
                    configStore = store;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                String stringExtra = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
                if (stringExtra != null) {
                    // Package names containing a parent-directory segment are logged and ignored
                    // before any lookup.
                    if (stringExtra.contains("../") || stringExtra.contains("/..")) {
                        int length = stringExtra.length();
                        Log.w("PhUpdateBroadcastRecv", new StringBuilder(length + 68).append("Got an invalid config package for P/H that includes '..': ").append(stringExtra).append(". Exiting.").toString());
                        return;
                    }
                    DispatchHolder dispatchHolder = callback;
                    if (dispatchHolder == null) {
                        Log.w("PhUpdateBroadcastRecv", "No callback registered for P/H UPDATE broadcast. Exiting.");
                        return;
                    }
                    // The holder's target must be a Dispatcher whose payload is a
                    // ConcurrentHashMap from package name to PackageConfigEntry; an unknown
                    // package is silently skipped.
                    PackageConfigEntry entry = (PackageConfigEntry) ((ConcurrentHashMap) ((Dispatcher) dispatchHolder.target).payload).get(stringExtra);
                    if (entry != null) {
                        entry.listener.notifyUpdated();
                    }
                }
                return;
            case 1:
                boolean shouldUpdate;
                if (context != null) {
                    if (intent != null) {
                        int intExtra = intent.getIntExtra("openIdNotifyFlag", 0);
                        "shouldUpdateId, notifyFlag : ".concat(String.valueOf(intExtra));
                        // Flag 1 targets one package, flag 2 a list of packages, flag 0 every app;
                        // any other flag, or a missing list under flag 2, means no update.
                        if (intExtra != 1) {
                            if (intExtra == 2) {
                                ArrayList stringArrayListExtra = intent.getStringArrayListExtra("openIdPackageList");
                                shouldUpdate = stringArrayListExtra != null ? stringArrayListExtra.contains(context.getPackageName()) : false;
                            } else if (intExtra == 0) {
                                shouldUpdate = true;
                            } else {
                                shouldUpdate = false;
                            }
                        } else {
                            shouldUpdate = TextUtils.equals(intent.getStringExtra("openIdPackage"), context.getPackageName());
                        }
                        String stringExtra2;
                        IdRecord idRecord;
                        if (shouldUpdate) {
                            stringExtra2 = intent.getStringExtra("openIdType");
                            PruningProcessor processor = PruningProcessor.getInstance();
                            if ("oaid".equals(stringExtra2)) {
                                idRecord = processor.oaidRecord;
                            } else if ("vaid".equals(stringExtra2)) {
                                idRecord = processor.vaidRecord;
                            } else if ("aaid".equals(stringExtra2)) {
                                idRecord = processor.aaidRecord;
                            } else if ("udid".equals(stringExtra2)) {
                                idRecord = processor.udidRecord;
                            } else {
                                idRecord = null;
                            }
                            // Setting updateTime to 0 is the only effect; an unrecognised ID type
                            // changes nothing.
                            if (idRecord != null) {
                                idRecord.updateTime = 0;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // From API 26, a trust store change goes straight to the verifier refresh below, a
                // keychain change or a key that became inaccessible only calls N.MJdorYDE, and
                // other actions are ignored; before API 26 only a storage change is handled, and
                // it runs both steps.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!"android.security.action.TRUST_STORE_CHANGED".equals(intent.getAction())) {
                        if ("android.security.action.KEYCHAIN_CHANGED".equals(intent.getAction())) {
                            N.MJdorYDE();
                            return;
                        } else if ("android.security.action.KEY_ACCESS_CHANGED".equals(intent.getAction()) && !intent.getBooleanExtra("android.security.extra.KEY_ACCESSIBLE", false)) {
                            N.MJdorYDE();
                            return;
                        } else {
                            return;
                        }
                    }
                } else {
                    if (!"android.security.STORAGE_CHANGED".equals(intent.getAction())) {
                        return;
                    }
                    N.MJdorYDE();
                }
                RefreshableHolder certVerifier = X509Util.sCertVerifier;
                // Replaces the shared verifier instance with a fresh one from its factory before
                // calling N.M6C2IQIc.
                certVerifier.instance = certVerifier.factory.supply();
                N.M6C2IQIc();
                return;
        }
    }
}
