package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Runs a list of interceptor functions in order against a shared subject.
 *
 * [index] points at the next interceptor to run; -1 marks the chain as finished.
 */
class SuspendChain(
    instance: Any,
    private val functions: List<suspend cv7.(Any) -> Unit>,
    private var finalResult: Any,
    private val context: CoroutineContext
) : cv7(instance) {

    private var index = 0

    /**
     * Restarts the chain from the first interceptor with [result] as the subject.
     */
    override suspend fun a(result: Any): Any {
        // Resetting index to 0 makes every interceptor run again from the first one with the new
        // subject.
        index = 0
        this.finalResult = result
        return d()
    }

    override fun b(): CoroutineContext { return context }
    override fun c(): Any { return finalResult }

    /**
     * Proceeds to the next interceptor in the chain.
     *
     * If the chain is finished or all interceptors have run, returns the current subject.
     */
    override suspend fun d(): Any {
        val index = index
        if (index < 0) return finalResult
        if (index >= functions.size) {
            // Marking the chain finished makes later d() calls return the subject at once.
            this.index = -1
            return finalResult
        }
        return runChain()
    }

    /**
     * Replaces the subject with [result] and continues the chain.
     */
    override suspend fun e(result: Any): Any {
        finalResult = result
        return d()
    }

    /**
     * Runs the remaining interceptors one after another and returns the subject.
     */
    private suspend fun runChain(): Any {
        while (true) {
            val currentIndex = index
            if (currentIndex != -1) {
                if (currentIndex < functions.size) {
                    val function = functions[currentIndex]
                    // Move to next interceptor
                    index = currentIndex + 1
                    // index is advanced before the call, so a d() made inside the interceptor
                    // resumes at the next one. It does not re-run the current one.
                    function.invoke(this, finalResult)
                    continue
                }
                index = -1
            }
            // Reached once index is -1. A nested d() may already have run the remaining
            // interceptors.
            return finalResult
        }
    }

}
