/*
 * Converts PassPlanIntro to and from a structure of four nullable elements: introductions, notes,
 * highlightNote and priceChartUrl, at indices 0 to 3. The descriptor is built once in the static
 * block and used in both directions, so the indices in deserialize, serialize and childSerializers
 * must follow its order. Reading records which elements appeared in a bitmask passed to the
 * PassPlanIntro constructor. Writing skips null elements unless the encoder asks for every
 * element.
 */
package unnamed;

public final class PassPlanIntroSerializer implements ModelSerializer {
    public static final PassPlanIntroSerializer INSTANCE;
    private static final StructureDescriptor descriptor;

    static {
        PassPlanIntroSerializer passPlanIntroSerializer = new PassPlanIntroSerializer();
        INSTANCE = passPlanIntroSerializer;
        // Registers the class name with this serializer and a count of 4 elements. Each addElement
        // below takes the next index, so their order defines indices 0 to 3, each added with true.
        PluginDescriptor desc = new PluginDescriptor("com.minebex.chargespot.feature.pass.model.PassPlanIntro", passPlanIntroSerializer, 4);
        desc.addElement("introductions", true);
        desc.addElement("notes", true);
        desc.addElement("highlightNote", true);
        desc.addElement("priceChartUrl", true);
        descriptor = desc;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // Introductions use the serializer held lazily in PassPlanIntro.serializers[0]. The three
        // strings share StringElementSerializer, and all four are wrapped as nullable.
        return new ElementSerializer[]{AnalyticsHolder.nullable((ElementSerializer) PassPlanIntro.serializers[0].getValue()), AnalyticsHolder.nullable(StringElementSerializer.INSTANCE), AnalyticsHolder.nullable(StringElementSerializer.INSTANCE), AnalyticsHolder.nullable(StringElementSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        int mask;
        StructureDescriptor descriptor2 = descriptor;
        StructureReader composite = decoder.beginStructure(descriptor2);
        KSerializer2[] kSerializer2Arr = PassPlanIntro.serializers;
        String notes = null;
        String highlightNote = null;
        String priceChartUrl = null;
        ReadOnlyList introductions = null;
        boolean reading = true;
        int seen = 0;
        // Elements are read in whatever order the decoder yields them until it returns -1. Each
        // known index is decoded with its previous value and sets its bit in seen.
        while (reading) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    introductions = (ReadOnlyList) composite.decodeNullableElement(descriptor2, 0, (ElementSerializer) kSerializer2Arr[0].getValue(), introductions);
                    // The bits are 1, 2, 4 and 8 for indices 0 to 3. Input holding only notes and
                    // priceChartUrl ends with seen equal to 2 | 8 = 10.
                    mask = seen | 1;
                } else if (decodeElementIndex == 1) {
                    notes = (String) composite.decodeNullableElement(descriptor2, 1, StringElementSerializer.INSTANCE, notes);
                    mask = seen | 2;
                } else if (decodeElementIndex == 2) {
                    highlightNote = (String) composite.decodeNullableElement(descriptor2, 2, StringElementSerializer.INSTANCE, highlightNote);
                    mask = seen | 4;
                } else if (decodeElementIndex == 3) {
                    priceChartUrl = (String) composite.decodeNullableElement(descriptor2, 3, StringElementSerializer.INSTANCE, priceChartUrl);
                    mask = seen | 8;
                } else {
                    // An index outside 0 to 3 logs and returns null without reaching endStructure.
                    ErrorLogger.unknownIndex(decodeElementIndex);
                    return null;
                }
                seen = mask;
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor2);
        return new PassPlanIntro(seen, introductions, notes, highlightNote, priceChartUrl);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object obj) {
        PassPlanIntro passPlanIntro = (PassPlanIntro) obj;
        passPlanIntro.getClass();
        String priceChartUrl = passPlanIntro.priceChartUrl;
        String highlightNote = passPlanIntro.highlightNote;
        String notes = passPlanIntro.notes;
        ReadOnlyList introductions = passPlanIntro.introductions;
        StructureDescriptor descriptor2 = descriptor;
        ValueWriter2 composite = encoder.beginStructure(descriptor2);
        KSerializer2[] kSerializer2Arr = PassPlanIntro.serializers;
        // Each element is written when shouldWrite is true for the descriptor or its value is
        // non-null. So a null field is left out unless the encoder requires all elements.
        if (composite.shouldWrite(descriptor2) || introductions != null) {
            composite.writeGroup(descriptor2, 0, (ElementSerializer) kSerializer2Arr[0].getValue(), introductions);
        }
        if (composite.shouldWrite(descriptor2) || notes != null) {
            composite.writeGroup(descriptor2, 1, StringElementSerializer.INSTANCE, notes);
        }
        if (composite.shouldWrite(descriptor2) || highlightNote != null) {
            composite.writeGroup(descriptor2, 2, StringElementSerializer.INSTANCE, highlightNote);
        }
        if (composite.shouldWrite(descriptor2) || priceChartUrl != null) {
            composite.writeGroup(descriptor2, 3, StringElementSerializer.INSTANCE, priceChartUrl);
        }
        composite.endStructure(descriptor2);
    }
}
