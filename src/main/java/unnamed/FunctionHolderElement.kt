/*
 * Element holding one function that b() places in a new vn3 and e() writes into an existing vn3.
 * Equality is by function identity, so two separately created lambdas compare unequal.
 */
package unnamed

internal class FunctionHolderElement(
    @JvmField val block: Function1<Any?, Unit>
) : hr6() {
    override fun b(): cr6 {
        val element = vn3()
        element.o = block
        return element
    }

    override fun e(cr: cr6) {
        (cr as vn3).o = block
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is FunctionHolderElement -> false
            else -> {
                val otherBlock = other.block
                block === otherBlock
            }
        }
    }

    override fun hashCode(): Int = block.hashCode()
}
