/*
 * Reads and writes SspCombinationCard values as three indexed elements, cardType, iconUrl and
 * count, all described by one descriptor built in the static block. deserialize reads element
 * indices until -1, and serialize skips elements that hold their default unless the writer asks
 * for them.
 */
package unnamed;

public final class MapSSPCombinationCardSerializer implements cy3 {
    public static final MapSSPCombinationCardSerializer INSTANCE;
    private static final nb9 descriptor;

    @Override
    public final yb5[] childSerializers() {
        // The order matches element indices 0, 1 and 2; only the first two are wrapped with
        // nullable, matching the nullable cardType and iconUrl, while count is a plain int.
        kv4 intSerializer = kv4.a;
        return new yb5[]{AnalyticsHolder.nullable(intSerializer), AnalyticsHolder.nullable(ws9.a), intSerializer};
    }

    @Override
    public final Object deserialize(eh2 decoder) {
        nb9 serialDescriptor = descriptor;
        xr1 composite = decoder.c(serialDescriptor);
        Integer cardType = null;
        String iconUrl = null;
        // Each element read sets its bit (1, 2 or 4), so reading only iconUrl and count leaves
        // mask 6. The mask goes to the constructor with the values, and unread fields stay null or
        // 0.
        int mask = 0;
        boolean reading = true;
        int count = 0;
        while (reading) {
            int index = composite.h(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    cardType = (Integer) composite.w(serialDescriptor, 0, kv4.a, cardType);
                    mask |= 1;
                    break;
                case 1:
                    iconUrl = (String) composite.w(serialDescriptor, 1, ws9.a, iconUrl);
                    mask |= 2;
                    break;
                case 2:
                    count = composite.r(serialDescriptor, 2);
                    mask |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 is reported, and the whole read returns
                    // null instead of a card.
                    ErrorLogger.reportUnknownIndex(index);
                    return null;
            }
        }
        composite.b(serialDescriptor);
        return new SspCombinationCard(mask, cardType, iconUrl, count);
    }

    @Override
    public final nb9 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(v53 encoder, Object obj) {
        SspCombinationCard card = (SspCombinationCard) obj;
        int count = card.count;
        String iconUrl = card.iconUrl;
        Integer cardType = card.cardType;
        nb9 serialDescriptor = descriptor;
        ValueWriter2 valueWriter2 = encoder.c(serialDescriptor);
        // An element is written when shouldWrite returns true or its value differs from the
        // default; a card with null cardType, an iconUrl and count 0 writes only element 1 unless
        // shouldWrite is true.
        if (valueWriter2.shouldWrite(serialDescriptor) || cardType != null) {
            valueWriter2.writeGroup(serialDescriptor, 0, kv4.a, cardType);
        }
        if (valueWriter2.shouldWrite(serialDescriptor) || iconUrl != null) {
            valueWriter2.writeGroup(serialDescriptor, 1, ws9.a, iconUrl);
        }
        if (valueWriter2.shouldWrite(serialDescriptor) || count != 0) {
            valueWriter2.writeTaggedMessage(2, count, serialDescriptor);
        }
        valueWriter2.end(serialDescriptor);
    }

    static {
        MapSSPCombinationCardSerializer mapSSPCombinationCardSerializer = new MapSSPCombinationCardSerializer();
        INSTANCE = mapSSPCombinationCardSerializer;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.minebex.chargespot.feature.map.model.MapSSPCombinationCard", mapSSPCombinationCardSerializer, 3);
        // Adding the names in this order fixes indices 0, 1 and 2 as used by deserialize and
        // serialize.
        pluginDescriptor.addElement("cardType", true);
        pluginDescriptor.addElement("iconUrl", true);
        pluginDescriptor.addElement("count", true);
        descriptor = pluginDescriptor;
    }
}
