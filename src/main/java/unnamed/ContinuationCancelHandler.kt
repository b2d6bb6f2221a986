/*
 * Cancellation handler tied to one continuation. It builds the cancellation error from the job and
 * races to store it in the continuation's suspend state with volatile reads and compare-and-set.
 * It then dispatches the cancel and detaches once the continuation has resumed, and it reports
 * itself as retained.
 */
package unnamed

import kotlin.coroutines.Continuation

class ContinuationCancelHandler(val continuation: Continuation<*>) : CancelHandler() {
    override fun onCancel(cause: Throwable) {
        val cancelledException = continuation.cancelledError(job())
        if (continuation.hasNotResumed()) {
            val state = continuation.delegate as SuspendState
            // Hand the cause to a claimed state instead of cancelling right away
            while (true) {
                val current = UnsafeHolder.unsafe.getObjectVolatile(state, SuspendState.stateOffset)
                if (current == Symbols.CLAIMED) {
                    if (StateUpdates.compareAndSetClaimed(state, cancelledException)) {
                        return
                    }
                } else {
                    // A Throwable already in the slot means a cause is recorded, so the handler
                    // returns without dispatching again.
                    if (current is Throwable) {
                        return
                    }
                    if (StateUpdates.compareAndSetFrom(state, current)) {
                        break
                    }
                }
            }
        }
        continuation.dispatchCancel(cancelledException)
        if (!continuation.hasNotResumed()) {
            continuation.detach()
        }
    }

    override fun isRetained() = true

}
