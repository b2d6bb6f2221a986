/*
 * Describes a wrap-content layout modifier by its alignment, the unbounded flag and two alignment
 * callbacks. create builds a WrapContentNode from these four values, and update copies the same
 * four onto an existing node. Equality and hashing use those four values, with the vertical
 * orientation folded into the hash as a constant, so elements built from equal inputs compare
 * equal and hash alike.
 */
package unnamed

class WrapContentElement(
    val alignment: AlignmentSpec,
    val unbounded: Boolean,
    val alignmentCallbackA: ComposableLambda,
    val alignmentCallbackB: ComposableLambda
) : ModifierElement<WrapContentNode>() {
    override fun create(): WrapContentNode = WrapContentNode(alignment, unbounded, alignmentCallbackA, alignmentCallbackB)
    override fun update(node: WrapContentNode) {
        node.setValues(alignment, unbounded, alignmentCallbackA, alignmentCallbackB)
    }

    /**
     * The class check compares exact runtime classes, so a subclass instance never equals this
     * one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || WrapContentElement::class.java != other.javaClass) return false
        other as WrapContentElement
        return alignment == other.alignment && unbounded == other.unbounded &&
            alignmentCallbackA == other.alignmentCallbackA && alignmentCallbackB == other.alignmentCallbackB
    }

    // The fixed vertical orientation and two constant false flags (1237) take part in the hash.
    override fun hashCode(): Int {
        var result = alignment.hashCode() * 31
        result = (Orientation.Vertical.hashCode() + result) * 31
        // 961 is 31 squared, so this step folds two multiplications into one. The unbounded flag
        // adds 1237 when false and 1231 when true.
        result = ((unbounded.hashCode() + result) * 961 + 1237) * 31
        result = (alignmentCallbackA.hashCode() + result) * 31
        return (alignmentCallbackB.hashCode() + result) * 31 + 1237
    }

    companion object {
        @JvmField
        val DEFAULT = WrapContentDefault(8)
    }
}
