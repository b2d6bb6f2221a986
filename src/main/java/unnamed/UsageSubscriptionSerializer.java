/*
 * Serializes and deserializes OrderUsage as two int elements: extendingNum at index 0 and useNum
 * at index 1. deserialize reads fields in whatever order the decoder reports them and sets a
 * presence bit for each one. serialize writes a field only when it is nonzero or when the writer
 * asks for defaults. The shared INSTANCE and the descriptor are built once in the static block.
 */
package unnamed;

public final class UsageSubscriptionSerializer implements ModelSerializer {
    public static final UsageSubscriptionSerializer INSTANCE;
    private static final nb9 descriptor;

    static {
        UsageSubscriptionSerializer usageSubscriptionSerializer = new UsageSubscriptionSerializer();
        INSTANCE = usageSubscriptionSerializer;
        // The element count 2 matches the two addElement calls below and the two child
        // serializers.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.minebex.chargespot.feature.rental.usage.model.UsageSubscription", usageSubscriptionSerializer, 2);
        generatedDescriptor.addElement("extendingNum", true);
        generatedDescriptor.addElement("useNum", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        nb9 serialDescriptor = descriptor;
        ObjectDecoder objectDecoder = decoder.beginObject(serialDescriptor);
        int reading = 1;
        int flags = 0;
        int extendingNum = 0;
        int useNum = 0;
        // The loop ends when nextFieldIndex returns -1.
        while (reading != 0) {
            int index = objectDecoder.nextFieldIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        useNum = objectDecoder.readInt(serialDescriptor, 1);
                        // Bit 1 marks extendingNum and bit 2 marks useNum. For example, input with
                        // only useNum = 3 gives flags 2, extendingNum 0 and useNum 3.
                        flags |= 2;
                    } else {
                        // Any index other than 0 or 1 is logged through ErrorLogger and
                        // deserialize returns null.
                        ErrorLogger.unknownField(index);
                        return null;
                    }
                } else {
                    extendingNum = objectDecoder.readInt(serialDescriptor, 0);
                    flags |= 1;
                }
            } else {
                reading = 0;
            }
        }
        objectDecoder.endObject(serialDescriptor);
        // OrderUsage receives the presence flags along with both values.
        return new OrderUsage(flags, extendingNum, useNum);
    }

    @Override
    public final nb9 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object obj) {
        OrderUsage self = (OrderUsage) obj;
        int useNum = self.useNum;
        int extendingNum = self.extendingNum;
        nb9 serialDescriptor = descriptor;
        ValueWriter2 writer = encoder.beginObject(serialDescriptor);
        // Zero values are omitted unless defaults are requested. For example, extendingNum 0 and
        // useNum 3 writes only index 1.
        if (writer.shouldWriteDefaults(serialDescriptor) || extendingNum != 0) {
            writer.writeTaggedMessage(0, extendingNum, serialDescriptor);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || useNum != 0) {
            writer.writeTaggedMessage(1, useNum, serialDescriptor);
        }
        writer.writeStartMessage(serialDescriptor);
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        // The order follows the element indices: index 0 and index 1 both use the int serializer.
        return new FieldSerializer[]{IntFieldSerializer.INSTANCE, IntFieldSerializer.INSTANCE};
    }
}
