/*
 * Modifier element holding an x and y offset that creates or updates an OffsetNode with them,
 * always setting the node's rtlAware flag to true.
 */
package unnamed

internal class OffsetElement(
    val x: Float,
    val y: Float,
    transformFactory: TransformFactory
) : ModifierNodeElement2<OffsetNode>() {

    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.x = this.x
        node.y = this.y
        node.rtlAware = true
        return node
    }

    override fun update(node: OffsetNode) {
        val x = this.x
        // A relayout is requested only when an offset changed or the node was not rtlAware; the
        // fields are written afterwards either way.
        if (!Dimension.isEqual(node.x, x) || !Dimension.isEqual(node.y, this.y) || !node.rtlAware) {
            CoroutineLauncher.requireLayoutNode(node).requestRelayout(false)
        }
        node.x = x
        node.y = this.y
        node.rtlAware = true
    }

    override fun hashCode(): Int {
        val i = x.hashCode() * 31
        return (y.hashCode() + i) * 31 + 1231
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val element = other as? OffsetElement ?: return false
        // Equality ignores rtlAware, since every element sets it to true.
        return Dimension.isEqual(x, element.x) && Dimension.isEqual(y, element.y)
    }


    override fun toString(): String {
        val formattedX = Dimension.format(x)
        val formattedY = Dimension.format(y)
        return StringUtils2.concat("OffsetModifierElement(x=", formattedX, ", y=", formattedY, ", rtlAware=true)")
    }
}
