/*
 * Compose modifier element holding shadow settings: create builds a ShadowNodeHolder around a
 * MultiCaseFunction of this element, and update swaps in a fresh one.
 */
package unnamed

data class ShadowGraphicsLayerElement(
    val elevation: Dp,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color
) : ModifierNodeElement<ShadowNodeHolder>() {

    override fun create(): ShadowNodeHolder {
        return ShadowNodeHolder(
            MultiCaseFunction(this)
        )
    }

    override fun update(node: ShadowNodeHolder) {
        node.outline = MultiCaseFunction(this)
        // A detached node only stores the new outline; an attached one also passes it to the
        // wrapped node at once.
        if (node.node.isAttached) {
            node.requireNode(2).wrapped?.updateOutlineShadow(node.outline, true)
        }
    }

    override fun toString(): String = "ShadowGraphicsLayerElement(" +
        "elevation=$elevation, " +
        "shape=$shape, " +
        "clip=$clip, " +
        "ambientColor=${ambientColor.colorString}, " +
        "spotColor=${spotColor.colorString})"
}
