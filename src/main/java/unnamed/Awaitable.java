/*
 * Declares a failable result whose state and failure can be read and which can be awaited.
 */
package unnamed;

public interface Awaitable {

    AwaitableCompanion EMPTY = AwaitableCompanion.INSTANCE;

    void completeExceptionally(Throwable exception);

    Throwable getFailure();

    Object awaitValue(int timeout, Continuation5 observer);

    AwaitState getState();

    boolean isCompleted();
}
