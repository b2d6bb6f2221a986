/*
 * Static helpers: three shared composable lambdas built when the class loads, an emptiness check
 * on an optional result, a non-negativity guard and a half-open range test.
 */
package unnamed;

public abstract class ScalarUtils {
    public static final ComposableLambda2 primaryCodec;
    public static final ComposableLambda2 secondaryCodec;
    public static final ComposableLambda2 tertiaryCodec;

    static {
        RentalScreenLambda codec = new RentalScreenLambda((byte) 25);
        primaryCodec = new ComposableLambda2(-1891403025, false, codec);
        secondaryCodec = new ComposableLambda2(-1692351131, false, new RentalScreenLambda((byte) 26));
        tertiaryCodec = new ComposableLambda2(-921079696, false, new RentalScreenLambda((byte) 27));
    }

    public static final boolean isEmptyResult(OptionalResult result) {
        result.getClass();
        // Empty means getValue() returns null; a null result throws NullPointerException.
        return result.getValue() == null;
    }

    public static void requireNonNegative(long j, String str) {
        if (j >= 0) {
            return;
        }
        // Negative values are passed to Logger4.fail with the message; zero passes.
        Logger4.fail(str);
    }

    public static boolean isWithin(double d, int i, int i2) {
        // The range is half-open, with the lower bound included and the upper excluded, so
        // isWithin(5.0, 0, 5) is false and NaN is never within.
        return d >= ((double) i) && d < ((double) i2);
    }
}
