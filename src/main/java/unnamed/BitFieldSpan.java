/*
 * Encoding-chain node that emits one fixed bit field. Its value and bit count are both narrowed to
 * short and handed straight to BitWriter.writeBits.
 */
package unnamed;

public final class BitFieldSpan extends EncodingNode {
    public final short value;
    public final short shift;

    public BitFieldSpan(EncodingNode previous, int value, int shift) {
        super(previous);
        this.value = (short) value;
        this.shift = (short) shift;
    }

    @Override
    public final void write(BitWriter writer, byte[] bytes) {
        writer.writeBits(this.value, this.shift);
    }

    @Override
    public final String toString() {
        // For value 5 and shift 4: (5 & 15) | 16 = 21, which is binary 10101, and trimming the
        // first digit prints <0101>.
        short s = this.shift;
        // A leading marker bit keeps the zero padding, then gets cut off again
        return "<" + Integer.toBinaryString((this.value & ((1 << s) - 1)) | (1 << s) | (1 << s)).substring(1) + ">";
    }
}
