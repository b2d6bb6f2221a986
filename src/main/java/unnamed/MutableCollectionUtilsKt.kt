/*
 * Provides static helpers that add to or remove from mutable collections and lists. Removal by
 * predicate uses an iterator for general lists and in-place compaction for random-access lists.
 * The first and last removals differ in how they treat an empty list.
 */
package unnamed

import java.util.RandomAccess

open class MutableCollectionUtilsKt : AbstractMutableCollectionUtils {

    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        @JvmStatic
        fun addAll(collection: MutableCollection<Any?>, iterable: Iterable<Any?>) {
            // Collections go through one bulk addAll; other iterables are walked element by
            // element.
            if (iterable is Collection<Any?>) {
                collection.addAll(iterable as Collection<Any?>)
                return
            }
            for (element in iterable) {
                collection.add(element)
            }
        }

        @JvmStatic
        fun addAll(collection: MutableCollection<Any?>, os: Array<Any?>) {
            val list = os.asList()
            collection.addAll(list)
        }

        // Returns true when at least one element matched and was removed.
        @JvmStatic
        fun removeMatching(iterable: MutableIterable<Any?>, function: (Any?) -> Boolean): Boolean {
            val iterator = iterable.iterator()
            var removed = false
            while (iterator.hasNext()) {
                if (function.invoke(iterator.next())) {
                    iterator.remove()
                    removed = true
                }
            }
            return removed
        }

        @JvmStatic
        fun removeWhere(list: MutableList<Any?>, function: (Any?) -> Boolean) {
            if (list !is RandomAccess) {
                removeMatching(list as MutableIterable<Any?>, function)
                return
            }
            // Compact the kept elements to the front, then drop the tail
            var writeIndex = 0
            // For [a, b, c, d] removing b: a stays at 0, c moves to 1, d moves to 2, writeIndex
            // ends at 3, and index 3 is then removed.
            for (readIndex in 0..list.size - 1) {
                val element = list[readIndex]
                if (function.invoke(element)) {
                    continue
                }
                if (writeIndex != readIndex) {
                    list[writeIndex] = element
                }
                writeIndex++
            }
            if (writeIndex < list.size) {
                // Removing from the end avoids shifting the remaining elements on each call.
                for (removeIndex in list.size - 1 downTo writeIndex) {
                    list.removeAt(removeIndex)
                }
            }
        }

        @JvmStatic
        fun removeFirst(list: MutableList<Any?>) {
            // Throws on an empty list, whereas removeLastOrNull returns null.
            if (!list.isEmpty()) {
                list.removeAt(0)
            } else {
                throw NoSuchElementException("List is empty.")
            }
        }

        @JvmStatic
        fun removeLastOrNull(list: MutableList<Any?>): Any? {
            return if (list.isEmpty()) {
                null
            } else {
                list.removeAt(list.size - 1)
            }
        }
    }
}
