/*
 * Executor that routes each runnable by a kind byte fixed at construction. Kind 0 sends it to an
 * ExecutorService, kind 1 to a HandlerHolder's handler, and any other kind to a main-looper
 * handler. The two-argument constructor must pair the target with its kind, because execute casts
 * without checking.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor2 implements Executor {
    // 0: executor service, 1: holder of a handler, otherwise: main-looper handler
    public final byte kind;
    public final Object target;

    public MainThreadExecutor2() {
        this.kind = 2;
        MainLooperHandler mainHandler = new MainLooperHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = mainHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ExecutorService) target).execute(new RunnableWrapper(runnable, (byte) 0));
                return;
            case 1:
                ((Handler) ((HandlerHolder) target).handler).post(runnable);
                return;
            // Any kind other than 0 or 1 lands here, including the 2 set by the no-argument
            // constructor.
            default:
                ((MainLooperHandler) target).post(runnable);
                return;
        }
    }

    public MainThreadExecutor2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
