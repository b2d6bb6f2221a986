/*
 * Modifier element holding one nullable value: createNode builds a ValueModifierNode from it,
 * updateNode pushes it into an existing node, and equality and hash depend on that value only.
 */
package unnamed

private class ValueNodeElement(
    val value: ValueRef?
) : ModifierNodeElement2() {
    override fun createNode(): ModifierNode {
        return ValueModifierNode(value, 1, null)
    }

    override fun updateNode(node: ModifierNode) {
        (node as ValueModifierNode).updateValue(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
