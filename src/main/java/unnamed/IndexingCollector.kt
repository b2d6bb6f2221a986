/*
 * Adapts a stream of values in one of two ways, chosen by the constructor used. Either it drops
 * indexed values that do not advance a shared counter, or it tags each plain value with the
 * counter's current count. The IntHolder2 is the only shared state and is read and written on
 * every emit.
 */
package unnamed

import kotlin.collections.IndexedValue

class IndexingCollector : Emitter {
    val mode: Byte
    val index: IntHolder2
    val delegate: Emitter

    // Forwards only values whose index is past the last forwarded one.
    constructor(index: IntHolder2, delegate: Emitter) {
        this.mode = 0
        this.index = index
        this.delegate = delegate
    }

    // Wraps each value together with a running index.
    constructor(delegate: Emitter, index: IntHolder2) {
        this.mode = 1
        this.delegate = delegate
        this.index = index
    }

    suspend fun emitIndexed(value: IndexedValue<*>) {
        // The index must be strictly greater, so a repeated or older index is dropped: with 3
        // stored, index 3 is skipped while 4 is forwarded and becomes the new stored value.
        if(value.index > index.value) {
            delegate.emit(value.value)
            index.value = value.index
        }
    }

    override suspend fun emit(value: Any?) {
        when(mode.toInt()) {
            0-> emitIndexed(value as IndexedValue<*>)
            else-> {
                // The old count becomes the index and the holder is then incremented. A negative
                // count is rejected with ArithmeticException instead of being emitted.
                delegate.emit(IndexedValue((index.value++).also {
                    index0 -> if(index0.toInt() < 0) throw ArithmeticException(
                    "Index overflow has happened"
                )
                } as Int, value))
            }
        }
    }
}
