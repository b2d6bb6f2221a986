/*
 * Shared continuation whose context is the empty coroutine context and whose resumeWith discards
 * every result, success or failure, so resuming it has no effect at all.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext EmptyContext = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return EmptyContinuation.EmptyContext;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
