/*
 * Adapts an Alignment.Horizontal to CrossAxisAlignment, so a horizontal alignment positions a
 * child on the cross axis; equality follows the wrapped alignment.
 */
package unnamed

class HorizontalCrossAxisAlignment(val horizontal: Alignment.Horizontal) : CrossAxisAlignment() {

    override fun align(space: Int, size: Int, layoutDirection: LayoutDirection, placeable: PlaceableResult?, index: Int): Int {
        // Passes size before space to horizontal.align, the reverse of this method's own parameter
        // order; placeable and index are ignored.
        return horizontal.align(size, space, layoutDirection)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is HorizontalCrossAxisAlignment) {
                if (horizontal == other.horizontal) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return horizontal.bias.hashCode()
    }

    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=" + horizontal + ')'
    }
}
