/*
 * Executor that forwards runnables either to an Android Handler or to one background thread, as
 * chosen by a kind byte fixed at construction. The no-argument constructor gives kind 3, which
 * runs work in submission order on a single thread made by NamedThreadFactory. getExecutor lazily
 * creates and shares one such instance.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor implements Executor {
    public static volatile MainThreadExecutor single;
    public final byte kind;
    public final Object target;

    public MainThreadExecutor() {
        this.kind = 3;
        this.target = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 0));
    }

    public static Executor getExecutor() {
        if (single != null) {
            return single;
        }
        // This is a double-checked lock; because single is volatile, other threads see a fully
        // built instance.
        synchronized (MainThreadExecutor.class) {
            if (single == null) {
                single = new MainThreadExecutor();
            }
        }
        return single;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            // Kinds 0 and 1 call HandlerUtils.fallback when post returns false, as it does once
            // the handler's looper is quitting; kind 2 ignores a failed post.
            case 0:
                if (!((Handler) target).post(runnable)) {
                    HandlerUtils.fallback((Handler) target);
                    return;
                }
                return;
            case 1:
                if (!((Handler) target).post(runnable)) {
                    HandlerUtils.fallback((Handler) target);
                    return;
                }
                return;
            case 2:
                ((Handler) target).post(runnable);
                return;
            // The Handler constructor must get 0, 1 or 2, since any other byte takes this branch
            // and casts target to ExecutorService.
            default:
                ((ExecutorService) target).execute(runnable);
                return;
        }
    }

    public MainThreadExecutor(Handler handler, byte b) {
        this.kind = b;
        this.target = handler;
    }
}
