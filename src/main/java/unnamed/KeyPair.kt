/*
 * Pair of nullable values with value equality; matches tests two non-null arguments against them,
 * and the hash is first times 31 plus second, with nulls counted as 0.
 */
package unnamed

class KeyPair(val first: Any?, val second: Any?) {
    fun matches(left: Any, right: Any): Boolean = left == first && right == second

    override fun equals(other: Any?): Boolean {
        if (other is KeyPair) {
            return first == other.first && second == other.second
        }
        return false
    }

    override fun hashCode(): Int {
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }
}
