/*
 * Static equality checks for short, int, byte and long arrays, each delegating to Arrays.equals:
 * two nulls are equal, one null is not, and otherwise lengths and elements must match in order.
 */
package unnamed;

import java.util.Arrays;

public class ArrayEquality extends jma
{
    public ArrayEquality() {
        super(0);
    }

    public static boolean shortArraysEqual(final short[] a, final short[] b) {
        return Arrays.equals(a, b);
    }
    
    public static boolean intArraysEqual(final int[] a, final int[] b) {
        return Arrays.equals(a, b);
    }
    
    public static boolean byteArraysEqual(final byte[] a, final byte[] b) {
        return Arrays.equals(a, b);
    }
    
    public static boolean longArraysEqual(final long[] a, final long[] b) {
        return Arrays.equals(a, b);
    }
}
