/*
 * Creates AppContextHolder scopes over a coroutine context and stores the application through
 * AppContextHolder.init.
 */
package unnamed;

import android.app.Application;

import kotlin.coroutines.CoroutineContext;

public final class AppRoot {
    private AppRoot() {
    }

    public static AppContextHolder createScope(CoroutineContext context) {
        return new AppContextHolder(context);
    }

    public static void init(Application app) {
        AppContextHolder.init(app);
    }
}
