/*
 * Pairs a LayoutSpec with a selector; value returns the spec's key read once at construction,
 * while equals and hashCode read the key live and compare the selector by identity.
 */
package unnamed

class ValueSelector<T>(
    val source: LayoutSpec,
    val selector: (T) -> Any,
) : ValueSource {

    private val cachedValue = source.key

    override fun equals(other: Any?): Boolean {
        if (other !is ValueSelector<*>) {
            return false
        }
        return source.key == other.source.key && selector === other.selector
    }

    override fun hashCode(): Int {
        var result = source.key.hashCode()
        result = 31 * result + selector.hashCode()
        return result
    }

    override val value: Any?
        get() = cachedValue

}
