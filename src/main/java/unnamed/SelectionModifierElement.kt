/*
 * Creates a SelectionModifierNode for a SelectionState. On update it swaps in the new state and
 * invalidates the selection, but only when the state differs.
 */
package unnamed

internal class SelectionModifierElement(val selectionState: SelectionState) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        return SelectionModifierNode(this.selectionState)
    }

    override fun update(node: ModifierNode) {
        val selectionNode = node as SelectionModifierNode
        val current = selectionNode.selectionState
        val selectionState2 = this.selectionState
        // An equal state skips invalidation, so updating with the same state does no selection
        // work.
        if (selectionState2 != current) {
            selectionNode.selectionState = selectionState2
            selectionNode.invalidateSelection()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectionModifierElement) {
            return false
        }
        return other.selectionState == this.selectionState
    }

    override fun hashCode(): Int {
        return this.selectionState.hashCode()
    }
}
