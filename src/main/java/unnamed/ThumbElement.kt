/*
 * Configures a ThumbNode from an interaction source, a checked flag and an animation spec. create
 * seeds a new node with NaN initial offset and size. update copies the values into a reused node,
 * invalidates it when checked changes, and creates each animation once its initial value is no
 * longer NaN.
 */
package unnamed

internal class ThumbElement(
    val interactionSource: ValueRef,
    val checked: Boolean,
    val animationSpec: AnimationSpec
) : NodeElement() {
    override fun create(): ModifierNode = ThumbNode().apply {
        sourceRef = interactionSource
        isChecked = checked
        spec = animationSpec
        // NaN marks an initial value that has not been recorded yet; update checks for it before
        // creating an animation.
        initialOffset = Float.NaN
        initialSize = Float.NaN
    }

    override fun update(node: ModifierNode) {
        val thumbNode = node as ThumbNode
        thumbNode.sourceRef = interactionSource
        // This must be compared before the assignment below, or the change could not be detected.
        if (thumbNode.isChecked != checked) {
            NodeUpdates.invalidate(thumbNode)
        }
        thumbNode.isChecked = checked
        thumbNode.spec = animationSpec
        // Each animation is created at most once; an existing one is kept.
        if (thumbNode.sizeAnim == null && !thumbNode.initialSize.isNaN()) {
            thumbNode.sizeAnim = AnimatedValues.create(thumbNode.initialSize)
        }
        if (thumbNode.offsetAnim == null && !thumbNode.initialOffset.isNaN()) {
            thumbNode.offsetAnim = AnimatedValues.create(thumbNode.initialOffset)
        }
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false

        return interactionSource == other.interactionSource &&
                checked == other.checked &&
                animationSpec == other.animationSpec
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
    }
}
