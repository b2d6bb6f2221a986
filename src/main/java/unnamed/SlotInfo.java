/*
 * A link in a parent chain that records a mode, a start index, a charset index and a length. It
 * adds its own bit cost to the parent's size, so size holds the running total for the chain up to
 * this link.
 */
package unnamed;

public final class SlotInfo {
    public final EncodeMode type;
    public final int index;
    public final int charsetIndex;
    public final byte length;
    public final SlotInfo parent;
    public final int size;

    public SlotInfo(TextSource source, EncodeMode type, int index, int dimension, int flags, SlotInfo parent, EncodeVersion sourceState) {
        this.type = type;
        this.index = index;
        // Only BYTE mode or the start of a chain takes the given dimension; any other mode
        // inherits the parent's charset index.
        this.charsetIndex = type == EncodeMode.BYTE || parent == null ? dimension : parent.charsetIndex;
        this.length = (byte) flags;
        this.parent = parent;
        // Size in bits accumulated along the chain of parents
        int size = parent != null ? parent.size : 0;
        // A charset counts as changed for a starting BYTE link with a nonzero index, or whenever
        // the index differs from the parent's.
        int charsetChanged = (type == EncodeMode.BYTE && parent == null && this.charsetIndex != 0) || (parent != null && this.charsetIndex != parent.charsetIndex) ? 1 : 0;
        // A header costing headerBits plus 4 is added when the chain starts, the mode changes or
        // the charset changes; for example, a BYTE link after a BYTE parent with the same charset
        // adds none.
        if (parent == null || type != parent.type || charsetChanged != 0) size += type.headerBits(sourceState) + 4;
        switch (type.ordinal()) {
            case 1:
                // Ordinal 1 adds 4 bits for length 1, 7 for length 2 and 10 otherwise; ordinal 2
                // adds 6 for length 1 and 11 otherwise.
                size += flags != 1 ? flags == 2 ? 7 : 10 : 4;
                break;
            case 2:
                size += flags != 1 ? 11 : 6;
                break;
            case 4:
                String str = (String) source.text;
                CharsetEncoderSet encoderSet = (CharsetEncoderSet) source.encoderSet;
                // Ordinal 4 costs 8 bits per byte that the substring encodes to in the chosen
                // charset, plus 12 more when the charset changed.
                size += str.substring(index, index + flags).getBytes(encoderSet.encoders[dimension].charset()).length << 3;
                if (charsetChanged != 0) {
                    size += 12;
                    break;
                }
                break;
            case 6:
                // Ordinal 6 adds a flat 13 bits; all other ordinals add nothing beyond any header.
                size += 13;
                break;
        }
        this.size = size;
    }
}
