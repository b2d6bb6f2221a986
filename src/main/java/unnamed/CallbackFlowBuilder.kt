/*
 * Runs a channel-flow producer block and then fails the collection if the block returned while the
 * send side of the scope was still open. create rebuilds the builder with the same block whenever
 * the flow is fused with a new context, capacity or overflow policy.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

// Channel flow builder whose block has to close the scope (e.g. with awaitClose) before it returns.
internal class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    /**
     * Passing the stored block on keeps the closing check in every fused copy.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): CallbackFlowBuilder<T> = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // The block must have closed the scope by the time it returns; otherwise error throws
        // IllegalStateException.
        if (!scope.isClosedForSend) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
            )
        }
    }
}
