/*
 * Element whose node always takes DefaultValues2.defaultScroll, both when created and when an
 * existing node is reused. Every instance has hashCode 0, so hash-based lookups fall back to
 * equals.
 */
package unnamed

class EmptyStateFactory : ModifierNodeElement2<ScreenStateImpl>() {
    override fun createState(): ScreenStateImpl {
        val node = ScreenStateImpl()
        node.scroll = DefaultValues2.defaultScroll
        return node
    }

    override fun restoreState(node: ScreenStateImpl) {
        node.scroll = DefaultValues2.defaultScroll
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as? EmptyStateFactory ?: return false
        val l = DefaultValues2.defaultScroll
        return l.equals(l)
    }

    override fun hashCode(): Int = 0
}
