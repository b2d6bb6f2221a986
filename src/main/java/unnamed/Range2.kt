/*
 * Holds an item with a start-to-end range and a tag; the secondary constructor sets tag to an
 * empty string, and construction rejects any start greater than end.
 */
package unnamed

data class Range2(
    val item: Any?,
    val start: Int,
    val end: Int,
    val tag: String,
) {
    constructor(start: Int, end: Int, item: Any?) : this(item, start, end, "")

    init {
        if (!(start <= end)) {
            ErrorHelper.throwIllegalArgument("Reversed range is not supported")
        }
    }

    override fun toString(): String {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")"
    }

}
