/*
 * Holds one callback: create builds a CallbackNode with it, and update swaps the callback into a
 * reused node and calls it at once if the node already has coordinates.
 */
package unnamed

internal class CallbackElement(val callback: (Any?) -> Unit) : NodeElement() {
    override fun create(): ModifierNode = CallbackNode(callback)

    override fun update(node: ModifierNode) {
        val callbackNode = node as CallbackNode
        callbackNode.callback = callback

        callbackNode.coordinates?.let {
            callbackNode.notifyCallback(it)
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode() + 1602224128
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Callbacks are compared by reference, so two lambdas with the same body still count as
        // different elements.
        return callback === (other as CallbackElement).callback
    }
}
