/*
 * A coroutine exception handler element, keyed by CoroutineKeys.exceptionHandlerKey, that acts
 * only on API levels 26 and 27. There it finds Thread's static getUncaughtExceptionPreHandler by
 * reflection, calls it, and passes the exception with the current thread to the handler it
 * returns, if any. The Method lookup result, which may be null, is cached in _preHandler so that
 * later calls skip reflection. On other API levels handleException does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ThreadPreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler {

    // Holds the resolved pre-handler Method (or null); "this" means not looked up yet
    private volatile Object _preHandler = this;

    public ThreadPreHandlerExceptionHandler() {
        super(CoroutineKeys.exceptionHandlerKey);
    }

    @Override
    public final void handleException(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Method getPreHandler;
            Object cached = this._preHandler;
            // Any value other than this, including null from a failed lookup, counts as cached, so
            // a failed lookup is never retried.
            if (cached != this) {
                getPreHandler = (Method) cached;
            } else {
                try {
                    getPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked below with a null
                    // receiver.
                    if (!Modifier.isPublic(getPreHandler.getModifiers()) || !Modifier.isStatic(getPreHandler.getModifiers())) {
                        getPreHandler = null;
                    }
                } catch (Throwable ignored) {
                    getPreHandler = null;
                }

                // Concurrent first calls may each do the lookup; each stores its own result to the
                // volatile field.
                this._preHandler = getPreHandler;
            }

            Object invokedPreHandler;
            if (getPreHandler != null) {
                // Exceptions thrown by invoke propagate, as handleException declares.
                invokedPreHandler = getPreHandler.invoke(null);
            } else {
                invokedPreHandler = null;
            }
            java.lang.Thread.UncaughtExceptionHandler preHandler = null;
            // A null result or a result that is not a handler is ignored.
            if (invokedPreHandler instanceof Thread.UncaughtExceptionHandler) {
                preHandler = (Thread.UncaughtExceptionHandler) invokedPreHandler;
            }

            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
