/*
 * Compares two object arrays slot by slot. Nested object arrays are compared recursively, and
 * primitive arrays and the unsigned array boxes are compared by content instead of by reference.
 * Both constructors only pass 0 to the IndexChecks superclass.
 */
package unnamed;

import java.util.Arrays;

public class ArrayUtils2 extends IndexChecks {
    public ArrayUtils2() {
        super(0);
    }

    /**
     * Returns true when both arrays have the same length and equal elements at every index. A null
     * argument is accepted only when both arguments are the same reference, since length is read
     * directly. Example: {new int[]{1,2}} against {new int[]{1,2}} gives true, because the int[]
     * branch calls Arrays.equals; plain equals would compare identity and give false.
     */
    public static boolean deepEquals(Object[] array1, Object[] array2) {
        // Identical references, including two nulls, return true before any length is read.
        if (array1 == array2) {
            return true;
        }
        if (array1.length != array2.length) {
            return false;
        }
        int length = array1.length;
        for (int i = 0; i < length; i = i + 1) {
            Object obj1 = array1[i];
            Object obj2 = array2[i];
            // A shared reference or two nulls in this slot count as equal and skip the remaining
            // checks.
            if (obj1 != obj2) {
                // Exactly one null at this point means the pair differs.
                if (obj1 == null || obj2 == null) {
                    return false;
                }
                // Nested object arrays recurse under the same rules at every depth.
                if ((obj1 instanceof Object[]) && (obj2 instanceof Object[])) {
                    if (!deepEquals((Object[]) obj1, (Object[]) obj2)) {
                        return false;
                    }
                } else if ((obj1 instanceof byte[]) && (obj2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) obj1, (byte[]) obj2)) {
                        return false;
                    }
                } else if ((obj1 instanceof short[]) && (obj2 instanceof short[])) {
                    if (!Arrays.equals((short[]) obj1, (short[]) obj2)) {
                        return false;
                    }
                } else if ((obj1 instanceof int[]) && (obj2 instanceof int[])) {
                    if (!Arrays.equals((int[]) obj1, (int[]) obj2)) {
                        return false;
                    }
                } else if ((obj1 instanceof long[]) && (obj2 instanceof long[])) {
                    if (!Arrays.equals((long[]) obj1, (long[]) obj2)) {
                        return false;
                    }
                } else if ((obj1 instanceof float[]) && (obj2 instanceof float[])) {
                    if (!Arrays.equals((float[]) obj1, (float[]) obj2)) {
                        return false;
                    }
                } else if ((obj1 instanceof double[]) && (obj2 instanceof double[])) {
                    if (!Arrays.equals((double[]) obj1, (double[]) obj2)) {
                        return false;
                    }
                } else if ((obj1 instanceof char[]) && (obj2 instanceof char[])) {
                    if (!Arrays.equals((char[]) obj1, (char[]) obj2)) {
                        return false;
                    }
                } else if ((obj1 instanceof boolean[]) && (obj2 instanceof boolean[])) {
                    if (!Arrays.equals((boolean[]) obj1, (boolean[]) obj2)) {
                        return false;
                    }
                } else if ((obj1 instanceof UByteArrayBox) && (obj2 instanceof UByteArrayBox)) {
                    // The unsigned boxes are compared through their storage arrays, so two
                    // distinct boxes with equal contents match.
                    if (!ArrayEquality.byteArraysEqual(((UByteArrayBox) obj1).storage, ((UByteArrayBox) obj2).storage)) {
                        return false;
                    }
                } else if ((obj1 instanceof UShortArrayBox) && (obj2 instanceof UShortArrayBox)) {
                    if (!ArrayEquality.shortArraysEqual(((UShortArrayBox) obj1).storage, ((UShortArrayBox) obj2).storage)) {
                        return false;
                    }
                } else if ((obj1 instanceof UIntArrayBox) && (obj2 instanceof UIntArrayBox)) {
                    if (!ArrayEquality.intArraysEqual(((UIntArrayBox) obj1).storage, ((UIntArrayBox) obj2).storage)) {
                        return false;
                    }
                } else if ((obj1 instanceof ULongArrayBox) && (obj2 instanceof ULongArrayBox)) {
                    if (!ArrayEquality.longArraysEqual(((ULongArrayBox) obj1).storage, ((ULongArrayBox) obj2).storage)) {
                        return false;
                    }
                } else if (!obj1.equals(obj2)) {
                    // Any other pairing falls back to the first element's equals, including
                    // mismatched array types such as int[] against long[]. For arrays that means
                    // identity, so such a pair gives false.
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The int argument is ignored; like the no-argument constructor, this passes 0 upward.
     */
    public ArrayUtils2(int i) {
        super(0);
    }
}
