/*
 * Provides one shared zero-length int array, created once when the class initializes.
 */
package unnamed;

public abstract class EmptyArrays {
    final public static int[] EMPTY_INTS;

    static {
        new IntHolder(0);
        EMPTY_INTS = new int[0];
    }

}
