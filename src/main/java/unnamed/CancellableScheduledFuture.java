/*
 * Pairs a ListenableTask with a ScheduledFuture. The task supplies results, done and cancelled
 * state, and the string form. The scheduled future supplies the delay and the ordering.
 * Cancellation goes to the task first.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CancellableScheduledFuture implements ScheduledFuture, ChainableFuture, Future {
    public final ListenableTask future;
    public final ScheduledFuture scheduled;

    public CancellableScheduledFuture(ListenableTask future, ScheduledFuture scheduledFuture) {
        this.future = future;
        this.scheduled = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // The scheduled future is cancelled only when the task accepts cancellation. If the task
        // refuses, the scheduled future is left running and false is returned.
        boolean cancelled = this.future.cancel(mayInterrupt);
        if (cancelled) {
            this.scheduled.cancel(mayInterrupt);
        }
        return cancelled;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Ordering uses the scheduled future alone. An argument that is not a Delayed throws
        // ClassCastException.
        Delayed delayed = (Delayed) obj;
        return this.scheduled.compareTo(delayed);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Reports the task's state, so it can differ from what scheduled.isCancelled() would say.
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }
}
