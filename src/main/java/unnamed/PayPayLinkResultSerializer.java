/*
 * Serializes PayPayLinkResult with kotlinx.serialization as a structure of two optional, nullable
 * elements: status, an Int, and recharge, a RechargeInfo. The descriptor is built once during
 * static initialization and shared by every call. deserialize reads elements in any order, records
 * a bit for each element seen, and hands that mask to the PayPayLinkResult constructor. serialize
 * skips a null element unless output.shouldWrite(descriptor) is true.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PayPayLinkResultSerializer implements GeneratedSerializer {
    public static final PayPayLinkResultSerializer INSTANCE = new PayPayLinkResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before this block runs, so the descriptor can refer to it; the true
        // flag marks each element optional, so input may omit it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.minebex.chargespot.feature.payment.paypay.viewmodel.PayPayLinkResult", INSTANCE, 2);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("recharge", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ScreenCallbacksKt.getNullable(IntSerializer.INSTANCE), ScreenCallbacksKt.getNullable(RechargeInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PayPayLinkResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        boolean more = true;
        int flags = 0;
        Integer status = null;
        RechargeInfo recharge = null;

        // Loops until decodeElementIndex returns -1, which marks the end of the structure;
        // repeated indices overwrite the earlier value.
        while (more) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    status = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, status);
                    // Bit 1 records status and bit 2 records recharge. For example, input holding
                    // only recharge yields flags 2, and input holding both yields 3.
                    flags |= 1;
                } else if (index == 1) {
                    recharge = (RechargeInfo) composite.decodeNullableSerializableElement(descriptor, 1, RechargeInfoSerializer.INSTANCE, recharge);
                    flags |= 2;
                } else {
                    // Any index other than 0 or 1 goes to ErrorLogger.throwUnknownField, and no
                    // result object is built.
                    ErrorLogger.throwUnknownField(index);
                    return null;
                }
            } else {
                more = false;
            }
        }

        composite.endStructure(descriptor);
        // Absent elements stay null here; the flags tell the constructor which fields actually
        // arrived.
        return new PayPayLinkResult(flags, status, recharge);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PayPayLinkResult result = (PayPayLinkResult) obj;
        result.getClass();
        RechargeInfo recharge = result.recharge;
        Integer status = result.status;
        SerialDescriptor descriptor = PayPayLinkResultSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A non-null value is always written, while a null is written only when shouldWrite allows
        // it, so null fields are normally left out of the output.
        if (output.shouldWrite(descriptor) || status != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, status);
        }
        if (output.shouldWrite(descriptor) || recharge != null) {
            output.encodeNullableSerializableElement(descriptor, 1, RechargeInfoSerializer.INSTANCE, recharge);
        }
        output.endStructure(descriptor);
    }
}
