/*
 * Stateless singleton element; identity equality and a no-op update mean nodes are never
 * reconfigured.
 */
package unnamed

object SingletonNodeElement : NodeElement<EmptyElementNode>() {
    override fun create(): EmptyElementNode {
        return EmptyElementNode()
    }

    override fun update(node: EmptyElementNode) {}

    override fun hashCode(): Int = HashUtils.identityHash(this)

    override fun equals(other: Any?): Boolean = other === this
}
