/*
 * Builds one shared Evaluator at class load from FlagSources.defaultSource and 6.
 */
package unnamed;

public final class CodecHolder {
    public static final Evaluator codec;

    static {
        OperationHandler source = FlagSources.defaultSource;
        codec = new Evaluator(source, 6);
    }
}
