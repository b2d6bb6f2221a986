/*
 * Reads and writes a HelpInfo through kotlinx.serialization's structured encoder and decoder.
 * HelpInfo has two optional elements, contactInfo at index 0 and faq at index 1. The static
 * descriptor declares both elements in that index order, and childSerializers, deserialize and
 * serialize all rely on the same order. The faq serializer is fetched lazily from
 * HelpInfo.serializers[1], while contactInfo uses ContactInfoSerializer directly.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HelpInfoSerializer implements GeneratedSerializer {
    public static final HelpInfoSerializer INSTANCE = new HelpInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.minebex.chargespot.feature.profile.model.HelpInfo", INSTANCE, 2);
        // Passing true marks the element optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("contactInfo", true);
        pluginGeneratedSerialDescriptor.addElement("faq", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices, 0 for contactInfo and 1 for faq, and each
        // is wrapped by AnalyticsHolder.getNullable because either field may hold null.
        return new KSerializer[]{AnalyticsHolder.getNullable(ContactInfoSerializer.INSTANCE), AnalyticsHolder.getNullable((KSerializer) HelpInfo.serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] kSerializerArr = HelpInfo.serializers;
        ContactInfo contactInfo = null;
        CardList cardList = null;
        boolean z = true;
        // Despite its name, this is a bitmask of the elements seen: bit 1 for contactInfo and bit
        // 2 for faq. If the input holds only faq, the mask ends as 2.
        int iDecodeElementIndex = 0;
        while (z) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // The decoder returns -1 when no elements remain, which ends the loop.
            if (iDecodeElementIndex2 == -1) {
                z = false;
            } else if (iDecodeElementIndex2 == 0) {
                // The value decoded so far is passed back as the previous value, so a repeated key
                // is handed the earlier result.
                contactInfo = (ContactInfo) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ContactInfoSerializer.INSTANCE, contactInfo);
                iDecodeElementIndex |= 1;
            } else {
                if (iDecodeElementIndex2 != 1) {
                    // Any index other than -1, 0 or 1 goes to ErrorLogger.throwUnknownField, and
                    // the null return is reached only if that call returns.
                    ErrorLogger.throwUnknownField(iDecodeElementIndex2);
                    return null;
                }
                cardList = (CardList) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (KSerializer) kSerializerArr[1].getValue(), cardList);
                iDecodeElementIndex |= 2;
            }
        }
        // Reached only after the loop sees -1; the unknown-field path returns before ending the
        // structure.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new HelpInfo(iDecodeElementIndex, contactInfo, cardList);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HelpInfo helpInfo = (HelpInfo) obj;
        CardList cardList = helpInfo.faq;
        ContactInfo contactInfo = helpInfo.contactInfo;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] kSerializerArr = HelpInfo.serializers;
        // An element is written when the format asks for defaults or its value is non-null;
        // otherwise a null element is left out of the output entirely.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || contactInfo != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, ContactInfoSerializer.INSTANCE, contactInfo);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || cardList != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, (KSerializer) kSerializerArr[1].getValue(), cardList);
        }
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
