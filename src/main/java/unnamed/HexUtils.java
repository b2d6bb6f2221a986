/*
 * Text and byte helpers: mergeRanges adjusts a packed text range after another range is deleted,
 * and toHex and fromHex convert between bytes and lowercase hexadecimal text.
 */
package unnamed;

public abstract class HexUtils {
    public static final ComposableLambda2 cache = new ComposableLambda2(688373032, false, new CipherKey((byte) 13));

    // Shifts or shrinks the range for the removal of the range {@code deleted}.
    public static final long mergeRanges(long range, long deleted) {
        int start = TextRange.start(range);
        int end = TextRange.end(range);
        int deletedStart = TextRange.start(deleted);
        int rangeEnd = TextRange.end(range);
        int length;
        // Overlap test; for example, range [5,10) and deleted [2,4) do not overlap, because 5 < 4
        // fails.
        if ((deletedStart < rangeEnd) & (TextRange.start(range) < TextRange.end(deleted))) {
            if ((TextRange.start(deleted) <= TextRange.start(range)) & (TextRange.end(range) <= TextRange.end(deleted))) {
                start = TextRange.start(deleted);
                end = start;
            } else if ((TextRange.start(range) <= TextRange.start(deleted)) & (TextRange.end(deleted) <= TextRange.end(range))) {
                length = TextRange.length(deleted);
                end -= length;
            } else {
                int otherStart = TextRange.start(deleted);
                // Partial overlap: if the deletion starts after the range start, the range is cut
                // at the deletion start, so [5,10) minus [7,12) gives [5,7). Otherwise the start
                // moves to the deletion start and the end shrinks, so minus [3,7) gives [3,6).
                if (start >= TextRange.end(deleted) || otherStart > start) {
                    end = TextRange.start(deleted);
                } else {
                    start = TextRange.start(deleted);
                    length = TextRange.length(deleted);
                    end -= length;
                }
            }
        } else if (end > TextRange.start(deleted)) {
            start -= TextRange.length(deleted);
            length = TextRange.length(deleted);
            end -= length;
        }
        return TextRanges.pack(start, end);
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length << 1);
        for (byte b : bytes) {
            // High nibble first, two lowercase characters per byte; byte -1 becomes "ff".
            builder.append("0123456789abcdef".charAt((b & 255) >> 4));
            builder.append("0123456789abcdef".charAt(b & 15));
        }
        return builder.toString();
    }

    public static byte[] fromHex(String str) {
        char[] charArray = str.toCharArray();
        // An odd trailing character is ignored.
        int length = charArray.length / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int index = i << 1;
            int digit = Character.digit(charArray[index], 16) << 4 | Character.digit(charArray[index + 1], 16);
            // Maps 128 to 255 into the signed byte range, so "ff" gives 255 and then -1.
            if (digit > 127) {
                digit -= 256;
            }
            bytes[i] = (byte) digit;
        }
        return bytes;
    }
}
