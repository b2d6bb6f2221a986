/*
 * Holds one shared composable table built once at class load, plus a one-bit right shift of a
 * four-int block done in place.
 */
package unnamed;

public abstract class BlockShift {
    public static byte version = 2;
    public static final ComposableLambda2 table;

    static {
        TableContent tableContent = new TableContent((byte) 6);
        table = new ComposableLambda2(1856253987, false, tableContent);
    }

    // Shifts a 128-bit block right by one bit, reducing with 0xE1 when a bit falls off
    public static void shiftBlockRight(int[] iArr) {
        // The low bit of the last word is read before the loop overwrites it; it decides whether
        // the reduction constant is XORed into the top byte afterwards.
        boolean z = (iArr[3] & 1) != 0;
        int i = 0;
        int i2 = 0;
        while (true) {
            int i3 = iArr[i];
            iArr[i] = (i3 >>> 1) | i2;
            int i4 = i + 1;
            if (i4 != 4) {
                // Each word's low bit is carried into the top bit of the next word.
                i2 = i3 << 31;
                i = i4;
            } else if (z) {
                iArr[0] = iArr[0] ^ 0xe1000000;
                return;
            } else {
                return;
            }
        }
    }
}
