/*
 * Serializes and deserializes CaptchaResult as a structure of two nullable strings, with randStr
 * at element index 0 and ticket at index 1. One descriptor is built at class load and shared by
 * childSerializers, deserialize, serialize and getDescriptor. Its element order must match the
 * index constants used in both directions. Reading records in a bit mask which elements appeared,
 * and the CaptchaResult constructor receives that mask. Writing skips null elements unless the
 * encoder asks for every element.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CaptchaResultSerializer implements SchemaSerializer {
    public static final CaptchaResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        // The instance is created first because the descriptor constructor takes it as its
        // serializer.
        CaptchaResultSerializer captchaResultSerializer = new CaptchaResultSerializer();
        INSTANCE = captchaResultSerializer;
        ClassDescriptor classDescriptor = new ClassDescriptor("com.minebex.chargespot.feature.login.model.CaptchaResult", captchaResultSerializer, 2);
        classDescriptor.addElement("randStr", true);
        classDescriptor.addElement("ticket", true);
        descriptor = classDescriptor;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new DeserializationStrategy[]{AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDescriptor);
        String ticket = null;
        String randStr = null;
        // Bit 1 marks that randStr was read and bit 2 marks that ticket was read; for example,
        // input with only ticket gives mask 2 and input with both gives 3.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 signals the end of the structure and stops the loop.
            int index = input.decodeIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                randStr = (String) input.readNullable(serialDescriptor, 0, StringSerializer.INSTANCE, randStr);
                mask |= 1;
            } else if (index != 1) {
                // For an unknown index, the index is reported and null is returned, and
                // endStructure is never reached on that path.
                ErrorLogger.reportUnknownIndex(index);
                return null;
            } else {
                ticket = (String) input.readNullable(serialDescriptor, 1, StringSerializer.INSTANCE, ticket);
                mask |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        return new CaptchaResult(mask, randStr, ticket);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        CaptchaResult value = (CaptchaResult) obj;
        value.getClass();
        String ticket = value.ticket;
        String randStr = value.randStr;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder output = encoder.beginStructure(serialDescriptor);
        // A null field is left out unless shouldWrite asks for every element; a non-null value is
        // always written.
        if (output.shouldWrite(serialDescriptor) || randStr != null) {
            output.writeGroup(serialDescriptor, 0, StringSerializer.INSTANCE, randStr);
        }
        if (output.shouldWrite(serialDescriptor) || ticket != null) {
            output.writeGroup(serialDescriptor, 1, StringSerializer.INSTANCE, ticket);
        }
        output.endStructure(serialDescriptor);
    }
}
