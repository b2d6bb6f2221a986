/*
 * Wraps another ExecutorService: lifecycle calls and raw execution are forwarded to it unchanged.
 * The submit methods inherited from AbstractExecutorService build each task here through
 * newTaskFor as a CallbackFutureTask and pass it to the delegate through execute. The submit
 * overloads and submitJob then cast the result to CallbackFuture. close shuts the delegate down
 * and blocks until it reports termination.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DecoratedExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public DecoratedExecutorService(ExecutorService delegate) {
        // Fails fast with NullPointerException when no delegate is given, so the forwarding
        // methods can dereference it without checks.
        delegate.getClass();
        this.delegate = delegate;
    }

    /**
     * AbstractExecutorService.submit wraps the job via newTaskFor and passes it to execute; the
     * cast relies on newTaskFor returning a CallbackFutureTask.
     */
    public final CallbackFuture submitJob(BackgroundJob job) {
        return (CallbackFuture) super.submit(job);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            // If the delegate has already terminated there is nothing to wait for, and the same
            // early exit makes repeated close calls return at once.
            boolean terminated = this.isTerminated();
            if (!terminated) {
                this.shutdown();
                // The first interrupt forces shutdownNow; the interrupt flag is restored once terminated.
                boolean interruptedDuringShutdown = false;
                while (!terminated) {
                    try {
                        // Waits in one-day slices; the loop ends only when the delegate reports
                        // termination, so close can block indefinitely on a task that never
                        // finishes.
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                        continue;
                    }
                    catch (InterruptedException e) {
                        // Later interrupts are swallowed so that the wait continues until
                        // termination.
                        if (interruptedDuringShutdown) continue;
                        this.shutdownNow();
                        interruptedDuringShutdown = true;
                    }
                }
                if (interruptedDuringShutdown) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    /**
     * Every task built by the inherited submit methods becomes a CallbackFutureTask, which is what
     * lets the CallbackFuture casts in the submit overloads succeed.
     */
    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new CallbackFutureTask(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // Executors.callable adapts the Runnable so that, once it completes, the future yields the
        // given value.
        return new CallbackFutureTask(Executors.callable(runnable, value));
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Callable callable) {
        return (CallbackFuture)super.submit((Callable<Object>)callable);
    }

    @Override
    public final Future submit(Runnable runnable, Object value) {
        return (CallbackFuture)super.submit(runnable, value);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (CallbackFuture)super.submit(runnable);
    }

    @Override
    public final String toString() {
        // Shows the wrapper's default identity followed by the delegate in brackets, for example
        // Name@1b6d3586[delegate].
        return super.toString() + "[" + String.valueOf(this.delegate) + "]";
    }
}
