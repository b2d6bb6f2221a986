/*
 * Runs one suspended task chosen by mode: mode 2 replaces the source's rental state with a Rental
 * copy carrying outState and the rental info, and any other mode writes the byte array as a chunk
 * at outState.
 */
package unnamed

/**
 * 协程任务：按 mode 写入字节数据，或将租赁状态更新为 Rental。
 */
class SuspendTask(
    private val resultTarget: Any,
    private val completion: Any,
    private val outState: Int,
    private val mode: Byte,
) {

    /**
     * Always builds a rental-update task.
     */
    constructor(child: RentalSource, outState: Int, child2: RentalInfo) : this(
        child,
        child2,
        outState,
        2
    )

    suspend fun run() {
        when (mode) {
            2.toByte() -> {
                val current = resultTarget as RentalSource
                val prev = current.stateFlow()
                val state = current.stateFlow().value as RentalState
                val updated = RentalState.copyWithDefaults(state, null, false, outState, RentalKind.Rental, completion as RentalInfo, 3)
                prev.updateState(null, updated)
            }

            else -> ChunkWriter.writeChunk(resultTarget as ByteSource, completion as ByteArray, outState)
        }
    }
}
