/*
 * Modifier element that wraps a ScopeUpdateLambda in a new DelegateNode and, on update, repoints
 * the existing node's target; equality is by identity of that lambda.
 */
package unnamed

private class DataElement(val delegate: ScopeUpdateLambda) : ModifierNodeElement2<DelegateNode>() {

    override fun create(): DelegateNode = DelegateNode(delegate)

    override fun update(node: DelegateNode) {
        node.target = delegate
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DataElement -> false
        else -> delegate === other.delegate
    }

    override fun hashCode() = delegate.hashCode()
}
