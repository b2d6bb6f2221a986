/*
 * Holds window bounds and density as a value with field-based equality and hashing.
 */
package unnamed

import android.graphics.Rect

class WindowMetrics(
    private val bounds: Bounds,
    val density: Float
) {
    constructor(bounds: Rect, density: Float) : this(Bounds(bounds), density)

    /**
     * Builds a new Rect on each call, so callers cannot change the stored bounds through it.
     */
    fun getBounds(): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        val result = bounds.hashCode() * 31
        return density.hashCode() + result
    }

    override fun toString(): String = "WindowMetrics(_bounds=$bounds, density=$density)"
}
