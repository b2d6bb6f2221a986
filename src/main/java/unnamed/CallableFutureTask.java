/*
 * Runs a Callable on behalf of a ResultFuture and forwards the outcome into it. compute calls the
 * callable and lets any throwable escape unchecked. setResult and setException clear the future's
 * runningTask before completing it, and isDone reports the future's own state.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends TaskBase {

    public final ResultFuture owner;
    public final ResultFuture future;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final Callable callable;

    public CallableFutureTask(ResultFuture future, Callable callable) {
        super();
        this.owner = future;
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void setException(Throwable throwable) {
        ResultFuture future = this.future;
        future.runningTask = null;
        // An ExecutionException is unwrapped so the future fails with its cause, and a
        // CancellationException cancels the future without interrupting instead of failing it.
        if (throwable instanceof ExecutionException) {
            future.completeExceptionally(((ExecutionException) throwable).getCause());
            return;
        }
        if (throwable instanceof CancellationException) {
            future.cancel(false);
            return;
        }
        future.completeExceptionally(throwable);
    }

    @Override
    public final void setResult(Object result) {
        this.future.runningTask = null;
        this.owner.completeWith(result);
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object compute() {
        try {
            return this.callable.call();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets the call sit
            // after throw so that compute compiles.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String pendingToString() {
        return this.callable.toString();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
