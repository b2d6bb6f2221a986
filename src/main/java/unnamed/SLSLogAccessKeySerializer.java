/*
 * Reads and writes an SLSLogAccessKey as a structure of three nullable strings: accessKeyId,
 * accessKeySecret and stsToken, at indices 0, 1 and 2. The static block builds the one descriptor
 * that both directions use. deserialize walks the indices the decoder reports, records each
 * element seen in a bit mask and passes the mask with the values to the SLSLogAccessKey
 * constructor. serialize writes a field only when it is non-null or shouldWrite returns true.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SLSLogAccessKeySerializer implements GeneratedSerializer {
    /**
     * Created in the static block and passed to the descriptor as its serializer.
     */
    public static final SLSLogAccessKeySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * The order matches indices 0, 1 and 2; each entry wraps the string serializer as nullable, in
     * line with decodeNullableSerializableElement in deserialize.
     */
    @Override
    public final DeserializationStrategy[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new DeserializationStrategy[]{AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bits 0, 1 and 2 record which elements arrived; for example, input with only accessKeyId
        // and stsToken leaves 1 | 4 = 5, and unseen fields stay null.
        int seenMask = 0;
        String accessKeyId = null;
        String accessKeySecret = null;
        String stsToken = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed as the previous value; if index 0 repeats, the last
                // decoded value is the one kept.
                accessKeyId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, accessKeyId);
                seenMask |= 1;
            } else if (index == 1) {
                accessKeySecret = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, accessKeySecret);
                seenMask |= 2;
            } else {
                // Any index outside 0 to 2 goes to ErrorLogger.unknownIndex, and the method
                // returns null without reaching endStructure.
                if (index != 2) {
                    ErrorLogger.unknownIndex(index);
                    return null;
                }
                stsToken = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, stsToken);
                seenMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SLSLogAccessKey(seenMask, accessKeyId, accessKeySecret, stsToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SLSLogAccessKey accessKey = (SLSLogAccessKey) obj;
        // getClass throws NullPointerException when obj is null, before any structure is begun.
        accessKey.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // With shouldWrite false, a null field is omitted entirely; the optional flags in the
        // descriptor let the decoder accept that omission.
        if (compositeEncoder.shouldWrite(serialDescriptor) || accessKey.accessKeyId != null) {
            compositeEncoder.writeGroup(serialDescriptor, 0, StringSerializer.INSTANCE, accessKey.accessKeyId);
        }
        if (compositeEncoder.shouldWrite(serialDescriptor) || accessKey.accessKeySecret != null) {
            compositeEncoder.writeGroup(serialDescriptor, 1, StringSerializer.INSTANCE, accessKey.accessKeySecret);
        }
        if (compositeEncoder.shouldWrite(serialDescriptor) || accessKey.stsToken != null) {
            compositeEncoder.writeGroup(serialDescriptor, 2, StringSerializer.INSTANCE, accessKey.stsToken);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        SLSLogAccessKeySerializer serializer = new SLSLogAccessKeySerializer();
        INSTANCE = serializer;
        // The element count 3 must match the addElement calls below and the indices used in both
        // directions.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.minebex.chargespot.core.component.analyse.SLSLogAccessKey", serializer, 3);
        // true marks each element optional, so decoding succeeds when it is absent and the field
        // is left null.
        pluginGeneratedSerialDescriptor.addElement("accessKeyId", true);
        pluginGeneratedSerialDescriptor.addElement("accessKeySecret", true);
        pluginGeneratedSerialDescriptor.addElement("stsToken", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
