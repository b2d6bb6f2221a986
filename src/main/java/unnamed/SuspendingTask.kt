/*
 * Runs one suspending action chosen by kind on target, casting target to the type that kind needs
 * and passing key along; a target of another type throws ClassCastException.
 */
package unnamed

import ads_mobile_sdk.n0
import ads_mobile_sdk.`is`
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class SuspendingTask(
    private val kind: Byte,
    private val target: Any,
    private val key: Int,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> (target as SelectionHost).selector.select(key)
            1 -> {
                val holder = target as UiStateHolder
                holder.uiState.value = holder.uiState.value.copy(selectedIndex = key)
            }
            2 -> (target as AnimatedValue).animateTo(key.toFloat())
            3 -> {
                val slot = target as SlotState
                slot.config.bind(key, slot.handle)
            }
            else -> {
                // Any kind other than 0 to 3 waits for the Duration returned by owner.b.lookup,
                // which is given 60 seconds as an argument, then calls remove with key on owner.d.
                val owner = target as n0
                delay(
                    owner.b.lookup(
                        "gads:ad_activity_delegate_map_retain_duration",
                        60.seconds,
                        `is`.`a$15`
                    )
                )
                owner.d.remove(key)
            }
        }
    }
}
