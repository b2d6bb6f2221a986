/*
 * Clickable modifier element. create builds a ClickableNode from the five settings, update pushes
 * them into an existing node, and equality decides whether an update is needed.
 */
package unnamed

private class NodeElement2(
    val visible: Boolean,
    val interactionSource: InteractionSource?,
    val focusable: Boolean,
    val enabled: EnabledState,
    val onClick: (Boolean) -> Unit
) : ModifierNodeElement2<ClickableNode>() {

    override fun create() = ClickableNode(visible, interactionSource, focusable, enabled, onClick)

    /**
     * Draw is invalidated only when visibility actually changes. The click callback and the
     * remaining parameters are rewritten every time, with the node's own toggleClick passed back
     * in.
     */
    override fun update(node: ClickableNode) {
        if (node.visible != visible) {
            node.visible = visible
            DrawInvalidator.invalidateDraw(node)
        }
        node.onClick = onClick
        node.updateParams(interactionSource, null, false, focusable, null, enabled, node.toggleClick)
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null -> false
        // The runtime class must match exactly. onClick compares by reference, so a fresh lambda
        // on each call makes two elements unequal.
        this::class != other::class -> false
        else -> {
            val element: NodeElement2 = other as NodeElement2
            visible == element.visible &&
                interactionSource == element.interactionSource &&
                focusable == element.focusable &&
                enabled == element.enabled &&
                onClick === element.onClick
        }
    }

    override fun hashCode(): Int {
        var result: Int = visible.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        // Fixed-value slots: an absent indication and a constant false flag
        result = 31 * result + null.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + focusable.hashCode()
        // The enabled state hashes through its value, while equals compares the state object.
        result = 31 * result + enabled.value.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }
}
