/*
 * Serializer for UIntValue that moves the wrapped int through an inline encoder or decoder keyed
 * by one shared primitive descriptor named "kotlin.UInt". The int bits pass through unchanged in
 * both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final PrimitiveDescriptor UINT_DESCRIPTOR;

    static {
        // Reading BuiltinSerializers.INSTANCE forces that class to initialize before the
        // descriptor is built.
        BuiltinSerializers.INSTANCE.getClass();
        UINT_DESCRIPTOR = DurationUtils.createPrimitive(StringDesc.INSTANCE, "kotlin.UInt");
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int data = decoder.decodeInline(UINT_DESCRIPTOR).decodeInt();
        return new UIntValue(data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UINT_DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        int data = ((UIntValue) obj).data;
        encoder.encodeInline(UINT_DESCRIPTOR).encodeInt(data);
    }
}
