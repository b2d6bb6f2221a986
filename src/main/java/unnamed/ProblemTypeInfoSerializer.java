/*
 * A kotlinx.serialization serializer for ProblemTypeInfo with three elements: id as Int, type as
 * nullable String and isSelected as Boolean. The descriptor is built once at class load and shared
 * by getDescriptor, deserialize and serialize. Decoding accepts elements in whatever order the
 * decoder yields them, records each one seen as a bit in a mask and hands that mask to the
 * ProblemType constructor. Encoding skips a field left at its default unless the format asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProblemTypeInfoSerializer implements Serializer {
    public static final ProblemTypeInfoSerializer INSTANCE = new ProblemTypeInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the three addElement calls, whose order fixes indices 0 for id, 1
        // for type and 2 for isSelected, the indices used by both deserialize and serialize.
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("com.minebex.chargespot.feature.profile.model.ProblemTypeInfo", INSTANCE, 3);
        classSerialDescriptorBuilder.addElement("id", true);
        classSerialDescriptorBuilder.addElement("type", true);
        classSerialDescriptorBuilder.addElement("isSelected", true);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Entries follow element indices: 0 Int, 1 nullable String, 2 Boolean.
        DeserializationStrategy nullableString = AnalyticsHolder.getNullable(StringSerializer.INSTANCE);
        return new DeserializationStrategy[]{IntSerializer.INSTANCE, nullableString, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        // Mask bits are 1 for id, 2 for type and 4 for isSelected; input holding only id and
        // isSelected gives mask 5, and type stays null.
        int mask = 0;
        int id = 0;
        boolean isSelected = false;
        String type = null;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure index, which ends the loop.
            if (index == -1) {
                running = false;
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        isSelected = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        mask = mask | 4;
                        continue;
                    }
                    // An index outside 0 to 2 is logged and null is returned without endStructure
                    // being called.
                    ErrorLogger.logUnknownIndex(index);
                    return null;
                }
                // The earlier type value is passed as the previous value when the element repeats.
                type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
                mask = mask | 2;
                continue;
            }
            id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            mask = mask | 1;
        }
        // endStructure runs only after the loop ends on -1.
        compositeDecoder.endStructure(serialDescriptor);
        return new ProblemType(mask, id, type, isSelected);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a ProblemType; anything else throws ClassCastException.
        ProblemType problemType = (ProblemType) value;
        boolean isSelected = problemType.isSelected;
        String type = problemType.type;
        int id = problemType.id;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter2 valueWriter2 = encoder.beginStructure(serialDescriptor);
        // Default values are only written when the format asks for them
        if (valueWriter2.shouldWrite(serialDescriptor) || id != 0) {
            // id 0 is skipped unless shouldWrite is true, while id 7 is always written at index 0.
            valueWriter2.writeTaggedMessage(0, id, serialDescriptor);
        }
        if (valueWriter2.shouldWrite(serialDescriptor) || type != null) {
            // A null type is skipped the same way; a non-null string goes through StringSerializer
            // at index 1.
            valueWriter2.writeGroup(serialDescriptor, 1, StringSerializer.INSTANCE, type);
        }
        if (valueWriter2.shouldWrite(serialDescriptor) || isSelected) {
            // false is the value skipped for isSelected; true is always written.
            valueWriter2.writeBool(serialDescriptor, 2, isSelected);
        }
        valueWriter2.endStructure(serialDescriptor);
    }
}
