/*
 * A mutable view over indices offset until end of a SnapshotList, passing every read and write to
 * that list with indices shifted by offset. It keeps its own size in count and stores the backing
 * list's modification count after each of its own changes. Most operations first compare against
 * that stored count, so changes made to the backing list from elsewhere throw
 * ConcurrentModificationException. Nested sub lists share the same backing list and add their
 * offsets together.
 */
package unnamed

import java.util.ConcurrentModificationException

class StateSubList(
    private val list: SnapshotList,
    private val offset: Int, end: Int
) : MutableList<Any?> {
    /**
     * Size of the view: offset 2 and end 5 give 3.
     */
    private var count: Int = end - offset
    private var structure: Int = SnapshotUtils.modCount(list)

    override val size: Int
        get() = count

    override fun add(element: Any?): Boolean {
        checkForComodification()
        // Appending inserts right after the view's last element, at index 5 for offset 2 and count
        // 3.
        list.add(offset + count, element)
        count++
        structure = SnapshotUtils.modCount(list)
        return true
    }

    override fun add(index: Int, element: Any?) {
        checkForComodification()
        list.add(offset + index, element)
        count++
        structure = SnapshotUtils.modCount(list)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        checkForComodification()
        // The index is relative to the view. count grows by the collection size only when the
        // backing list reports a change.
        val changed = list.addAll(index + offset, elements)
        if (changed) {
            count += elements.size
            structure = SnapshotUtils.modCount(list)
        }
        return changed
    }

    override fun addAll(elements: Collection<Any?>): Boolean = addAll(count, elements)

    /**
     * Reading modCount again after each of the view's own changes keeps this check from failing on
     * them.
     */
    private fun checkForComodification() {
        if (SnapshotUtils.modCount(list) != structure) {
            throw ConcurrentModificationException()
        }
    }

    override fun clear() {
        // Clearing an empty view skips the comodification check and leaves the backing list alone.
        if (count > 0) {
            checkForComodification()
            list.removeRange(offset, offset + count)
            count = 0
            structure = SnapshotUtils.modCount(list)
        }
    }

    override fun contains(element: Any?): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<Any?>): Boolean =
        elements.all {
            contains(it)
        }

    override fun get(index: Int): Any? {
        checkForComodification()
        SnapshotUtils.checkIndex(index, count)
        return list[offset + index]
    }

    override fun indexOf(element: Any?): Int {
        checkForComodification()
        for (i in offset until offset + count) {
            // Backing indices are turned back into view indices by subtracting offset.
            if (element == list[i]) return i - offset
        }
        return -1
    }

    override fun isEmpty(): Boolean = count == 0

    override fun iterator() = listIterator()

    override fun lastIndexOf(element: Any?): Int {
        checkForComodification()
        for (i in offset + count - 1 downTo offset) {
            if (element == list[i]) return i - offset
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        checkForComodification()
        val current = IntHolder2(0)
        // The position holder starts at index - 1, so listIterator(0) starts at -1.
        current.value = index - 1
        return IteratorContext(current, this)
    }

    override fun remove(element: Any?): Boolean {
        val i = indexOf(element)
        return if (i >= 0) {
            removeAt(i)
            true
        } else false
    }

    override fun removeAll(elements: Collection<Any?>): Boolean =
        elements.fold(initial = false) { r, e ->
            val reallyRemoved = remove(e)
            r || reallyRemoved
        }

    override fun removeAt(index: Int): Any? {
        checkForComodification()
        val r = list.removeAt(offset + index)
        count--
        structure = SnapshotUtils.modCount(list)
        return r
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        checkForComodification()
        val snapshotList = list
        val from = offset
        val to = offset + count
        // The number removed comes from the backing list's size before and after the call. For
        // example, 10 then 8 means 2 removed, which also shrinks count.
        val initialSize = snapshotList.size
        snapshotList.retainInRange(elements, from, to)
        val removed = initialSize - snapshotList.size
        if (removed > 0) {
            structure = SnapshotUtils.modCount(list)
            count -= removed
            return true
        }
        return false
    }

    override fun set(index: Int, element: Any?): Any? {
        // Unlike get, set checks the index bounds before the comodification check.
        SnapshotUtils.checkIndex(index, count)
        checkForComodification()
        val r = list.set(index + offset, element)
        structure = SnapshotUtils.modCount(list)
        return r
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        // toIndex may equal count, so subList(0, size) covers the whole view.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > count) {
            RangeChecks.fail("fromIndex or toIndex are out of bounds")
        }
        checkForComodification()
        // The child's bounds are shifted by this view's offset, and the child stores its own
        // modification count.
        return StateSubList(list, fromIndex + offset, toIndex + offset)
    }
}
