/*
 * Describes a modifier node that ties a text field to a TextInputSessionAdapter. create builds a
 * TextInputModifierNode from the adapter, state and selection manager held here. update moves an
 * existing node onto this element's values. While the node is attached, update stops input on the
 * node's old adapter and detaches the node from it. It then registers the node on the new adapter,
 * reporting an error if that adapter already holds a node.
 */
package unnamed

internal class LegacyTextInputModifierElement(
    val serviceAdapter: TextInputSessionAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: SelectionManager
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        return TextInputModifierNode(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager)
    }

    override fun update(node: ModifierNode) {
        val modifierNode = node as TextInputModifierNode
        // This must run before the adapter field is replaced, because stopInput and detach have to
        // act on the node's old adapter.
        if (modifierNode.isAttached) {
            modifierNode.serviceAdapter.stopInput()
            modifierNode.serviceAdapter.detach(modifierNode)
        }
        val textInputSessionAdapter = this.serviceAdapter
        modifierNode.serviceAdapter = textInputSessionAdapter
        if (modifierNode.isAttached) {
            if (textInputSessionAdapter.textInputModifierNode != null) {
                Log2.reportError("Expected textInputModifierNode to be null")
            }
            textInputSessionAdapter.textInputModifierNode = modifierNode
        }
        modifierNode.legacyTextFieldState = this.legacyTextFieldState
        modifierNode.textFieldSelectionManager = this.textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is LegacyTextInputModifierElement) {
            // The adapter is compared with ==, while the state and the selection manager are
            // compared by identity.
            if (this.serviceAdapter == other.serviceAdapter && this.legacyTextFieldState === other.legacyTextFieldState && this.textFieldSelectionManager === other.textFieldSelectionManager) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, as (adapter*31 + state)*31 + manager.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31)
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ")"
    }
}
