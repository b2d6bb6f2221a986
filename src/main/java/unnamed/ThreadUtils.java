/*
 * Provides main-thread helpers and three shared composable lambdas that are built once at class
 * load. isMainThread compares the main Looper's thread with the current thread. assertMainThread
 * passes that result to ComposeUtilsKt.checkState with an error message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThreadUtils {
    public static final ComposableLambdaImpl actionButtonContent;
    public static final ComposableLambdaImpl slotRendererContent;
    public static final ComposableLambdaImpl secondarySlotRendererContent;

    static {
        // Each lambda wraps a renderer chosen by its selector byte and is created as not tracked,
        // which is the false argument; the integer keys are used unchanged.
        ActionButtonContent actionButton = new ActionButtonContent((byte) 1);
        actionButtonContent = new ComposableLambdaImpl(141923781, false, actionButton);
        ComposeSlotRenderer slotRenderer = new ComposeSlotRenderer((byte) 7);

        slotRendererContent = new ComposableLambdaImpl( -31647836, false, slotRenderer);

        ComposeSlotRenderer secondarySlotRenderer = new ComposeSlotRenderer((byte) 8);
        secondarySlotRendererContent = new ComposableLambdaImpl( -2164083, false, secondarySlotRenderer);
    }

    public static void assertMainThread() {
        ComposeUtilsKt.checkState("Not in application's main thread", isMainThread());
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * On the main thread the runnable runs synchronously before this method returns. Otherwise it
     * is posted to a new Handler on the main Looper, and a false return from post, which happens
     * when that looper is exiting, is passed to checkState.
     */
    public static void runOnMainThread(final Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            ComposeUtilsKt.checkState("Unable to post to main thread", (new Handler(Looper.getMainLooper())).post(runnable));
        }

    }
}
