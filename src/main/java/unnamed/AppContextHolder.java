/*
 * Keeps a coroutine scope over a context fixed at construction, and a static application context
 * that init stores from any Context it is given.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a fixed context (App.appScope), and the process-wide application context
 * that AppRoot.init stores.
 */
public final class AppContextHolder implements CoroutineScope {
    /**
     * Null until init runs.
     */
    public static Context appContext;

    public final CoroutineContext coroutineContext;

    public AppContextHolder(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public static void init(Context context) {
        // The application context is preferred so the static field never keeps an Activity alive;
        // the given context is used only when getApplicationContext returns null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context appContext() {
        return appContext;
    }
}
