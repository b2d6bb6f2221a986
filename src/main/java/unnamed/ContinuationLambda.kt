/*
 * Builds a suspend lambda on a CoroutineScope that only awaits the receiver's profile.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun continuationLambda(receiver: ProfilingStateOwner): suspend CoroutineScope.() -> Unit = {
    receiver.awaitProfile()
}
