/*
 * Holds one ViewUtils instance, created once when the class is initialised.
 */
package unnamed;

public final class DefaultInstances {

    public static final ViewUtils defaultInstance;

    static {
        ViewUtils viewUtils = new ViewUtils((byte) 14);
        defaultInstance = viewUtils;
    }
}
