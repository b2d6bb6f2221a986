/*
 * Stores a set in the smallest form for its size: nothing for zero elements, the element itself
 * for one, an array for two to four, and a mutable set from five on. add, contains and iterator
 * all switch on count to pick the form, so count must always match the shape of elements.
 */
package unnamed

import java.util.Collections

class SmallSet : BaseMutableSet<Any?>() {

    var elements: Any? = null
    var count: Int = 0

    override val size: Int
        get() = count

    override fun add(element: Any?): Boolean {
        val b: Int = count
        if (b != 0) {
            val current = elements
            if (b == 1) {
                if (current == element) {
                    return false
                }
                // On the second element, the single stored value and the new one become a two-slot
                // array.
                elements = arrayOf(elements, element)
            } else if (b < 5) {
                val os2 = current as Array<Any?>
                if (element in os2) {
                    return false
                }
                val currentCount = count
                val os3: Any
                // Adding a fifth distinct element moves the four array entries into a set that
                // keeps insertion order; e.g. count 4 becomes 5, now stored as a set.
                if (currentCount == 4) {
                    val linkedHashSet = mutableSetOf(*os2)
                    os3 = linkedHashSet
                    linkedHashSet.add(element)
                } else {
                    // Below four, the array grows by one slot per add, so its length always equals
                    // count.
                    val grown = os2.copyOf(currentCount + 1)
                    os3 = grown
                    grown[grown.size - 1] = element
                }
                elements = os3
            } else {
                // From five on, duplicates are caught by the set's own add.
                if (!(current as MutableSet<Any?>).add(element)) {
                    return false
                }
            }
        } else {
            elements = element
        }
        this.count++
        return true
    }

    override fun clear() {
        elements = null
        count = 0
    }

    override fun contains(element: Any?): Boolean {
        if (size == 0) {
            return false
        }
        if (size == 1) {
            // With one element, elements holds it directly, so this compares the value itself.
            return elements == element
        }
        val currentSize: Int = size
        val current = elements
        if (currentSize < 5) {
            return element in (current as Array<Any?>)
        }
        return (current as Set<*>).contains(element)
    }

    override fun iterator(): MutableIterator<Any?> {
        val p0: Int = count
        if (p0 == 0) {
            // Each form gets its own iterator, matching the storage that add chose.
            return Collections.EMPTY_SET.iterator()
        }
        val current = elements
        if (p0 == 1) {
            return SingleItemIterator(current, 1.toByte())
        }
        if (p0 < 5) {
            val os = current as Array<Any?>
            return ArrayItemIterator(os)
        }
        return (current as MutableSet<Any?>).iterator()
    }

    companion object {
        @JvmField
        val MODE_EMPTY = 0
    }
}
