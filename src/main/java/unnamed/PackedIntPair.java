/*
 * Holds two ints packed into one long, compared and hashed by that long and printed as (first,
 * second).
 */
package unnamed;

public final class PackedIntPair {
    public final long value;

    public PackedIntPair(long j) {
        this.value = j;
    }

    /**
     * i2 is masked to 32 bits so a negative value cannot sign-extend over i; pack(1, -1) is
     * 0x00000001FFFFFFFF.
     */
    public static long pack(int i, int i2) {
        return ((long) i << 32) | (i2 & 4294967295L);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedIntPair) && this.value == ((PackedIntPair) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        return SharedHelpers.appendIntAndChar(builder.append((int) (this.value >> 32)).append(", "), (int) (this.value & 4294967295L), ')');
    }
}
