/*
 * Abstract read-only list that derives equality, hashing and index searches from its own
 * iterators. equals and hashCode are final and follow the List contract, so it compares equal to
 * any List with the same elements in order.
 */
package unnamed

abstract class ReadOnlyList<out E> : ReadOnlyCollection<E>, List<E> {
    constructor() : super(0)

    /**
     * marker is ignored; both constructors pass 0 to the superclass.
     */
    constructor(marker: Int) : super(0)

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        val collection: Collection<*> = other
        // Sizes are checked first so the paired iteration never runs past the other list; elements
        // are compared with ==, so nulls match nulls.
        if (size == collection.size) {
            val otherIterator = collection.iterator()
            val iterator = iterator()
            while (iterator.hasNext()) {
                if (iterator.next() != otherIterator.next()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Starts at 1 and folds each element in as result * 31 + hash, with 0 for null: [1, 2] gives
     * (1*31+1)*31+2 = 994.
     */
    final override fun hashCode(): Int {
        val iterator = iterator()
        var result = 1
        while (iterator.hasNext()) {
            val element = iterator.next()
            result = result * 31 + (element?.hashCode() ?: 0)
        }
        return result
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        val iterator = iterator()
        var index = 0
        while (iterator.hasNext()) {
            if (iterator.next() == element) {
                return index
            }
            index += 1
        }
        return -1
    }

    override fun iterator(): Iterator<E> = ReadOnlyListIterator(this)

    /**
     * Walks backwards from the end; after previous returns a match, nextIndex is that element's
     * index, for example 2 for the last a in [a, b, a].
     */
    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    override fun listIterator(): ListIterator<E> = ReadOnlyListIteratorImpl(this, 0)

    override fun listIterator(index: Int): ListIterator<E> =
        ReadOnlyListIteratorImpl(this, index)

    override fun subList(fromIndex: Int, toIndex: Int): List<E> =
        ReadOnlySubList(this, fromIndex, toIndex)

    companion object {
        @JvmField
        val helper: ReadOnlyListHelper = ReadOnlyListHelper(null)
    }
}
