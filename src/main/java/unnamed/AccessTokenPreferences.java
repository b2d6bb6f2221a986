/*
 * Opens one SharedPreferences file, with a fixed name and mode 0 (private), from the context that
 * ProfilingContext.a() returns, and keeps it in preferences. Both constructor branches open the
 * same file.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AccessTokenPreferences {

    public final SharedPreferences preferences;

    public AccessTokenPreferences(byte b) {
        switch (b) {
            case 1:
                SharedPreferences sharedPreferences =
                    ProfilingContext.a()
                        .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                // Throws NullPointerException here if no preferences object came back.
                sharedPreferences.getClass();
                this.preferences = sharedPreferences;
                return;
            default:
                SharedPreferences sharedPreferences2 =
                    ProfilingContext.a()
                        .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                sharedPreferences2.getClass();
                this.preferences = sharedPreferences2;
                return;
        }
    }
}
