/*
 * Creates OffsetAnimationNode instances and, on update, pushes sizeFunction, offsetState and
 * nodeFactory into an existing node while resetting its other settings to fixed values. update
 * captures the node's prior values before writing the new ones, so it can tell whether anything
 * changed. If the node has a painter and any compared value differs, createNode() runs again.
 * onSizeChanged() is called at the end of every update, whether or not createNode ran.
 */
package unnamed

class ModifierNodeElement(val sizeFunction: SizeFunction, val offsetState: OffsetState, val nodeFactory: MagnifierProvider) : ModifierNodeElement2() {

    override fun create(): ModifierNode {
        return OffsetAnimationNode(sizeFunction, offsetState, nodeFactory)
    }

    override fun update(node: ModifierNode) {
        // The cast assumes update only receives nodes made by create(); any other node type throws
        // ClassCastException.
        val offsetNode = node as OffsetAnimationNode
        val oldScale = offsetNode.scale
        val oldSizeValue = offsetNode.sizeValue
        val oldMaxWidth = offsetNode.maxWidth
        val oldCentered = offsetNode.centered
        val oldMaxHeight = offsetNode.maxHeight
        val oldForceRefresh = offsetNode.forceRefresh
        val oldNodeFactory = offsetNode.nodeFactory
        val oldView = offsetNode.view
        val oldScopeContext = offsetNode.scopeContext
        offsetNode.sizeFunction = sizeFunction
        offsetNode.scale = Float.NaN
        offsetNode.centered = true
        offsetNode.sizeValue = 9205357640488583168L
        offsetNode.maxWidth = Float.NaN
        offsetNode.maxHeight = Float.NaN
        offsetNode.forceRefresh = true
        offsetNode.offsetState = offsetState
        offsetNode.nodeFactory = this.nodeFactory
        // The view and the owner's scope context are read after the new values are written, then
        // compared with those captured before.
        val newView = requireView(offsetNode)
        val newScopeContext = requireOwner(offsetNode).scopeContext
        // Without a painter the comparison is skipped, and only onSizeChanged runs.
        if (offsetNode.painter != null) {
            val key = OffsetAnimationDefaults.defaultKey
            if (!(oldScale.isNaN()) && Float.NaN != oldScale && !this.nodeFactory.isAvailable() || 9205357640488583168L != oldSizeValue || !DpFormatter.isEqual(
                    Float.NaN,
                    oldMaxWidth
                ) || !DpFormatter.isEqual(Float.NaN, oldMaxHeight) || true != oldCentered || true != oldForceRefresh || !this.nodeFactory.equals(
                    oldNodeFactory
                ) || !newView.equals(oldView) || newScopeContext != oldScopeContext
            ) {
                offsetNode.createNode()
            }
        }
        offsetNode.onSizeChanged()
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        val i = (((((sizeFunction.hashCode() * 961 + 2143289344) * 31 + 1231) * 961 + 2143289344) * 31 + 2143289344) * 31 + 1231) * 31
        val i1 = (offsetState.hashCode() + i) * 31
        return nodeFactory.hashCode() + i1
    }
}
