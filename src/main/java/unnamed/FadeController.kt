/*
 * Animates the held state by calling nt.a with target 0f for fadeOut or 1f for fadeIn. The caller
 * suspends only when nt.a returns the suspension marker; otherwise it returns at once.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FadeController(val state: nt) {

    suspend fun fadeOut() {
        // nt.a takes the continuation directly and may suspend
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            nt.a(state, 0f, null, null, continuation, 14)
        }
    }

    suspend fun fadeIn() {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            nt.a(state, 1f, null, null, continuation, 14)
        }
    }

    companion object {
        /**
         * JvmField exposes this as one static field shared by every instance.
         */
        @JvmField
        val spreadAnimator: SpreadAnimator = SpreadAnimator(
            YMarker(17.toByte()),
            PathUtil(21.toByte()),
            19.toByte()
        )
    }
}
