/*
 * Holds a fixed key and value and exposes them as a Map.Entry; every kind returns the same two
 * fields. Kind decides whether equality, hashing and text follow entry rules or fall back to the
 * defaults from Any.
 */
package unnamed

// Read-only map entry; kinds 0 and 1 compare by key and value.
open class TaggedMapEntry(
    @JvmField val entryKey: Any?,
    @JvmField val entryValue: Any?,
    @JvmField val kind: Byte,
) : Map.Entry<Any?, Any?> {

    /**
     * Kinds 0 and 1 match any Map.Entry with an equal key and value; other kinds use identity.
     */
    final override fun equals(other: Any?): Boolean {
        var entry: Map.Entry<*, *>? = null
        when (kind.toInt()) {
            0 -> {
                if (other is Map.Entry<*, *>) {
                    entry = other
                }
                return entry != null && entry.key == entryKey && entry.value == value
            }
            1 -> {
                if (other is Map.Entry<*, *>) {
                    entry = other
                }
                return entry != null && entry.key == entryKey && entry.value == value
            }
            else -> return super.equals(other)
        }
    }

    final override val key: Any?
        get() = when (kind.toInt()) {
            0 -> entryKey
            1 -> entryKey
            else -> entryKey
        }

    override val value: Any?
        get() = when (kind.toInt()) {
            0 -> entryValue
            1 -> entryValue
            else -> entryValue
        }

    /**
     * For kinds 0 and 1 the hash is the key hash xor the value hash, with null counted as 0, which
     * agrees with equals across entry types.
     */
    final override fun hashCode(): Int {
        val keyHash: Int
        var valueHash = 0
        when (kind.toInt()) {
            0 -> {
                keyHash = entryKey?.hashCode() ?: 0
                val currentValue = value
                if (currentValue != null) {
                    valueHash = currentValue.hashCode()
                }
            }
            1 -> {
                keyHash = entryKey?.hashCode() ?: 0
                val currentValue = value
                if (currentValue != null) {
                    valueHash = currentValue.hashCode()
                }
            }
            else -> return super.hashCode()
        }
        return keyHash xor valueHash
    }

    /**
     * Kinds 0 and 1 print key=value; other kinds print the default class-and-hash text.
     */
    final override fun toString(): String {
        return when (kind.toInt()) {
            0 -> {
                val currentValue = value
                "$entryKey=$currentValue"
            }
            1 -> "$entryKey=$value"
            else -> super.toString()
        }
    }
}
