/*
 * Encodes and decodes MapPositionDetailPhoto as a structure with a single nullable string field,
 * imgUrl, at index 0, using one shared descriptor built once in the static initializer.
 */
package unnamed;

public final class MapPositionDetailPhotoSerializer implements GeneratedCodec {
    public static final MapPositionDetailPhotoSerializer INSTANCE;
    private static final FormatDescriptor descriptor;

    static {
        MapPositionDetailPhotoSerializer mapPositionDetailPhotoSerializer = new MapPositionDetailPhotoSerializer();
        INSTANCE = mapPositionDetailPhotoSerializer;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.minebex.chargespot.feature.map.model.MapPositionDetailPhoto", mapPositionDetailPhotoSerializer, 1);
        pluginDescriptor.addField("imgUrl", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{Serializers.nullable(StringCodec.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        FormatDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.begin(serialDescriptor);
        boolean reading = true;
        // Bit mask of the fields read; bit 0 is set once imgUrl appears, and the mask goes to the
        // MapPositionDetailPhoto constructor with the value.
        int seenFields = 0;
        String imgUrl = null;
        while (reading) {
            // nextIndex returns -1 when the structure has no more fields, which ends the loop.
            int index = reader.nextIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    imgUrl = (String) reader.readNullable(serialDescriptor, 0, StringCodec.INSTANCE, imgUrl);
                    seenFields = 1;
                    continue;
                }
                // Any index other than 0 is reported to SerializationErrors.unknownField; if that
                // call returns, decoding yields null without calling end.
                SerializationErrors.unknownField(index);
                return null;
            }
            reading = false;
        }
        reader.end(serialDescriptor);
        return new MapPositionDetailPhoto(seenFields, imgUrl);
    }

    @Override
    public final FormatDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        MapPositionDetailPhoto photo = (MapPositionDetailPhoto) obj;
        String imgUrl = photo.imgUrl;
        FormatDescriptor serialDescriptor = descriptor;
        StructureWriter writer = encoder.begin(serialDescriptor);
        // A null imgUrl is written only when shouldWrite returns true for the descriptor; a
        // non-null one is always written.
        if (writer.shouldWrite(serialDescriptor) || imgUrl != null) {
            writer.writeNullable(serialDescriptor, 0, StringCodec.INSTANCE, imgUrl);
        }
        writer.end(serialDescriptor);
    }
}
