/*
 * Bundles density, layout direction, canvas and size for drawing, with value equality over all
 * four fields and a matching 31-based hash.
 */
package unnamed

class DrawParams {
    /**
     * Density, direction and canvas are lateinit, so equals, hashCode and toString throw until all
     * three are set.
     */
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: Canvas
    var size: Size = Size(0L)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DrawParams -> false
        density != other.density -> false
        layoutDirection != other.layoutDirection -> false
        canvas != other.canvas -> false
        else -> size == other.size
    }

    override fun hashCode(): Int {
        var hc = density.hashCode()
        hc = 31 * hc + layoutDirection.hashCode()
        hc = 31 * hc + canvas.hashCode()
        hc = 31 * hc + size.hashCode()
        return hc
    }

    override fun toString(): String = "DrawParams(" +
        "density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${size}" + ")"
}
