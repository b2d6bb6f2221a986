/*
 * kotlinx.serialization serializer for a nine-field payment info record, read into and written
 * from DefaultPaymentMethod. The static block builds one descriptor, and its element order fixes
 * the indices that childSerializers, deserialize and serialize all use. Decoding accepts fields in
 * any order and records which ones arrived in a bit mask. Encoding leaves out fields that hold
 * their default unless the encoder asks for every field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentInfoSerializer implements GeneratedSerializer {
    public static final PaymentInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentInfoSerializer instance = new PaymentInfoSerializer();
        INSTANCE = instance;

        // Nine elements, each added with true so it may be absent from the input; a new field
        // means raising this count and appending it at the end so existing indices keep their
        // meaning.
        ClassDescriptorBuilder pluginGeneratedSerialDescriptor = new ClassDescriptorBuilder("com.minebex.chargespot.feature.pass.model.PaymentInfo", instance, 9);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle", true);
        pluginGeneratedSerialDescriptor.addElement("importantContent", true);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("available", true);
        pluginGeneratedSerialDescriptor.addElement("icon", true);
        pluginGeneratedSerialDescriptor.addElement("linkingStatus", true);
        pluginGeneratedSerialDescriptor.addElement("actionUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                AnalyticsHolder.nullable(stringSerializer),
                AnalyticsHolder.nullable(stringSerializer),
                AnalyticsHolder.nullable(stringSerializer),
                AnalyticsHolder.nullable(stringSerializer),
                AnalyticsHolder.nullable(stringSerializer),
                BooleanSerializer.INSTANCE,
                AnalyticsHolder.nullable(stringSerializer),
                IntSerializer.INSTANCE,
                AnalyticsHolder.nullable(stringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The same descriptor instance the static block built, so the indices here match
        // childSerializers.
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);

        // Fields absent from the input keep these starting values: null for the strings, false for
        // available and 0 for linkingStatus.
        boolean keepGoing = true;
        boolean available = false;

        String title = null;
        String subtitle = null;
        String importantContent = null;
        String content = null;
        String type = null;
        String icon = null;
        String actionUrl = null;

        // Bit i is set when element i is decoded; reading only title and available gives 0x1 |
        // 0x20 = 0x21, which the constructor receives along with the values.
        int maskBits = 0;
        int linkingStatus = 0;

        // Loops until the decoder reports the end, handling elements in whatever order the input
        // gives them.
        while (keepGoing) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    title = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                    // The bit is ORed in, so a key seen twice leaves the mask unchanged.
                    maskBits |= 0x1;
                    break;
                case 1:
                    subtitle = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitle);
                    maskBits |= 0x2;
                    break;
                case 2:
                    importantContent = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, importantContent);
                    maskBits |= 0x4;
                    break;
                case 3:
                    content = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, content);
                    maskBits |= 0x8;
                    break;
                case 4:
                    type = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, type);
                    maskBits |= 0x10;
                    break;
                case 5:
                    available = input.decodeBooleanElement(desc, 5);
                    maskBits |= 0x20;
                    break;
                case 6:
                    icon = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, icon);
                    maskBits |= 0x40;
                    break;
                case 7:
                    // decodeIntElement returns a plain int, so linkingStatus can never be null.
                    linkingStatus = input.decodeIntElement(desc, 7);
                    maskBits |= 0x80;
                    break;
                case 8:
                    actionUrl = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, actionUrl);
                    maskBits |= 0x100;
                    break;
                // An index outside 0 to 8 is logged, and the method returns null instead of an
                // object.
                default:
                    ErrorLogger.logUnknownIndex(index);
                    return null;
            }
        }

        // Reached only after -1, once every present element has been read.
        input.endStructure(desc);
        return new DefaultPaymentMethod(
                maskBits,
                title,
                subtitle,
                importantContent,
                content,
                type,
                available,
                icon,
                linkingStatus,
                actionUrl
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a DefaultPaymentMethod; any other type fails this cast.
        DefaultPaymentMethod value2 = (DefaultPaymentMethod) value;

        SerialDescriptor desc = getDescriptor();
        ValueWriter2 output = encoder.beginStructure(desc);

        String title = value2.title;
        String subtitle = value2.subtitle;
        String importantContent = value2.importantContent;
        String content = value2.content;
        String type = value2.type;
        boolean available = value2.available;
        String icon = value2.icon;
        int linkingStatus = value2.linkingStatus;
        String actionUrl = value2.actionUrl;

        // Each field is written when shouldWrite asks for defaults or when the value differs from
        // its default, so a null title is normally left out.
        if (output.shouldWrite(desc) || title != null) {
            output.writeGroup(desc, 0, StringSerializer.INSTANCE, title);
        }
        if (output.shouldWrite(desc) || subtitle != null) {
            output.writeGroup(desc, 1, StringSerializer.INSTANCE, subtitle);
        }
        if (output.shouldWrite(desc) || importantContent != null) {
            output.writeGroup(desc, 2, StringSerializer.INSTANCE, importantContent);
        }
        if (output.shouldWrite(desc) || content != null) {
            output.writeGroup(desc, 3, StringSerializer.INSTANCE, content);
        }
        if (output.shouldWrite(desc) || type != null) {
            output.writeGroup(desc, 4, StringSerializer.INSTANCE, type);
        }
        // available defaults to false, so only true is written unless shouldWrite holds.
        if (output.shouldWrite(desc) || available) {
            output.writeBool(desc, 5, available);
        }
        if (output.shouldWrite(desc) || icon != null) {
            output.writeGroup(desc, 6, StringSerializer.INSTANCE, icon);
        }
        // A linkingStatus of 0 is skipped under the same rule.
        if (output.shouldWrite(desc) || linkingStatus != 0) {
            output.writeTaggedMessage(7, linkingStatus, desc);
        }
        if (output.shouldWrite(desc) || actionUrl != null) {
            output.writeGroup(desc, 8, StringSerializer.INSTANCE, actionUrl);
        }

        // Called once, after all nine field checks.
        output.writeStartMessage(desc);
    }
}
