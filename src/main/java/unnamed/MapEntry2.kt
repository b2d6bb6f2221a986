/*
 * Map entry over an EntryMap whose setValue also writes the new value into map.values at the key's
 * position, when indexOf finds it.
 */
package unnamed

class MapEntry2(val map: EntryMap, override val key: String, private var _value: Any) :
    MutableMap.MutableEntry<String, Any> {

    override val value: Any
        get() = _value

    /**
     * Equal to any Map.Entry with an equal key and value; hashCode below follows the Map.Entry
     * rule of key hash XOR value hash.
     */
    override fun equals(other: Any?): Boolean {

        if (other is Map.Entry<*, *>) {
            val entryKey = other.key
            return key == entryKey && _value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        return key.hashCode() xor _value.hashCode()
    }

    override fun setValue(newValue: Any): Any {
        val old = _value
        _value = newValue
        val index = map.indexOf(key)
        if (index >= 0) {
            map.values[index] = newValue
        }
        return old
    }

    override fun toString(): String {
        val sb = StringBuilder(key)
        sb.append('=')
        sb.append(_value)
        return sb.toString()
    }
}
