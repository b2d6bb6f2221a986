/*
 * Wraps a Density, delegating all its members, and adds a cancel-or-close gate that coroutines
 * wait on through one shared Signal; awaitReset clears both flags after its wait.
 */
package unnamed

class DensityGate(private val density: Density) : Density by density {
    private val signal = Signal()
    private var cancelled = false
    private var closing = false
    fun requestClose() {
        closing = true
        if (signal.hasWaiter()) signal.resume()
    }
    fun cancel() {
        cancelled = true
        if (signal.hasWaiter()) signal.resume()
    }
    suspend fun awaitReset() {
        signal.await()
        cancelled = false
        closing = false
    }
    suspend fun awaitCancelled(): Boolean {
        if (!cancelled) {
            // A close request without a cancel answers false at once instead of waiting.
            if (closing) return false
            signal.await()
            signal.resume()
        }
        return cancelled
    }
}
