/*
 * Serializes RentPaymentMethod with kotlinx.serialization as five optional elements: payMethod,
 * iconUrl, isPreBind, confirmStatus and confirmMessage, in index order 0 to 4. The descriptor and
 * the single INSTANCE are built together once during static initialization. deserialize walks the
 * indices the decoder reports, stores each value and sets one bit per field seen, then builds the
 * object from the values and that mask. serialize writes each field only when it differs from its
 * empty state or when shouldWrite allows it. The string fields are nullable; isPreBind is a plain
 * boolean.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RentPaymentMethodSerializer implements GeneratedSerializer {
    public static final RentPaymentMethodSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is created because the descriptor is given
        // the instance as its serializer.
        RentPaymentMethodSerializer instance = new RentPaymentMethodSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.minebex.chargespot.feature.rental.rental.model.RentPaymentMethod", instance, 5);
        serialDescriptor.addElement("payMethod", true);
        serialDescriptor.addElement("iconUrl", true);
        serialDescriptor.addElement("isPreBind", true);
        serialDescriptor.addElement("confirmStatus", true);
        serialDescriptor.addElement("confirmMessage", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer payMethodSerializer = ScreenCallbacksKt.getNullable(stringSerializer);
        KSerializer iconUrlSerializer = ScreenCallbacksKt.getNullable(stringSerializer);
        KSerializer confirmStatusSerializer = ScreenCallbacksKt.getNullable(stringSerializer);
        KSerializer confirmMessageSerializer = ScreenCallbacksKt.getNullable(stringSerializer);
        return new KSerializer[]{
                payMethodSerializer, iconUrlSerializer, BooleanSerializer.INSTANCE, confirmStatusSerializer, confirmMessageSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int more = 1;
        String iconUrl = null;
        int flags = 0;
        String confirmStatus = null;
        String payMethod = null;
        // isPreBind defaults to false when the input omits it, and the strings default to null.
        boolean isPreBind = false;
        String confirmMessage = null;
        // Ends when decodeElementIndex returns -1; an index seen twice overwrites the earlier
        // value.
        while ((more != 0)) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // The nested checks test 0, 1, 2 and 3 in turn; an index that fails all of them
                // and is not 4 goes to ErrorLogger.throwUnknownField, and no object is built.
                if (index != 0) {
                    int iconUrlIndex = 1;
                    if (index != iconUrlIndex) {
                        int isPreBindIndex = 2;
                        if (index != isPreBindIndex) {
                            int confirmStatusIndex = 3;
                            if (index != confirmStatusIndex) {
                                if (index == 4) {
                                    String decodedConfirmMessage = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, confirmMessage);
                                    confirmMessage = decodedConfirmMessage;
                                    // The bits are 1 payMethod, 2 iconUrl, 4 isPreBind, 8
                                    // confirmStatus and 16 confirmMessage. For example, input
                                    // holding only payMethod and confirmMessage gives 1 | 16 = 17.
                                    flags = flags | 16;
                                } else {
                                    ErrorLogger.throwUnknownField(index);
                                    return null;
                                }
                            } else {
                                String decodedConfirmStatus = (String) composite.decodeNullableSerializableElement(serialDescriptor, confirmStatusIndex, StringSerializer.INSTANCE, confirmStatus);
                                confirmStatus = decodedConfirmStatus;
                                flags = flags | 8;
                            }
                        } else {
                            isPreBind = composite.decodeBooleanElement(serialDescriptor, isPreBindIndex);
                            flags = flags | 4;
                        }
                    } else {
                        String decodedIconUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, iconUrlIndex, StringSerializer.INSTANCE, iconUrl);
                        iconUrl = decodedIconUrl;
                        flags = flags | 2;
                    }
                } else {
                    String decodedPayMethod = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, payMethod);
                    payMethod = decodedPayMethod;
                    flags = flags | 1;
                }
            } else {
                more = 0;
            }
        }

        String resultConfirmStatus = confirmStatus;
        composite.endStructure(serialDescriptor);
        // The constructor takes isPreBind last, after the two confirm strings, which differs from
        // the element index order; keep this argument order if fields are added.
        return new RentPaymentMethod(flags, payMethod, iconUrl, resultConfirmStatus, confirmMessage, isPreBind);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RentPaymentMethod method = (RentPaymentMethod) value;
        method.getClass();
        String confirmMessage = method.confirmMessage;
        String confirmStatus = method.confirmStatus;
        boolean isPreBind = method.isPreBind;
        String iconUrl = method.iconUrl;
        String payMethod = method.payMethod;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        if (composite.shouldWrite(serialDescriptor) || payMethod != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, payMethod);
        }

        if (composite.shouldWrite(serialDescriptor) || iconUrl != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, iconUrl);
        }

        // isPreBind is written only when it is true or shouldWrite allows it, so false is normally
        // omitted and deserialize restores it as false.
        if (composite.shouldWrite(serialDescriptor) || isPreBind) {
            composite.encodeBooleanElement(serialDescriptor, 2, isPreBind);
        }

        // shouldEncode is filled by the same rule as the checks above, a non-null value or
        // shouldWrite allowing it, and is reused for confirmMessage below.
        boolean shouldEncode;
        if (composite.shouldWrite(serialDescriptor)) {
            shouldEncode = true;
        } else if (confirmStatus != null) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, confirmStatus);
        }

        if (composite.shouldWrite(serialDescriptor)) {
            shouldEncode = true;
        } else if (confirmMessage != null) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, confirmMessage);
        }

        composite.endStructure(serialDescriptor);
    }
}
