package unnamed

/** An unsigned short integer, stored in the [value] 16 bits in a signed short value. */
class UShort(
	@JvmField val value: Short
) : Comparable<UShort> {

	public companion object {
	}

	/**
	 * Both sides are masked to 0..65535 before comparing. For example, value -1 reads as 65535 and
	 * sorts above 1.
	 */
	public override fun compareTo(other: UShort): Int =
		(this.value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

	/**
	 * Equality compares the raw 16 bits, which matches the masked order.
	 */
	public override operator fun equals(other: Any?): Boolean {
		return other is UShort && this.value == other.value
	}

	public override fun hashCode(): Int = value.hashCode()
	public override fun toString(): String = (value.toInt() and 0xFFFF).toString()
}
