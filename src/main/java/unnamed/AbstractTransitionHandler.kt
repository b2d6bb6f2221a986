/*
 * Passes events whose state matches to a subclass's handleEvent and consumes their changes,
 * depending on the pass and on a running flag. runWithContinuation keeps running true around a
 * scoped block. During that block the Initial pass handles each event and consumes its changes
 * whatever the result. Outside it the Main pass consumes them only when handleEvent returns true.
 */
package unnamed

abstract class AbstractTransitionHandler(
    val context: ScrollableController,
    val action: Function2<Any?, Any?, Any?>,
    var callback: TransitionCallback
) {
    val lock: ProcessingNode = ProcessingNode(23)
    var running: Boolean = false

    open fun matchesState(stateValue: ItemList): Boolean {
        return stateValue.type == 6
    }

    abstract fun handleEvent(event: ItemList): Boolean

    fun dispatch(event: ItemList, pass: Handler2, value: Long): Unit {
        val changes = event.changes
        val pendingChanges = event.changes
        // If any change is already consumed, dispatch stops before either pass runs.
        for (element in changes) {
            val consumed = element.isConsumed()
            if (consumed) return
        }

        if (matchesState(event)) {
            if (pass == Handler2.Initial && running) {
                handleEvent(event)
                for (element in pendingChanges) {
                    element.consume()
                }
            }

            if (pass == Handler2.Main) {
                if (!running && handleEvent(event)) {
                    for (element in pendingChanges) {
                        element.consume()
                    }
                }
            }
        }
    }

    fun updateCallback(callback: TransitionCallback) {
        this.callback = callback
    }

    suspend fun runWithContinuation(continuation: Function2<Any?, Any?, Any?>) {
        // running is true only for the span of runScoped, which is the flag dispatch checks to
        // pick its pass.
        running = true
        CoroutineScopes.runScoped(ContinuationBlock(this, continuation, null, 24))
        running = false
    }
}
