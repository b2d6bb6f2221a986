package unnamed

import kotlin.math.abs

// Compose's TextRange as the compiled Java callers see it: a long packing start (high 32 bits)
// and end (low 32 bits).

object TextRange {
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun end(range: Long): Int = range.toInt()
    @JvmStatic fun length(range: Long): Int = abs(end(range) - start(range))
}

object TextRanges {
    /** TextRange(start, end): both must be non-negative. */
    @JvmStatic fun pack(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }
}
