/*
 * Base for values decoded from bytes: parseFrom wraps its own copy of the input in a ByteReader,
 * lets BinaryParser.parse build the value, and closes the reader even when parsing throws,
 * ignoring any IOException from close. castTo narrows a parsed value to an expected subclass.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class BinaryValue implements Comparable {
    /**
     * Keeps bits 7 to 5 of the byte, and the mask clears the sign extension from the shift: -96
     * shifts to -3, and -3 & 7 gives 5.
     */
    public static int extractTagClass(byte b) {
        return (b >> 5) & 7;
    }

    public static BinaryValue parseFrom(byte... bytes) throws BinaryFormatException {
        ByteArrayInputStream stream = new ByteArrayInputStream(Arrays.copyOf(bytes, bytes.length));
        ByteReader byteReader = new ByteReader(stream);
        try {
            return BinaryParser.parse(byteReader);
        } finally {
            try {
                byteReader.close();
            } catch (IOException unused) {
            }
        }
    }

    public int getSerializedSize() {
        return 0;
    }

    public int getTagClass() {
        // Always yields 4: -128 shifted right by 5 is -4, and -4 & 7 is 4.
        return extractTagClass((byte) -128);
    }

    public final BinaryValue castTo(Class cls) throws ValueTypeException {
        if (cls.isInstance(this)) {
            return (BinaryValue) cls.cast(this);
        }
        throw new ValueTypeException(ArgsHashing.concat4("Expected a ", cls.getName(), " value, but got ", getClass().getName()));
    }
}
