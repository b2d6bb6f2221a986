/*
 * Shares one MemoizedFunction that wraps a TransformFunction and is created once when the class
 * initializes.
 */
package unnamed;

public abstract class DefaultTransformHolder {
    public static final MemoizedFunction DEFAULT_TRANSFORM;

    static {
        TransformFunction function = new TransformFunction((byte) 9);
        DEFAULT_TRANSFORM = new MemoizedFunction(function);
    }
}
