/*
 * Posts request work to the caller's executor inside a trace section and turns a rejected post
 * into a request failure. The constructor uses the executor as given when the engine allows direct
 * execution, and otherwise wraps it and keeps the raw executor as well. submit wraps a step in an
 * EngineTask and passes it through executeWithTrace, which ends the section whether or not execute
 * throws.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.UrlRequest;

public final class TracedExecutor
{
    public final CronetRequest engine;
    public final Executor wrappedExecutor;
    public final CallbackAdapter callbackAdapter;
    public final Executor rawExecutor;
    
    public TracedExecutor(final CronetRequest engine, final UrlRequest.Callback callback, final Executor executor) {
        this.engine = engine;
        this.callbackAdapter = new CallbackAdapter(callback);
        if (engine.allowDirectExecutor) {
            this.wrappedExecutor = executor;
            this.rawExecutor = null;
        }
        else {
            this.wrappedExecutor = new ExecutorWrapper(executor, (byte)3);
            this.rawExecutor = executor;
        }
    }
    
    public final void executeWithTrace(final Runnable runnable, final String str) {
        // "".concat throws a NullPointerException for a null label, before any section begins.
        TraceHelper.beginSection("".concat(str));
        try {
            this.wrappedExecutor.execute(new TracedRunnable(str, runnable, (byte)2));
        }
        catch (Throwable t) {
            // If ending the section also fails, that failure is attached as suppressed and the
            // original one is thrown.
            try {
                Trace.endSection();
            }
            catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Trace.endSection();
    }
    
    public final void reportMetrics() {
        // Below API 26 no metrics are reported.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        TaskRunnable3 taskRunnable3 = new TaskRunnable3(this, (byte)14);
        this.engine.runTask(taskRunnable3, "maybeReportMetrics");
    }
    
    public final void submit(final RequestStep step, final String str) {
        final CronetRequest engine = this.engine;
        try {
            this.executeWithTrace(new EngineTask(engine, step, (byte)2), str);
        }
        catch (RejectedExecutionException ex) {
            engine.fail(new CronetHttpException("Exception posting task to executor", ex));
        }
    }
}
