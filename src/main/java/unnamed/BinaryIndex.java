/*
 * Holds index data (entries, offsets and per-segment lists) exactly as passed in, and reads 40-bit
 * big-endian unsigned numbers from bytes.
 */
package unnamed;

import java.util.List;

public final class BinaryIndex {
    public static final HelperResult EMPTY_BYTES = HelperResult.of(new byte[0]);
    public final List entries;
    public final long[] offsets;
    public final List[] segmentLists;

    public BinaryIndex(long[] jArr, List[] listArr, List list) {
        this.offsets = jArr;
        this.segmentLists = listArr;
        this.entries = list;
    }

    /**
     * Byte 0 is the most significant, so bytes 0,0,0,1,2 give 258; the array needs at least five
     * bytes.
     */
    public static long decodeUint40(byte[] bArr) {
        return (bArr[4] & 255L) | ((bArr[0] & 255L) << 32) | ((bArr[1] & 255L) << 24) | ((bArr[2] & 255L) << 16) | ((bArr[3] & 255L) << 8);
    }
}
