/*
 * Holds the continuation state for a suspending await: the resumed result, a flag word and a
 * dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends BaseContinuation
{
    public Object result;
    public int suspendFlags;
    public Dispatcher context;

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored and the sign bit of suspendFlags is set to mark a resumption, then
        // await is called again with this continuation to re-enter the suspended call.
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return SuspendOperations.await(null, this);
    }

    public SuspendContinuation(final Continuation continuation) {
        super(continuation);
    }
}
