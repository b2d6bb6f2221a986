package unnamed;

public abstract class DoubleUtil {
    public static final UnitConverter UNIT_CONVERTER = new UnitConverter((byte) 5);

    // Packs both parts into one 53-bit value and scales it by 2^-53.
    public static final double toUnitDouble(int mant, int exp) {
        // For example, mant 1 with exp 0 gives 2^27 / 2^53 = 2^-26.
        return (double) ((((long) mant) << 27) + ((long) exp)) / 9.007199254740992E15d;
    }
}
