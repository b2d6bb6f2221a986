/*
 * Answers whether the app runs as an instant app. The answer is cached in static fields, together
 * with the application context it was computed for, and the class lock guards the cache.
 */
package unnamed;

import android.content.Context;

public abstract class InstantAppCheck {

    public static Context appContext;
    public static Boolean cachedResult;

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2;
        // The answer is recomputed when nothing is cached or when the application context differs
        // from the one the cache was built for.
        if (cachedResult == null || (context2 = appContext) == null || context2 != applicationContext) {
            cachedResult = null;
            if (xw7.isAtLeastO()) {
                cachedResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                // Otherwise, the app counts as an instant app only if the instant-apps runtime
                // class loads from the caller's class loader.
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedResult = Boolean.TRUE;
                } catch (ClassNotFoundException unused) {
                    cachedResult = Boolean.FALSE;
                }
            }
            appContext = applicationContext;
        }
        return cachedResult;
    }
}
