/*
 * Serializes MapUIResponseBodyInfo as a structure with one nullable informationCards element,
 * whose serializer is fetched lazily from MapUIResponseBodyInfo.getDefaultBoolean[0]. Decoding
 * collects that element and a presence mask before it builds the object. Encoding skips the
 * element when it is null, unless the writer's shouldWrite returns true.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MapUIResponseBodyInfoSerializer implements StructuredSerializer {
    public static final MapUIResponseBodyInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The serializer is wrapped as nullable so that a null cards list can be encoded and
        // decoded.
        return new KSerializer[]{SerializerUtils.nullable((KSerializer) MapUIResponseBodyInfo.getDefaultBoolean[0].getValue())};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Bit 1 marks that informationCards was read; 0 means it was absent from the input, and
        // either value is passed to the constructor.
        int mask = 0;
        StructureDecoder composite;
        int index;
        SerialDescriptor descriptor;
        LazyValue[] convertToFunctionType;
        boolean decoding;
        InformationCardList informationCards = null;
        descriptor = MapUIResponseBodyInfoSerializer.descriptor;
        composite = decoder.beginStructure(descriptor);
        convertToFunctionType = MapUIResponseBodyInfo.getDefaultBoolean;
        decoding = true;
        while (decoding) {
            index = composite.decodeElementIndex(descriptor);
            // An index of -1 signals that no elements remain, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // The value read so far is passed back in, so a repeated element is decoded
                    // against it.
                    informationCards = (InformationCardList) composite.decodeElement(descriptor, 0, (KSerializer) convertToFunctionType[0].getValue(), informationCards);
                    mask = 1;
                    continue;
                }
                else {
                    // Any index other than 0 is handed to ErrorLogger, and null is returned
                    // instead of an object.
                    ErrorLogger.getDefaultBoolean(index);
                    return null;
                }
            }
            else {
                decoding = false;
            }
        }
        composite.endStructure(descriptor);
        return new MapUIResponseBodyInfo(mask, informationCards);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MapUIResponseBodyInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        final MapUIResponseBodyInfo value = (MapUIResponseBodyInfo)object;
        final InformationCardList informationCards = value.getDefaultInt;
        final SerialDescriptor descriptor = MapUIResponseBodyInfoSerializer.descriptor;
        final ValueWriter2 writer = encoder.beginStructure(descriptor);
        final LazyValue[] convertToFunctionType = MapUIResponseBodyInfo.getDefaultBoolean;
        if (writer.shouldWrite(descriptor) || informationCards != null) {
            writer.writeGroup(descriptor, 0, (KSerializer) convertToFunctionType[0].getValue(), informationCards);
        }
        writer.writeStartMessage(descriptor);
    }

    static {
        // INSTANCE is created first because the descriptor is built from it with an element count
        // of 1.
        INSTANCE = new MapUIResponseBodyInfoSerializer();
        final GeneratedDescriptor generated = new GeneratedDescriptor("com.minebex.chargespot.feature.map.model.MapUIResponseBodyInfo", INSTANCE, 1);
        generated.addElement("informationCards", true);
        descriptor = generated;
    }
}
