package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The work of AdsInterceptor (variant 0, chargespot://advertisement) and PassInterceptor
 * (variant 1, chargespot_pass|pass), launched on App.appScope: it lets the request go on to its
 * target.
 */
class AdsRequestTask(
    private val request: RouteBuilder,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.interceptor.onContinue()
    }
}
