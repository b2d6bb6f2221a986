/*
 * Wraps a packed long: bits 32 to 39 index one of three type scales and the low 32 bits hold float
 * bits. equals and hashCode compare only the packed long.
 */
package unnamed;

public final class InlineSize {
    public static final UnitType[] TYPE_SCALES = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    public final long packedValue;

    public static final boolean equalsPacked(long m0, long m1) {
        return m0 == m1;
    }

    public static final long typeScaleOf(long m0) {
        // Example: 0x13F800000L has index 1, which gives scale 4294967296, and unpackFloat reads
        // the low bits as 1.0.
        return TYPE_SCALES[(int) ((m0 & 0xFF00000000L) >>> 32)].packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InlineSize)) {
            return false;
        }
        return this.packedValue == ((InlineSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    public static final float unpackFloat(long j) {
        return Float.intBitsToFloat((int) (4294967295L & j));
    }

    public static String describe(long j) {
        long jTypeScaleOf = typeScaleOf(j);
        // Scale 0 prints "Unspecified". The other two scales both print only the float, so their
        // text looks the same.
        if (UnitType.same(jTypeScaleOf, 0L)) {
            return "Unspecified";
        }
        if (UnitType.same(jTypeScaleOf, 4294967296L)) {
            return unpackFloat(j) + "";
        }
        if (UnitType.same(jTypeScaleOf, 8589934592L)) {
            return unpackFloat(j) + "";
        }
        return "Invalid";
    }

    public InlineSize(long j) {
        this.packedValue = j;
    }
}
