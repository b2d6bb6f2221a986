/*
 * Element that creates an xo5 node in b() and, in e(), copies the same three values into an
 * existing node. e() casts its argument to xo5, so passing any other cr6 throws
 * ClassCastException. equals compares first and second with == but third only by identity, so an
 * equal but distinct bd7 makes the elements unequal.
 */
package unnamed

internal class ElementWithThreeParts(
    @JvmField val first: yo5,
    @JvmField val second: bq0,
    @JvmField val third: bd7
) : hr6() {
    override fun b(): cr6 {
        val element = xo5()
        element.o = first
        element.p = second
        element.q = third
        return element
    }

    override fun e(cr: cr6) {
        val holder = cr as xo5
        holder.o = first
        holder.p = second
        holder.q = third
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is ElementWithThreeParts) {
            if (!(first == other.first && second == other.second && third === other.third)) {
                return false
            }

            return true
        }

        return false
    }

    override fun hashCode(): Int {
        // 1237 is the hash of a constant false flag
        return (((((first.hashCode() * 31) + second.hashCode()) * 31) + 1237) * 31) + third.hashCode()
    }
}
