/*
 * Holds a shared ComposableLambda2 and three helpers: one joins DeviceInfo2's prefix and suffix
 * for a context, one waits on a dispatcher until no listed item is active, and one runs a function
 * through ProcessControllerImpl with the caller's coroutine context.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.coroutineContext

object CouponUtils {
    val sharedState: ComposableLambda2 =
        ComposableLambda2(-692090200, false, ContentSwitchLambda(27))

    fun buildUserAgent(context: Context?): String? {
        // Null context gives null, not an empty string.
        return if (context != null) DeviceInfo2.prefixFor(context) + DeviceInfo2.suffixFor(context) else null
    }

    // Keeps awaiting new items as long as any item of the latest list is still active
    suspend fun dispatchToHandlers(dispatcher: Dispatcher3, handler: Handler2) {
        var items = dispatcher.source.latest.items
        loop@ while (true) {
            for (next in items) {
                if (next.active) {
                    // Each await replaces the list and restarts the scan from the top; an empty or
                    // fully inactive list returns at once.
                    items = (dispatcher.awaitNext(handler) as ItemList).items
                    continue@loop
                }
            }
            return
        }
    }

    suspend fun runWithContext(controller: ProcessController, function: Function2<*, *, *>) {
        val block = ActionBlock(
            coroutineContext,
            function,
            null,
            0.toByte()
        )
        (controller as ProcessControllerImpl).runInScope(block)
    }
}
