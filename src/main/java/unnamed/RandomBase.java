/*
 * Base for random generators built on nextBits, from which ints, longs, bounded longs and doubles
 * are derived. The static block picks a shared default source by SDK level: FallbackSource when
 * the level is unknown or at least 34, and DefaultSource below that.
 */
package unnamed;

public abstract class RandomBase {
    public static final DefaultRandom Default = new DefaultRandom(null);
    public static final RandomSource Random;

    static {
        RandomSource defaultSource;
        Integer num = VersionInfo.sdkInt;
        if (num == null || num.intValue() >= 34) {
            defaultSource = new FallbackSource(0);
        } else {
            defaultSource = new DefaultSource();
        }
        Random = defaultSource;
    }

    public RandomBase() {
    }

    public abstract int nextBits(int bitCount);

    public int nextInt() {
        return nextBits(32);
    }

    public long nextLong() {
        // The low int is added as a signed value, so a negative low half borrows from the high
        // half.
        return ((long) nextInt() << 32) + nextInt();
    }

    public double nextDoubleClamped() {
        double value = nextDoubleFromBits() * 1.0d + 0.0d;
        // Results of 1.0 or more are clamped to the largest double below 1.
        return value >= 1.0d ? 0.9999999999999999d : value;
    }

    public long nextMillis() {
        return nextLongBounded(1000L);
    }

    // Value in [0, bound): power-of-two bounds take the bits directly, others use rejection sampling.
    public long nextLongBounded(long bound) {
        MathUtils.checkPositive(bound);
        if (bound > 0L) {
            // Power-of-two test, since -bound & bound keeps the lowest set bit. Bound 8 takes 3
            // bits, bound 2^32 takes a full unsigned int, and bound 2^40 takes 8 high bits plus 32
            // low bits.
            if ((-bound & bound) == bound) {
                int low = (int) bound;
                int high = (int) (bound >>> 32);
                int bits;
                if (low != 0) {
                    bits = nextBits(MathUtils.log2(low));
                } else {
                    if (high != 1) {
                        return ((long) nextBits(MathUtils.log2(high)) << 32) + (nextInt() & 4294967295L);
                    }
                    bits = nextInt();
                }
                return bits & 4294967295L;
            }
            long candidate;
            long remainder;
            do {
                // Non-negative 63-bit candidate; it is rejected when candidate - remainder + bound
                // - 1 overflows, which drops the incomplete final block of values so every
                // remainder is equally likely.
                candidate = nextLong() >>> 1;
                remainder = candidate % bound;
            } while (bound - 1L + (candidate - remainder) < 0L);
            return remainder;
        }
        long value;
        do {
            value = nextLong();
        } while (0L > value || value >= bound);
        return value;
    }

    public double nextDouble() {
        return nextDoubleClamped();
    }

    public double nextDoubleFromBits() {
        // 26 + 27 bits give the 53 bits of a double's precision.
        return DoubleUtil.toUnitDouble(nextBits(26), nextBits(27));
    }

    public RandomBase(int i) {
    }
}
