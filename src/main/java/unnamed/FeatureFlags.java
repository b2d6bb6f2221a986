/*
 * Creates two boolean flags from the default source at class load, each with its own id and false.
 */
package unnamed;

public final class FeatureFlags {
    public static final BooleanFlag flagOne;
    public static final BooleanFlag flagTwo;

    static {
        OperationHandler source = FlagSources.defaultSource;
        flagOne = source.createStreamWriter("45808752", false);
        flagTwo = source.createStreamWriter("45776567", false);
    }
}
