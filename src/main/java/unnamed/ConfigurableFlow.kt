/*
 * Wraps one of several source kinds in a single Flow<Any?>, picked by the variant byte. Variants
 * 0, 1 and 3 cast data to a flow and re-emit each element. Variant 2 walks an ArrayList. Any other
 * value treats data as a flow builder block. Nothing runs until collect, and a data object of the
 * wrong type fails there with a ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow

class ConfigurableFlow(
    private val data: Any,
    private val variant: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            0.toByte() -> {
                (data as SharedFlow<Any?>).collect {
                    collector.emit(it)
                }
            }

            1.toByte() -> {
                (data as Flow<Any?>).collect {
                    collector.emit(it)
                }
            }

            2.toByte() -> {
                val list = data as ArrayList<Any?>
                list.forEach { item ->
                    val value = item
                    collector.emit(value)
                }
            }

            3.toByte() -> {
                (data as Flow<Any?>).collect {
                    collector.emit(it)
                }
            }

            else -> {
                // The data is a flow builder block, run against a safe collector
                @Suppress("UNCHECKED_CAST")
                val block = data as suspend FlowCollector<Any?>.() -> Unit
                // Passing the block through flow() runs it as a builder body rather than calling
                // it directly on the outer collector.
                flow(block).collect(collector)
            }
        }
    }
}
