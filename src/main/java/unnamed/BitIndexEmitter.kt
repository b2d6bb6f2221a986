/*
 * Delivers each index held by an IdBitSet to a collector in three passes, each word scanned from
 * bit 0 upward. First come the belowBound elements as stored, then lowerBits as lowerBound + i,
 * then upperBits as lowerBound + 64 + i.
 */
package unnamed

suspend fun emitBitIndexes(source: IdBitSet, collector: SequenceCollector) {
    val upper = source.upperBits
    val lowerBound = source.lowerBound
    val lower = source.lowerBits
    val below = source.belowBound
    if (below != null) {
        for (element in below) {
            collector.deliver(element)
        }
    }
    // For example, lowerBound 100, lowerBits 0b101 and upperBits 1 deliver 100, 102 and 164.
    if (lower != 0L) {
        var i = 0
        while (i < 64) {
            if ((lower and (1L shl i)) != 0L) {
                collector.deliver(i + lowerBound)
            }
            i++
        }
    }
    if (upper != 0L) {
        var i = 0
        while (i < 64) {
            if (((1L shl i) and upper) != 0L) {
                collector.deliver(i + lowerBound + 64)
            }
            i++
        }
    }
}
