/*
 * Encodes and decodes MultipleNpsAlert as a two-element structure: npsId as a nullable string at
 * index 0, and questionList at index 1. The questionList serializer is taken lazily from
 * MultipleNpsAlert.serializers. deserialize reads elements in whatever order the decoder reports
 * and records in a bit mask which ones appeared. serialize writes each field only when it is
 * non-null or the writer asks for every field.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class MultipleNpsAlertSerializer implements GeneratedSerializer {
    public static final MultipleNpsAlertSerializer INSTANCE = new MultipleNpsAlertSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.minebex.chargespot.feature.map.model.MultipleNpsAlert", INSTANCE, 2);
        generatedDescriptor.addElement("npsId", true);
        generatedDescriptor.addElement("questionList", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        LazyValue[] serializers = MultipleNpsAlert.serializers;
        // The order must match the element indices, and both children are wrapped as nullable.
        return new DeserializationStrategy[]{AnalyticsHolder.nullable(StringSerializer.INSTANCE), AnalyticsHolder.nullable((DeserializationStrategy) serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ValueReader reader = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = MultipleNpsAlert.serializers;
        int i = 1;
        String str = null;
        // Bit 1 marks npsId as read and bit 2 marks questionList; the mask is passed to the
        // MultipleNpsAlert constructor with the values. Example: input holding only questionList
        // gives mask 2.
        int seenMask = 0;
        ReadOnlyList readOnlyList = null;
        // Loops until decodeElementIndex returns -1. An index seen twice is decoded again, with
        // the earlier value passed in as the previous one.
        while (i != 0) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    str = (String) reader.decodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        ErrorLogger.throwUnknownField(index);
                        return null;
                    }
                    readOnlyList = (ReadOnlyList) reader.decodeNullableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), readOnlyList);
                    seenMask |= 2;
                }
            } else {
                i = 0;
            }
        }
        reader.endStructure(serialDescriptor);
        return new MultipleNpsAlert(seenMask, str, readOnlyList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MultipleNpsAlert multipleNpsAlert = (MultipleNpsAlert) obj;
        // getClass() fails fast with a NullPointerException when obj is null.
        multipleNpsAlert.getClass();
        ReadOnlyList readOnlyList = multipleNpsAlert.questionList;
        String npsId = multipleNpsAlert.npsId;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter2 writer = encoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = MultipleNpsAlert.serializers;
        // A null field is left out unless shouldWrite reports that every element is to be written.
        // Example: a null npsId with shouldWrite false writes only questionList.
        if (writer.shouldWrite(serialDescriptor) || npsId != null) {
            writer.writeGroup(serialDescriptor, 0, StringSerializer.INSTANCE, npsId);
        }
        if (writer.shouldWrite(serialDescriptor) || readOnlyList != null) {
            writer.writeGroup(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), readOnlyList);
        }
        writer.writeStartMessage(serialDescriptor);
    }
}
