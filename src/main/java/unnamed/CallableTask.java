/*
 * Adapts a Callable to RunnableTask and sends its outcome into a TaskFuture. The value from
 * runTask goes to set through afterSuccess, and a throwable goes to setException through
 * afterFailure. Completion is read from the future.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask extends RunnableTask {

    public final TaskFuture future;

    public final Callable callable;

    public CallableTask(TaskFuture future, Callable callable) {
        super();
        this.future = future;
        // Fails fast with a NullPointerException for a null callable, before the field is
        // assigned.
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public final void afterFailure(Throwable th) {
        this.future.setException(th);
    }

    @Override
    public final void afterSuccess(Object obj) {
        this.future.set(obj);
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object runTask() {
        try {
            // Any throwable, checked or not, leaves runTask unchanged rather than wrapped.
            return this.callable.call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toPendingString() {
        return this.callable.toString();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
