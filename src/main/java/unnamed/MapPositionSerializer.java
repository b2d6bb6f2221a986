/*
 * Converts MapPosition objects to and from a structured encoder and decoder, addressing the eight
 * fields by element index 0 to 7 in the order of the static descriptor. childSerializers gives one
 * serializer per index in that same order. deserialize reads elements in whatever order the
 * decoder returns them and records which ones appeared in a bit mask. serialize leaves out fields
 * that hold their default value unless the writer demands every field.
 */
package unnamed;

public final class MapPositionSerializer implements StructSerializer {
    public static final MapPositionSerializer INSTANCE = new MapPositionSerializer();
    /**
     * Built once in the static block with eight elements, all marked true; both directions use
     * these positions as element indexes.
     */
    private static final TypeDescriptor descriptor;

    static {
        GeneratedTypeDescriptor descriptorBuilder = new GeneratedTypeDescriptor("com.minebex.chargespot.feature.map.model.MapPosition", INSTANCE, 8);
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("serviceId", true);
        descriptorBuilder.addElement("lat", true);
        descriptorBuilder.addElement("lng", true);
        descriptorBuilder.addElement("iconUrl", true);
        descriptorBuilder.addElement("bigIconUrl", true);
        descriptorBuilder.addElement("countryId", true);
        descriptorBuilder.addElement("isSelected", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        ValueSerializer idSerializer = SerializerUtils.nullable(stringSerializer);
        ValueSerializer iconUrlSerializer = SerializerUtils.nullable(stringSerializer);
        ValueSerializer bigIconUrlSerializer = SerializerUtils.nullable(stringSerializer);
        // Entry order must match the descriptor indexes: nullable strings at 0, 4 and 5, ints at 1
        // and 6, doubles at 2 and 3, a boolean at 7.
        return new ValueSerializer[]{idSerializer, IntValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE, iconUrlSerializer, bigIconUrlSerializer, IntValueSerializer.INSTANCE, BoolValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        int serviceId = 0;
        String id = null;
        String iconUrl = null;
        double lat = 0.0d;
        double lng = 0.0d;
        int countryId = 0;
        String bigIconUrl = null;
        boolean isSelected = false;
        while (reading) {
            // -1 signals the end of the structure; any index past 7 is rejected in the default
            // branch.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value for the nullable
                    // decode; it is null unless index 0 occurs twice.
                    id = (String) beginStructure.decodeNullableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, id);
                    // Bit n marks element n as read; for example, reading only id and lat gives 1
                    // | 4 = 5, which MapPosition receives along with the values.
                    seenMask |= 1;
                    break;
                case 1:
                    serviceId = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    lat = beginStructure.decodeDoubleElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    lng = beginStructure.decodeDoubleElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    iconUrl = (String) beginStructure.decodeNullableElement(serialDescriptor, 4, StringValueSerializer.INSTANCE, iconUrl);
                    seenMask |= 16;
                    break;
                case 5:
                    bigIconUrl = (String) beginStructure.decodeNullableElement(serialDescriptor, 5, StringValueSerializer.INSTANCE, bigIconUrl);
                    seenMask |= 32;
                    break;
                case 6:
                    countryId = beginStructure.decodeIntElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    isSelected = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    SerializationErrors.unknownField(index);
                    // Returns before endStructure, so the decoder is left inside the structure
                    // after an unknown index.
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new MapPosition(seenMask, id, serviceId, lat, lng, iconUrl, bigIconUrl, countryId, isSelected);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        MapPosition mapPosition = (MapPosition) obj;
        boolean isSelected = mapPosition.isSelected;
        int countryId = mapPosition.countryId;
        String bigIconUrl = mapPosition.bigIconUrl;
        String iconUrl = mapPosition.iconUrl;
        double lng = mapPosition.lng;
        double lat = mapPosition.lat;
        int serviceId = mapPosition.serviceId;
        String id = mapPosition.id;
        TypeDescriptor serialDescriptor = descriptor;
        ValueWriter2 valueWriterBeginStructure = encoder.beginStructure(serialDescriptor);
        // Each field is written if the writer asks for every element, or if its value differs from
        // the default (null, 0, 0.0 or false), which mirrors the defaults that deserialize
        // assumes.
        if (valueWriterBeginStructure.shouldWrite(serialDescriptor) || id != null) {
            valueWriterBeginStructure.writeGroup(serialDescriptor, 0, StringValueSerializer.INSTANCE, id);
        }
        if (valueWriterBeginStructure.shouldWrite(serialDescriptor) || serviceId != 0) {
            // Int elements 1 and 6 go through writeTaggedMessage with their index first.
            valueWriterBeginStructure.writeTaggedMessage(1, serviceId, serialDescriptor);
        }
        // Double.compare treats -0.0 and NaN as different from 0.0, so both are written, while a
        // plain 0.0 is left out.
        if (valueWriterBeginStructure.shouldWrite(serialDescriptor) || Double.compare(lat, 0.0d) != 0) {
            valueWriterBeginStructure.writeDouble(serialDescriptor, 2, lat);
        }
        if (valueWriterBeginStructure.shouldWrite(serialDescriptor) || Double.compare(lng, 0.0d) != 0) {
            valueWriterBeginStructure.writeDouble(serialDescriptor, 3, lng);
        }
        if (valueWriterBeginStructure.shouldWrite(serialDescriptor) || iconUrl != null) {
            valueWriterBeginStructure.writeGroup(serialDescriptor, 4, StringValueSerializer.INSTANCE, iconUrl);
        }
        if (valueWriterBeginStructure.shouldWrite(serialDescriptor) || bigIconUrl != null) {
            valueWriterBeginStructure.writeGroup(serialDescriptor, 5, StringValueSerializer.INSTANCE, bigIconUrl);
        }
        if (valueWriterBeginStructure.shouldWrite(serialDescriptor) || countryId != 0) {
            valueWriterBeginStructure.writeTaggedMessage(6, countryId, serialDescriptor);
        }
        if (valueWriterBeginStructure.shouldWrite(serialDescriptor) || isSelected) {
            valueWriterBeginStructure.writeBool(serialDescriptor, 7, isSelected);
        }
        // The final call on the writer, made after all eight elements have been considered.
        valueWriterBeginStructure.writeStartMessage(serialDescriptor);
    }
}
