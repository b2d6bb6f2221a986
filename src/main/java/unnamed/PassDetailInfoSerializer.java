/*
 * Reads and writes ProductInfo values as a sixteen-field structure, described by one descriptor
 * built at class load. deserialize takes field indices in whatever order the decoder yields them
 * and stores each value. It records every field seen as one bit of a mask, which goes to the
 * ProductInfo constructor. serialize writes fields in index order and leaves out null or false
 * ones unless the writer asks for defaults. Descriptor element order, the case labels, the mask
 * bits and the childSerializers array all share one index numbering, so a field must move in every
 * place at once.
 */
package unnamed;

public final class PassDetailInfoSerializer implements StructSerializer {

    /**
     * Declared above the static block so it is already assigned when passed to the
     * GeneratedDescriptor constructor. Static initializers run top to bottom, so placing it after
     * the block would pass null.
     */
    public static final PassDetailInfoSerializer INSTANCE = new PassDetailInfoSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The count 16 matches the addElement calls below. Their order fixes each field's index,
        // from 0 for name to 15 for contact.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.minebex.chargespot.feature.pass.model.PassDetailInfo", INSTANCE, 16);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("month", true);
        generatedDescriptor.addElement("orderNum", true);
        generatedDescriptor.addElement("extendingNum", true);
        generatedDescriptor.addElement("totalAmount", true);
        generatedDescriptor.addElement("reducedAmount", true);
        generatedDescriptor.addElement("remainingDays", true);
        generatedDescriptor.addElement("introductions", true);
        generatedDescriptor.addElement("notice", true);
        generatedDescriptor.addElement("expiryInfo", true);
        generatedDescriptor.addElement("currencySymbol", true);
        generatedDescriptor.addElement("content", true);
        generatedDescriptor.addElement("autoRenewable", true);
        generatedDescriptor.addElement("agreeToNewPrice", true);
        generatedDescriptor.addElement("contact", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The static descriptor is copied into a local of the same name, which shadows the field
        // for the rest of the method.
        TypeDescriptor descriptor = PassDetailInfoSerializer.descriptor;
        StructureReader reader = decoder.openStructure(descriptor);
        // These are lazily built serializers shared with ProductInfo. Only slots 1 and 8, for type
        // and introductions, are read here, each through getValue at the point of use.
        LazyValue[] childSerializers = ProductInfo.CHILD_SERIALIZERS;
        String name = null;
        PassType type = null;
        Integer month = null;
        Integer orderNum = null;
        Integer extendingNum = null;
        Integer totalAmount = null;
        Integer reducedAmount = null;
        Integer remainingDays = null;
        ReadOnlyList introductions = null;
        String notice = null;
        String expiryInfo = null;
        String currencySymbol = null;
        String content = null;
        ContactInfo contact = null;
        boolean autoRenewable = false;
        boolean agreeToNewPrice = false;
        // Bit i is set once index i has been read, so a payload holding only name and month ends
        // with mask 1 | 4 = 5. Fields never read keep their null or false initial values.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Each call yields the next field index present in the input, or -1 when the structure
            // has no more, which ends the loop.
            int index = reader.nextIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back as the previous one, so a repeated name key
                    // hands the reader the value read earlier.
                    name = (String) reader.readNullable(descriptor, 0, StringValueSerializer.INSTANCE, name);
                    mask |= 1;
                    break;
                case 1:
                    // The type field uses the shared child serializer at slot 1 rather than a
                    // fixed instance.
                    type = (PassType) reader.readNullable(descriptor, 1, (ValueSerializer) childSerializers[1].getValue(), type);
                    mask |= 2;
                    break;
                case 2:
                    month = (Integer) reader.readNullable(descriptor, 2, IntValueSerializer.INSTANCE, month);
                    mask |= 4;
                    break;
                case 3:
                    orderNum = (Integer) reader.readNullable(descriptor, 3, IntValueSerializer.INSTANCE, orderNum);
                    mask |= 8;
                    break;
                case 4:
                    extendingNum = (Integer) reader.readNullable(descriptor, 4, IntValueSerializer.INSTANCE, extendingNum);
                    mask |= 16;
                    break;
                case 5:
                    totalAmount = (Integer) reader.readNullable(descriptor, 5, IntValueSerializer.INSTANCE, totalAmount);
                    mask |= 32;
                    break;
                case 6:
                    reducedAmount = (Integer) reader.readNullable(descriptor, 6, IntValueSerializer.INSTANCE, reducedAmount);
                    mask |= 64;
                    break;
                case 7:
                    remainingDays = (Integer) reader.readNullable(descriptor, 7, IntValueSerializer.INSTANCE, remainingDays);
                    mask |= 128;
                    break;
                case 8:
                    introductions = (ReadOnlyList) reader.readNullable(descriptor, 8, (ValueSerializer) childSerializers[8].getValue(), introductions);
                    mask |= 256;
                    break;
                case 9:
                    notice = (String) reader.readNullable(descriptor, 9, StringValueSerializer.INSTANCE, notice);
                    mask |= 512;
                    break;
                case 10:
                    expiryInfo = (String) reader.readNullable(descriptor, 10, StringValueSerializer.INSTANCE, expiryInfo);
                    mask |= 1024;
                    break;
                case 11:
                    currencySymbol = (String) reader.readNullable(descriptor, 11, StringValueSerializer.INSTANCE, currencySymbol);
                    mask |= 2048;
                    break;
                case 12:
                    content = (String) reader.readNullable(descriptor, 12, StringValueSerializer.INSTANCE, content);
                    mask |= 4096;
                    break;
                case 13:
                    // Booleans are read as plain values, so an absent autoRenewable or
                    // agreeToNewPrice stays false.
                    autoRenewable = reader.readBoolean(descriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    agreeToNewPrice = reader.readBoolean(descriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    contact = (ContactInfo) reader.readNullable(descriptor, 15, ContactInfoSerializer.INSTANCE, contact);
                    mask |= 32768;
                    break;
                default:
                    // Any index outside 0 to 15 goes to unknownIndex. Should that call return, the
                    // method returns null without calling finish.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        // Called only after the loop ends on -1, before the object is built.
        reader.finish(descriptor);
        // After the leading mask, the arguments follow the index order 0 to 15.
        return new ProductInfo(mask, name, type, month, orderNum, extendingNum, totalAmount, reducedAmount, remainingDays, introductions, notice, expiryInfo, currencySymbol, content, autoRenewable, agreeToNewPrice, contact);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ProductInfo value = (ProductInfo) obj;
        // getClass on a null obj throws NullPointerException before the structure is opened.
        value.getClass();
        TypeDescriptor descriptor = PassDetailInfoSerializer.descriptor;
        StructureWriter writer = encoder.openStructure(descriptor);
        LazyValue[] childSerializers = ProductInfo.CHILD_SERIALIZERS;
        // Each field is written when the writer wants defaults or the value is set. A ProductInfo
        // with only name non-null and both flags false writes just index 0, unless defaults are
        // requested.
        if (writer.shouldEncodeDefaults(descriptor) || value.name != null) {
            writer.writeNullable(descriptor, 0, StringValueSerializer.INSTANCE, value.name);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.type != null) {
            writer.writeNullable(descriptor, 1, (ValueSerializer) childSerializers[1].getValue(), value.type);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.month != null) {
            writer.writeNullable(descriptor, 2, IntValueSerializer.INSTANCE, value.month);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.orderNum != null) {
            writer.writeNullable(descriptor, 3, IntValueSerializer.INSTANCE, value.orderNum);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.extendingNum != null) {
            writer.writeNullable(descriptor, 4, IntValueSerializer.INSTANCE, value.extendingNum);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.totalAmount != null) {
            writer.writeNullable(descriptor, 5, IntValueSerializer.INSTANCE, value.totalAmount);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.reducedAmount != null) {
            writer.writeNullable(descriptor, 6, IntValueSerializer.INSTANCE, value.reducedAmount);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.remainingDays != null) {
            writer.writeNullable(descriptor, 7, IntValueSerializer.INSTANCE, value.remainingDays);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.introductions != null) {
            writer.writeNullable(descriptor, 8, (ValueSerializer) childSerializers[8].getValue(), value.introductions);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.notice != null) {
            writer.writeNullable(descriptor, 9, StringValueSerializer.INSTANCE, value.notice);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.expiryInfo != null) {
            writer.writeNullable(descriptor, 10, StringValueSerializer.INSTANCE, value.expiryInfo);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.currencySymbol != null) {
            writer.writeNullable(descriptor, 11, StringValueSerializer.INSTANCE, value.currencySymbol);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.content != null) {
            writer.writeNullable(descriptor, 12, StringValueSerializer.INSTANCE, value.content);
        }
        // For the two flags, false counts as the default, so only true is written when defaults
        // are off.
        if (writer.shouldEncodeDefaults(descriptor) || value.autoRenewable) {
            writer.writeBoolean(descriptor, 13, value.autoRenewable);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.agreeToNewPrice) {
            writer.writeBoolean(descriptor, 14, value.agreeToNewPrice);
        }
        if (writer.shouldEncodeDefaults(descriptor) || value.contact != null) {
            writer.writeNullable(descriptor, 15, ContactInfoSerializer.INSTANCE, value.contact);
        }
        // Closes the structure after all sixteen checks, whether or not any field was written.
        writer.finish(descriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] childSerializers = ProductInfo.CHILD_SERIALIZERS;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // Serializers are returned in index order. Every field except the two booleans at 13 and
        // 14 is wrapped with AnalyticsHolder.nullable, matching the nullable reads and writes
        // above.
        return new ValueSerializer[]{AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable((ValueSerializer) childSerializers[1].getValue()), AnalyticsHolder.nullable(intSerializer), AnalyticsHolder.nullable(intSerializer), AnalyticsHolder.nullable(intSerializer), AnalyticsHolder.nullable(intSerializer), AnalyticsHolder.nullable(intSerializer), AnalyticsHolder.nullable(intSerializer), AnalyticsHolder.nullable((ValueSerializer) childSerializers[8].getValue()), AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable(stringSerializer), BooleanValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, AnalyticsHolder.nullable(ContactInfoSerializer.INSTANCE)};
    }
}
