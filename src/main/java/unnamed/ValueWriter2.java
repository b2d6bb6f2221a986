/*
 * Write-side contract for a structured encoder: one method per primitive or nested value, each
 * addressed by a descriptor and an element index. Some methods take a SerialDescriptor and others
 * an ArrayTypeDescriptor.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueWriter2 {
    /**
     * Returns an inline encoder for the element at index.
     */
    InlineEncoder createWriter(ArrayTypeDescriptor descriptor, int index);

    void writeBool(SerialDescriptor descriptor, int index, boolean value);

    void writeByte(ArrayTypeDescriptor descriptor, int index, byte value);

    void writeChar(ArrayTypeDescriptor descriptor, int index, char value);

    void writeDouble(SerialDescriptor descriptor, int index, double value);

    void writeFloat(ArrayTypeDescriptor descriptor, int index, float value);

    /**
     * Group and message writes take a strategy along with the value they write.
     */
    void writeGroup(SerialDescriptor descriptor, int index,
                    DeserializationStrategy strategy, Object value);

    void writeInt64(SerialDescriptor descriptor, int index, long value);

    void writeMessage(SerialDescriptor descriptor, int index,
                      DeserializationStrategy strategy, Object value);

    void writeShort(ArrayTypeDescriptor descriptor, int index, short value);

    void writeStartMessage(SerialDescriptor descriptor);

    void writeString(SerialDescriptor descriptor, int index, String value);

    /**
     * Unlike the other writers, takes the value first, the index second and the descriptor last.
     */
    void writeTaggedMessage(int value, int index, SerialDescriptor descriptor);

    /**
     * Returns true unless an implementation overrides it.
     */
    default boolean shouldWrite(SerialDescriptor descriptor) {
        return true;
    }
}
