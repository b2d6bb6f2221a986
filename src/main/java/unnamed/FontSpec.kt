/*
 * Holds font style values as read-only properties and defines value equality over all of them. At
 * construction the Int enabled flag becomes a Boolean and the two Int modes become Bytes, so
 * equality and hashing work on the converted values rather than on the constructor arguments.
 */
package unnamed

class FontSpec(
    val name: String,
    val items: List<Any>,
    enabled: Int,
    val primaryIcon: Icon?,
    val primaryAlpha: Float,
    val secondaryIcon: Icon?,
    val secondaryAlpha: Float,
    val size: Float,
    styleMode: Int,
    alignMode: Int,
    val scale: Float,
    val start: Float,
    val end: Float,
    val offset: Float
) : BaseStyle() {
    /**
     * Any nonzero Int counts as enabled; only 0 gives false.
     */
    val enabled: Boolean = enabled != 0
    /**
     * toByte keeps only the low 8 bits, so 300 becomes 44, and two mode Ints that differ by a
     * multiple of 256 compare equal afterwards.
     */
    val styleMode: Byte = styleMode.toByte()
    val alignMode: Byte = alignMode.toByte()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using is, so this method returns false for a
        // subclass instance even when every field matches.
        if (other == null || FontSpec::class.java != other.javaClass) return false
        other as FontSpec
        // items is compared with List equality, so the same elements in a different order make two
        // specs unequal.
        return name == other.name &&
            primaryIcon == other.primaryIcon &&
            primaryAlpha == other.primaryAlpha &&
            secondaryIcon == other.secondaryIcon &&
            secondaryAlpha == other.secondaryAlpha &&
            size == other.size &&
            styleMode == other.styleMode &&
            alignMode == other.alignMode &&
            scale == other.scale &&
            start == other.start &&
            end == other.end &&
            offset == other.offset &&
            enabled == other.enabled &&
            items == other.items
    }

    override fun hashCode(): Int {
        // Each field, including items, feeds the running value as 31 * result + fieldHash, so
        // reordering these steps changes every hash produced.
        var result = name.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (primaryIcon?.hashCode() ?: 0)
        result = 31 * result + primaryAlpha.hashCode()
        result = 31 * result + (secondaryIcon?.hashCode() ?: 0)
        result = 31 * result + secondaryAlpha.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + styleMode.hashCode()
        result = 31 * result + alignMode.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + offset.hashCode()
        // The flag is hashed as 1 or 0, not as a Boolean hash.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }
}
