/*
 * Exposes one slot of a ParamsMap as a mutable map entry that reads and writes the map's key and
 * value arrays at a fixed index. The map's modification count is captured when the entry is made,
 * and every access throws once the map has changed since then.
 */
package unnamed

import java.util.ConcurrentModificationException

class BackingMapEntry<K, V>(
    val map: ParamsMap<K, V>,
    val index: Int
) : MutableMap.MutableEntry<K, V> {
    val expectedModCount: Int = map.modCount

    override val key: K
        get() {
            this.checkForComodification()
            return map.keysArray[index]
        }

    override val value: V
        get() {
            this.checkForComodification()
            val values = map.valuesArray
            return values!![index]
        }

    fun checkForComodification() {
        if (this.map.modCount != expectedModCount) {
            throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(newValue: V): V {
        // Checks staleness first, then that the map allows writes; the value array is created on
        // first write, sized to the key array, so the returned previous value is null in that
        // case.
        this.checkForComodification()
        map.checkIsMutable()

        var values = map.valuesArray
        if (values == null) {
            val length = map.keysArray.size
            if (length < 0) {
                Logger4.illegalArgument("capacity must be non-negative.")
                return null as V
            }

            values = arrayOfNulls<Any?>(length) as Array<V>
            map.valuesArray = values
        }
        val position = index
        val objectToReturn = values[position]
        values.set(position, newValue)
        return objectToReturn
    }

    override fun toString(): String {
        return "$key=$value"
    }

    /**
     * Follows the map-entry hash rule: key and value hashes combined by xor, with null counted as
     * 0.
     */
    override fun hashCode(): Int {
        val key = this.key
        val i = key?.hashCode() ?: 0
        val value = this.value
        return i xor (value?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Map.Entry<*, *>) {
            return false
        }
        return if (other.key == key && other.value == value) {
            true
        } else {
            false
        }
    }
}
