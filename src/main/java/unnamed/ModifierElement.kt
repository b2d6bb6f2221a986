/*
 * Wraps a NodeRequester as a modifier element; two elements with the same delegate compare equal,
 * and update moves the node between delegates' node sets.
 */
package unnamed

internal class ModifierElement(
    val delegate: NodeRequester
) : NodeElement<RequesterNode>() {
    override fun create(): RequesterNode {
        val node = RequesterNode().apply {
            requester = this@ModifierElement.delegate
        }

        return node
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is ModifierElement && delegate == other.delegate)
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun update(node: RequesterNode) {
        val previousDelegate = node.requester
        // Removes the node from the previous delegate first, so a node stays registered with only
        // one requester.
        previousDelegate?.nodes?.remove(node)

        val nextDelegate = delegate
        nextDelegate.nodes.add(node)
        node.requester = nextDelegate
    }
}
