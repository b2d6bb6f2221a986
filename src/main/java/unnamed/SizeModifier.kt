/*
 * Holds min and max width and height limits plus an enforceIncoming flag, and creates or updates a
 * ScrollClampLayout node with them. equals and hashCode both cover all five values, so unchanged
 * settings compare equal.
 */
package unnamed

internal class SizeModifier(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val enforceIncoming: Boolean
) : ModifierNodeElement2<ScrollClampLayout>() {

    override fun create(): ScrollClampLayout {
        val kk = ScrollClampLayout()
        kk.minWidth = minWidth
        kk.minHeight = minHeight
        kk.maxWidth = maxWidth
        kk.maxHeight = maxHeight
        kk.enforceIncoming = enforceIncoming
        return kk
    }

    /**
     * Overwrites all five values on the existing node instead of creating a new one.
     */
    override fun update(cr: ScrollClampLayout) {
        val kk = cr
        kk.minWidth = minWidth
        kk.minHeight = minHeight
        kk.maxWidth = maxWidth
        kk.maxHeight = maxHeight
        kk.enforceIncoming = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is SizeModifier && DpFormatter.areEqual(minWidth, other.minWidth) && DpFormatter.areEqual(minHeight, other.minHeight) && DpFormatter.areEqual(
            maxWidth,
            other.maxWidth
        ) && DpFormatter.areEqual(maxHeight, other.maxHeight) && enforceIncoming == other.enforceIncoming
    }

    override fun hashCode(): Int {
        // Each dimension is folded into the running hash with multiplier 31, and the flag's hash
        // is added last.
        val widthHash = minWidth.hashCode() * 31
        val minHeightHash = StringUtils2.mixHash(minHeight, widthHash, 31)
        val maxWidthHash = StringUtils2.mixHash(maxWidth, minHeightHash, 31)
        val maxHeightHash = StringUtils2.mixHash(maxHeight, maxWidthHash, 31)
        return enforceIncoming.hashCode() + maxHeightHash
    }
}
