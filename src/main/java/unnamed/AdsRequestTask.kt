package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work of AdsInterceptor (variant 0, chargespot://advertisement) and PassInterceptor
 * (variant 1, chargespot_pass|pass), launched on App.appScope in the compiled form of a suspend
 * block: it lets the request go on to its target. It never suspends, so the completion the
 * callers pass (null) is not needed.
 */
class AdsRequestTask(
    private val request: RouteBuilder,
    private val completion: Continuation<*>?,
    private val variant: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        request.interceptor.onContinue()
        return Unit
    }
}
