/*
 * Singleton element: b() builds a new FocusNode, e() only casts, equality is identity.
 */
package unnamed

internal object EmptyElement : hr6() {
    override fun b(): cr6 = FocusNode()

    override fun e(cr: cr6) {
        val holder = cr as FocusNode
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1019320052
    }
}
