/*
 * Holds a measure function and a mode byte. measureWidth packs half of one component of the
 * source's size, together with the given value, into a 64-bit size, lets the anchor resolve it and
 * unpacks one float from the result. Mode 0 halves the high word and returns the low word; any
 * other mode halves the low word and returns the high word.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizeMeasurer {

    public final byte mode;
    public final Function2 measure;

    public SizeMeasurer(Function2 measure, byte mode) {
        this.mode = mode;
        this.measure = measure;
    }

    // Sizes are packed as two float bit patterns: high 32 bits first component, low 32 bits second.
    public final float measureWidth(float measuredWidth, AnchorBounds source, AnchorBounds anchor) {
        switch (mode) {
            case 0: {
                long packedSize = source.sizeBits();
                // If the high 32 bits hold the int 100, widthInt / 2.0f is 50.0f, and its bits
                // become the new high word.
                int widthInt = (int) (packedSize >> 32);
                long halfWidthBits = (long) Float.floatToRawIntBits(widthInt / 2.0f);
                // Masking to 32 bits stops a negative float's sign extension from overwriting the
                // halved width in the high word; -1.0f, for example, would otherwise fill every
                // upper bit.
                long valueBits = Float.floatToRawIntBits(measuredWidth) & 0xffffffffL;
                long sourceSize = (halfWidthBits << 32) | valueBits;
                long resolved = anchor.resolveSize(source, sourceSize);
                return Float.intBitsToFloat((int) (resolved & 0xffffffffL));
            }
            default: {
                long packedSize = source.sizeBits();
                int heightInt = (int) (packedSize & 0xffffffffL);
                float halfHeight = heightInt / 2.0f;
                // No mask is needed here, because the left shift by 32 pushes any sign-extension
                // bits out of the long.
                long valueBits = (long) Float.floatToRawIntBits(measuredWidth);
                long halfHeightBits = Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                long sourceSize = (valueBits << 32) | halfHeightBits;
                long resolved = anchor.resolveSize(source, sourceSize);
                return Float.intBitsToFloat((int) (resolved >> 32));
            }
        }
    }
}
