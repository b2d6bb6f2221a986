/*
 * Modifier element that builds a SourceNode carrying nodeSource and, on update, gives an existing
 * node the current source and invalidates it. Equality uses the reference identity of nodeSource.
 */
package unnamed

class NodeFactory(
    val nodeSource: AppLifecycleLambda
) : ModifierElement<ModifierNode>() {
    override fun create(): ModifierNode {
        val n = SourceNode()
        n.source = this.nodeSource
        return n
    }

    override fun update(node: ModifierNode) {
        // update expects a node made by create, and any other ModifierNode type throws
        // ClassCastException.
        val n = node as SourceNode
        n.source = this.nodeSource
        NodeUtils.invalidate(n)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other !is NodeFactory) false else this.nodeSource === other.nodeSource
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return this.nodeSource.hashCode()
    }
}
