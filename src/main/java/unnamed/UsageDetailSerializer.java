/*
 * Converts UsageDetail records to and from a field-by-field encoded form through a descriptor of
 * 43 named elements built once at class load. deserialize asks the reader for element indices
 * until it gets -1 and reads each one into a local that starts at its default. It records in two
 * bit masks which indices arrived, then passes the masks and values to the UsageDetail
 * constructor. serialize walks the same indices in order and writes an element when the writer
 * asks for it or the value differs from that default. childSerializers lists the per-element
 * serializers in the same index order.
 */
package unnamed;

/**
 * Holds only static data, so the single INSTANCE can serve every call.
 */
public final class UsageDetailSerializer implements GeneratedModelSerializer {
    /**
     * Static initializers run in source order, so INSTANCE is already set when the static block
     * below passes it into the descriptor.
     */
    public static final UsageDetailSerializer INSTANCE = new UsageDetailSerializer();
    /**
     * Assigned once, at the end of the static block, after all 43 elements have been added.
     */
    private static final ModelDescriptor descriptor;

    static {
        // The 43 passed here matches the number of addElement calls that follow, indices 0 through
        // 42.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.minebex.chargespot.feature.rental.usage.model.UsageDetail", INSTANCE, 43);
        // Call order fixes each element's index (id 0, orderNo 1, up to currentLevel 42). The
        // deserialize switch, the serialize writes and the childSerializers array all use these
        // positions, so inserting a name mid-list shifts every later index in all four places.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("orderNo", true);
        generatedDescriptor.addElement("serviceName", true);
        generatedDescriptor.addElement("serviceId", true);
        generatedDescriptor.addElement("useTime", true);
        generatedDescriptor.addElement("amountStr", true);
        generatedDescriptor.addElement("originalAmountStr", true);
        generatedDescriptor.addElement("payAmountStr", true);
        generatedDescriptor.addElement("useCouponsName", true);
        generatedDescriptor.addElement("discountAmountStr", true);
        generatedDescriptor.addElement("currencySymbol", true);
        generatedDescriptor.addElement("payMethod", true);
        generatedDescriptor.addElement("powerNo", true);
        generatedDescriptor.addElement("lendTime", true);
        generatedDescriptor.addElement("lendBusinessName", true);
        generatedDescriptor.addElement("returnTime", true);
        generatedDescriptor.addElement("returnBusinessName", true);
        // refundAmount (17), showState (20) and isBuy (23) are the elements whose serializers come
        // from UsageDetail.lazySerializers rather than from a fixed singleton.
        generatedDescriptor.addElement("refundAmount", true);
        generatedDescriptor.addElement("tpoint", true);
        generatedDescriptor.addElement("usingOrderTips", true);
        generatedDescriptor.addElement("showState", true);
        generatedDescriptor.addElement("hasReportedBlackPower", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("isBuy", true);
        generatedDescriptor.addElement("serviceIconUrl", true);
        generatedDescriptor.addElement("action", true);
        generatedDescriptor.addElement("referralFriendBannerUrl", true);
        generatedDescriptor.addElement("memberGiftInfo", true);
        generatedDescriptor.addElement("subscription", true);
        generatedDescriptor.addElement("orderPayInfo", true);
        generatedDescriptor.addElement("isShowNPS", true);
        generatedDescriptor.addElement("fixedAmountTips", true);
        // fixedAmountTips above is index 31, the last that fits in the low presence mask;
        // adActionUrl at 32 starts the high mask in deserialize.
        generatedDescriptor.addElement("adActionUrl", true);
        generatedDescriptor.addElement("xenditOrderInfo", true);
        generatedDescriptor.addElement("giftCouponInfo", true);
        generatedDescriptor.addElement("receiptDownloadUrl", true);
        generatedDescriptor.addElement("refundDownloadUrl", true);
        generatedDescriptor.addElement("missionBanner", true);
        generatedDescriptor.addElement("showChargeRule", true);
        generatedDescriptor.addElement("badBatteryReturnTips", true);
        generatedDescriptor.addElement("fixedBillingAvailable", true);
        generatedDescriptor.addElement("autoRefundAvailable", true);
        generatedDescriptor.addElement("currentLevel", true);
        descriptor = generatedDescriptor;
    }

    // The order matches the element indices registered in the descriptor.
    @Override
    public final ModelSerializer[] childSerializers() {
        // UsageDetail.lazySerializers is indexed by element index; only slots 17, 20 and 23 are
        // read, each resolved through getValue each time this method runs.
        LazyRef[] lazy = UsageDetail.lazySerializers;
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        BooleanValueSerializer booleanSerializer = BooleanValueSerializer.INSTANCE;
        // Entries 21, 22, 23, 30, 38, 40, 41 and 42 are not wrapped in nullable, matching the
        // primitive fields that deserialize reads with readBool, readInt or readValue; every other
        // entry is nullable.
        return new ModelSerializer[]{
                (ModelSerializer)AnalyticsHolder.nullable(intSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(intSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable((ModelSerializer)lazy[17].getValue()),
                (ModelSerializer)AnalyticsHolder.nullable(intSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable((ModelSerializer)lazy[20].getValue()),
                booleanSerializer,
                intSerializer,
                (ModelSerializer)lazy[23].getValue(),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(CouponActionSerializer.INSTANCE),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(MerchantCouponBannerSerializer.INSTANCE),
                (ModelSerializer)AnalyticsHolder.nullable(UsageSubscriptionSerializer.INSTANCE),
                (ModelSerializer)AnalyticsHolder.nullable(OrderPayInfoSerializer.INSTANCE),
                booleanSerializer,
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(XenditPaymentInfoSerializer.INSTANCE),
                (ModelSerializer)AnalyticsHolder.nullable(ImageItemSerializer.INSTANCE),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                (ModelSerializer)AnalyticsHolder.nullable(UsageMissionBannerSerializer.INSTANCE),
                booleanSerializer,
                (ModelSerializer)AnalyticsHolder.nullable(stringSerializer),
                booleanSerializer,
                booleanSerializer,
                intSerializer};
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        // The same static descriptor is used for beginReading, for every per-element read and for
        // endReading.
        ModelDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.beginReading(serialDescriptor);
        LazyRef[] lazy = UsageDetail.lazySerializers;
        // Each local starts at the value UsageDetail gets when its element is absent: null for
        // objects, false for booleans and 0 for ints. serialize skips exactly these values unless
        // shouldWrite returns true, so skipped elements read back unchanged.
        Integer id = null;
        String orderNo = null;
        String serviceName = null;
        String serviceId = null;
        Integer useTime = null;
        String amountStr = null;
        String originalAmountStr = null;
        String payAmountStr = null;
        String useCouponsName = null;
        String discountAmountStr = null;
        String currencySymbol = null;
        String payMethod = null;
        String powerNo = null;
        String lendTime = null;
        String lendBusinessName = null;
        String returnTime = null;
        String returnBusinessName = null;
        Integer refundAmount = null;
        Integer tpoint = null;
        String usingOrderTips = null;
        OrderStatus showState = null;
        boolean hasReportedBlackPower = false;
        int type = 0;
        boolean isBuy = false;
        String serviceIconUrl = null;
        CouponAction action = null;
        String referralFriendBannerUrl = null;
        MerchantCouponBanner memberGiftInfo = null;
        OrderUsage subscription = null;
        OrderPayInfo orderPayInfo = null;
        boolean isShowNPS = false;
        String fixedAmountTips = null;
        String adActionUrl = null;
        XenditPaymentInfo xenditOrderInfo = null;
        ImageItem giftCouponInfo = null;
        String receiptDownloadUrl = null;
        String refundDownloadUrl = null;
        UsageMissionBanner missionBanner = null;
        boolean showChargeRule = false;
        String badBatteryReturnTips = null;
        boolean fixedBillingAvailable = false;
        boolean autoRefundAvailable = false;
        int currentLevel = 0;
        // Presence bits: elements 0-31 go to seenFlags, elements 32-42 to seenFlagsHigh.
        int seenFlags = 0;
        int seenFlagsHigh = 0;
        // Loop flag, cleared only when nextIndex returns -1, so the loop runs once for each index
        // the reader returns.
        int readMore = 1;
        while (readMore != 0) {
            // The returned index selects the case: values 0 to 42 are descriptor positions, -1
            // ends reading, and any other value falls to the default branch.
            int index = reader.nextIndex(serialDescriptor);
            switch (index) {
                case -1: {
                    readMore = 0;
                    break;
                }
                case 0: {
                    // Each nullable read receives the value held so far (null the first time) as
                    // its last argument, together with the descriptor and index.
                    id = (Integer) reader.readNullable(serialDescriptor, 0, IntValueSerializer.INSTANCE, id);
                    // Each case sets bit 1 << index, so id sets 1, orderNo 2 and serviceId (index
                    // 3) 8; a mask of 0b1011 = 11 means id, orderNo and serviceId were read.
                    seenFlags |= 1;
                    break;
                }
                case 1: {
                    orderNo = (String) reader.readNullable(serialDescriptor, 1, StringValueSerializer.INSTANCE, orderNo);
                    seenFlags |= 2;
                    break;
                }
                case 2: {
                    serviceName = (String) reader.readNullable(serialDescriptor, 2, StringValueSerializer.INSTANCE, serviceName);
                    seenFlags |= 4;
                    break;
                }
                case 3: {
                    serviceId = (String) reader.readNullable(serialDescriptor, 3, StringValueSerializer.INSTANCE, serviceId);
                    seenFlags |= 8;
                    break;
                }
                case 4: {
                    useTime = (Integer) reader.readNullable(serialDescriptor, 4, IntValueSerializer.INSTANCE, useTime);
                    seenFlags |= 16;
                    break;
                }
                case 5: {
                    amountStr = (String) reader.readNullable(serialDescriptor, 5, StringValueSerializer.INSTANCE, amountStr);
                    seenFlags |= 32;
                    break;
                }
                case 6: {
                    originalAmountStr = (String) reader.readNullable(serialDescriptor, 6, StringValueSerializer.INSTANCE, originalAmountStr);
                    seenFlags |= 64;
                    break;
                }
                case 7: {
                    payAmountStr = (String) reader.readNullable(serialDescriptor, 7, StringValueSerializer.INSTANCE, payAmountStr);
                    seenFlags |= 128;
                    break;
                }
                case 8: {
                    useCouponsName = (String) reader.readNullable(serialDescriptor, 8, StringValueSerializer.INSTANCE, useCouponsName);
                    seenFlags |= 256;
                    break;
                }
                case 9: {
                    discountAmountStr = (String) reader.readNullable(serialDescriptor, 9, StringValueSerializer.INSTANCE, discountAmountStr);
                    seenFlags |= 512;
                    break;
                }
                case 10: {
                    currencySymbol = (String) reader.readNullable(serialDescriptor, 10, StringValueSerializer.INSTANCE, currencySymbol);
                    seenFlags |= 1024;
                    break;
                }
                case 11: {
                    payMethod = (String) reader.readNullable(serialDescriptor, 11, StringValueSerializer.INSTANCE, payMethod);
                    seenFlags |= 2048;
                    break;
                }
                case 12: {
                    powerNo = (String) reader.readNullable(serialDescriptor, 12, StringValueSerializer.INSTANCE, powerNo);
                    seenFlags |= 4096;
                    break;
                }
                case 13: {
                    lendTime = (String) reader.readNullable(serialDescriptor, 13, StringValueSerializer.INSTANCE, lendTime);
                    seenFlags |= 8192;
                    break;
                }
                case 14: {
                    lendBusinessName = (String) reader.readNullable(serialDescriptor, 14, StringValueSerializer.INSTANCE, lendBusinessName);
                    seenFlags |= 16384;
                    break;
                }
                case 15: {
                    returnTime = (String) reader.readNullable(serialDescriptor, 15, StringValueSerializer.INSTANCE, returnTime);
                    seenFlags |= 32768;
                    break;
                }
                case 16: {
                    returnBusinessName = (String) reader.readNullable(serialDescriptor, 16, StringValueSerializer.INSTANCE, returnBusinessName);
                    seenFlags |= 65536;
                    break;
                }
                case 17: {
                    // refundAmount is read through the serializer resolved from lazy slot 17
                    // instead of IntValueSerializer, matching childSerializers.
                    refundAmount = (Integer) reader.readNullable(serialDescriptor, 17, (ModelSerializer) lazy[17].getValue(), refundAmount);
                    seenFlags |= 131072;
                    break;
                }
                case 18: {
                    tpoint = (Integer) reader.readNullable(serialDescriptor, 18, IntValueSerializer.INSTANCE, tpoint);
                    seenFlags |= 262144;
                    break;
                }
                case 19: {
                    usingOrderTips = (String) reader.readNullable(serialDescriptor, 19, StringValueSerializer.INSTANCE, usingOrderTips);
                    seenFlags |= 524288;
                    break;
                }
                case 20: {
                    // showState likewise uses lazy slot 20, and the result is cast to OrderStatus.
                    showState = (OrderStatus) reader.readNullable(serialDescriptor, 20, (ModelSerializer) lazy[20].getValue(), showState);
                    seenFlags |= 1048576;
                    break;
                }
                case 21: {
                    // Primitive elements are read without a previous value and cannot be null; a
                    // later occurrence of the same index overwrites the local.
                    hasReportedBlackPower = reader.readBool(serialDescriptor, 21);
                    seenFlags |= 2097152;
                    break;
                }
                case 22: {
                    // type is a non-null int read directly; it stays 0 if the element is absent.
                    type = reader.readInt(serialDescriptor, 22);
                    seenFlags |= 4194304;
                    break;
                }
                case 23: {
                    // isBuy is read with readValue and the lazy slot 23 serializer; the result is
                    // cast to Boolean and unboxed into the primitive, so a null result would throw
                    // NullPointerException.
                    isBuy = (Boolean) reader.readValue(serialDescriptor, 23, (ModelSerializer) lazy[23].getValue(), isBuy);
                    seenFlags |= 8388608;
                    break;
                }
                case 24: {
                    serviceIconUrl = (String) reader.readNullable(serialDescriptor, 24, StringValueSerializer.INSTANCE, serviceIconUrl);
                    seenFlags |= 16777216;
                    break;
                }
                case 25: {
                    action = (CouponAction) reader.readNullable(serialDescriptor, 25, CouponActionSerializer.INSTANCE, action);
                    seenFlags |= 33554432;
                    break;
                }
                case 26: {
                    referralFriendBannerUrl = (String) reader.readNullable(serialDescriptor, 26, StringValueSerializer.INSTANCE, referralFriendBannerUrl);
                    seenFlags |= 67108864;
                    break;
                }
                case 27: {
                    memberGiftInfo = (MerchantCouponBanner) reader.readNullable(serialDescriptor, 27, MerchantCouponBannerSerializer.INSTANCE, memberGiftInfo);
                    seenFlags |= 134217728;
                    break;
                }
                case 28: {
                    subscription = (OrderUsage) reader.readNullable(serialDescriptor, 28, UsageSubscriptionSerializer.INSTANCE, subscription);
                    seenFlags |= 268435456;
                    break;
                }
                case 29: {
                    orderPayInfo = (OrderPayInfo) reader.readNullable(serialDescriptor, 29, OrderPayInfoSerializer.INSTANCE, orderPayInfo);
                    seenFlags |= 536870912;
                    break;
                }
                case 30: {
                    isShowNPS = reader.readBool(serialDescriptor, 30);
                    seenFlags |= 1073741824;
                    break;
                }
                case 31: {
                    fixedAmountTips = (String) reader.readNullable(serialDescriptor, 31, StringValueSerializer.INSTANCE, fixedAmountTips);
                    // Index 31 uses the sign bit: 1 << 31 equals Integer.MIN_VALUE (0x80000000),
                    // so a fully populated low mask is -1 rather than a positive number.
                    seenFlags |= Integer.MIN_VALUE;
                    break;
                }
                case 32: {
                    adActionUrl = (String) reader.readNullable(serialDescriptor, 32, StringValueSerializer.INSTANCE, adActionUrl);
                    // From index 32 the bit restarts in seenFlagsHigh as 1 << (index - 32):
                    // adActionUrl sets 1, xenditOrderInfo (33) sets 2 and currentLevel (42) sets
                    // 1024, so all eleven high elements together give 2047.
                    seenFlagsHigh |= 1;
                    break;
                }
                case 33: {
                    xenditOrderInfo = (XenditPaymentInfo) reader.readNullable(serialDescriptor, 33, XenditPaymentInfoSerializer.INSTANCE, xenditOrderInfo);
                    seenFlagsHigh |= 2;
                    break;
                }
                case 34: {
                    giftCouponInfo = (ImageItem) reader.readNullable(serialDescriptor, 34, ImageItemSerializer.INSTANCE, giftCouponInfo);
                    seenFlagsHigh |= 4;
                    break;
                }
                case 35: {
                    receiptDownloadUrl = (String) reader.readNullable(serialDescriptor, 35, StringValueSerializer.INSTANCE, receiptDownloadUrl);
                    seenFlagsHigh |= 8;
                    break;
                }
                case 36: {
                    refundDownloadUrl = (String) reader.readNullable(serialDescriptor, 36, StringValueSerializer.INSTANCE, refundDownloadUrl);
                    seenFlagsHigh |= 16;
                    break;
                }
                case 37: {
                    missionBanner = (UsageMissionBanner) reader.readNullable(serialDescriptor, 37, UsageMissionBannerSerializer.INSTANCE, missionBanner);
                    seenFlagsHigh |= 32;
                    break;
                }
                case 38: {
                    showChargeRule = reader.readBool(serialDescriptor, 38);
                    seenFlagsHigh |= 64;
                    break;
                }
                case 39: {
                    badBatteryReturnTips = (String) reader.readNullable(serialDescriptor, 39, StringValueSerializer.INSTANCE, badBatteryReturnTips);
                    seenFlagsHigh |= 128;
                    break;
                }
                case 40: {
                    fixedBillingAvailable = reader.readBool(serialDescriptor, 40);
                    seenFlagsHigh |= 256;
                    break;
                }
                case 41: {
                    autoRefundAvailable = reader.readBool(serialDescriptor, 41);
                    seenFlagsHigh |= 512;
                    break;
                }
                case 42: {
                    // currentLevel, the last element, is a plain int like type and defaults to 0.
                    currentLevel = reader.readInt(serialDescriptor, 42);
                    seenFlagsHigh |= 1024;
                    break;
                }
                default: {
                    // An index outside -1..42 is reported through ErrorLogger and the method
                    // returns at once, so callers receive null instead of a UsageDetail.
                    ErrorLogger.reportUnknownIndex(index);
                    return null;
                }
            }
        }
        // Reached only after nextIndex has returned -1.
        reader.endReading(serialDescriptor);
        // Both masks come before the 43 values, which follow descriptor order. The masks record
        // which elements were read, which the values alone cannot show: an input holding only id =
        // null yields seenFlags 1, while id is still null, the same as an absent id.
        return new UsageDetail(seenFlags, seenFlagsHigh, id, orderNo, serviceName, serviceId, useTime, amountStr, originalAmountStr, payAmountStr, useCouponsName, discountAmountStr, currencySymbol, payMethod, powerNo, lendTime, lendBusinessName, returnTime, returnBusinessName, refundAmount, tpoint, usingOrderTips, showState, hasReportedBlackPower, type, isBuy, serviceIconUrl, action, referralFriendBannerUrl, memberGiftInfo, subscription, orderPayInfo, isShowNPS, fixedAmountTips, adActionUrl, xenditOrderInfo, giftCouponInfo, receiptDownloadUrl, refundDownloadUrl, missionBanner, showChargeRule, badBatteryReturnTips, fixedBillingAvailable, autoRefundAvailable, currentLevel);
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        // Returns the single static descriptor; no new descriptor is built per call.
        return UsageDetailSerializer.descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object value) {
        // The cast throws ClassCastException for anything other than a UsageDetail, and the
        // getClass call below throws NullPointerException for null, both before the writer is
        // opened.
        UsageDetail usageDetail = (UsageDetail)value;
        usageDetail.getClass();
        ModelDescriptor serialDescriptor = descriptor;
        // All writes go to this writer, opened with the same static descriptor used for reading.
        StructureWriter writer = encoder.beginWriting(serialDescriptor);
        // Serializers for indices 17, 20 and 23 come from the same lazy slots that deserialize
        // uses.
        LazyRef[] lazy = UsageDetail.lazySerializers;
        // shouldWrite is asked once per element. An element is written when it returns true or
        // when the value differs from the default deserialize starts with, so a null id is omitted
        // otherwise and still reads back as null.
        if (writer.shouldWrite(serialDescriptor) || usageDetail.id != null) {
            writer.writeGroup(serialDescriptor, 0, IntValueSerializer.INSTANCE, usageDetail.id);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.orderNo != null) {
            writer.writeGroup(serialDescriptor, 1, StringValueSerializer.INSTANCE, usageDetail.orderNo);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.serviceName != null) {
            writer.writeGroup(serialDescriptor, 2, StringValueSerializer.INSTANCE, usageDetail.serviceName);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.serviceId != null) {
            writer.writeGroup(serialDescriptor, 3, StringValueSerializer.INSTANCE, usageDetail.serviceId);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.useTime != null) {
            writer.writeGroup(serialDescriptor, 4, IntValueSerializer.INSTANCE, usageDetail.useTime);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.amountStr != null) {
            writer.writeGroup(serialDescriptor, 5, StringValueSerializer.INSTANCE, usageDetail.amountStr);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.originalAmountStr != null) {
            writer.writeGroup(serialDescriptor, 6, StringValueSerializer.INSTANCE, usageDetail.originalAmountStr);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.payAmountStr != null) {
            writer.writeGroup(serialDescriptor, 7, StringValueSerializer.INSTANCE, usageDetail.payAmountStr);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.useCouponsName != null) {
            writer.writeGroup(serialDescriptor, 8, StringValueSerializer.INSTANCE, usageDetail.useCouponsName);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.discountAmountStr != null) {
            writer.writeGroup(serialDescriptor, 9, StringValueSerializer.INSTANCE, usageDetail.discountAmountStr);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.currencySymbol != null) {
            writer.writeGroup(serialDescriptor, 10, StringValueSerializer.INSTANCE, usageDetail.currencySymbol);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.payMethod != null) {
            writer.writeGroup(serialDescriptor, 11, StringValueSerializer.INSTANCE, usageDetail.payMethod);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.powerNo != null) {
            writer.writeGroup(serialDescriptor, 12, StringValueSerializer.INSTANCE, usageDetail.powerNo);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.lendTime != null) {
            writer.writeGroup(serialDescriptor, 13, StringValueSerializer.INSTANCE, usageDetail.lendTime);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.lendBusinessName != null) {
            writer.writeGroup(serialDescriptor, 14, StringValueSerializer.INSTANCE, usageDetail.lendBusinessName);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.returnTime != null) {
            writer.writeGroup(serialDescriptor, 15, StringValueSerializer.INSTANCE, usageDetail.returnTime);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.returnBusinessName != null) {
            writer.writeGroup(serialDescriptor, 16, StringValueSerializer.INSTANCE, usageDetail.returnBusinessName);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.refundAmount != null) {
            // refundAmount is written with the lazy serializer, not IntValueSerializer, mirroring
            // case 17 in deserialize.
            writer.writeGroup(serialDescriptor, 17, (ModelSerializer) lazy[17].getValue(), usageDetail.refundAmount);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.tpoint != null) {
            writer.writeGroup(serialDescriptor, 18, IntValueSerializer.INSTANCE, usageDetail.tpoint);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.usingOrderTips != null) {
            writer.writeGroup(serialDescriptor, 19, StringValueSerializer.INSTANCE, usageDetail.usingOrderTips);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.showState != null) {
            writer.writeGroup(serialDescriptor, 20, (ModelSerializer) lazy[20].getValue(), usageDetail.showState);
        }
        // Booleans are written only when true unless shouldWrite holds, because false is what
        // deserialize assumes when the element is missing.
        if (writer.shouldWrite(serialDescriptor) || usageDetail.hasReportedBlackPower) {
            writer.writeBool(serialDescriptor, 21, usageDetail.hasReportedBlackPower);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.type != 0) {
            // writeTaggedMessage takes the index first and the descriptor last, unlike the other
            // writer calls; type is written when it is non-zero.
            writer.writeTaggedMessage(22, usageDetail.type, serialDescriptor);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.isBuy) {
            // isBuy goes through writeMessage with lazy slot 23 and is boxed for the call; it is
            // the only element written this way, matching readValue on the read side.
            writer.writeMessage(serialDescriptor, 23, (ModelSerializer) lazy[23].getValue(), usageDetail.isBuy);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.serviceIconUrl != null) {
            writer.writeGroup(serialDescriptor, 24, StringValueSerializer.INSTANCE, usageDetail.serviceIconUrl);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.action != null) {
            writer.writeGroup(serialDescriptor, 25, CouponActionSerializer.INSTANCE, usageDetail.action);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.referralFriendBannerUrl != null) {
            writer.writeGroup(serialDescriptor, 26, StringValueSerializer.INSTANCE, usageDetail.referralFriendBannerUrl);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.memberGiftInfo != null) {
            writer.writeGroup(serialDescriptor, 27, MerchantCouponBannerSerializer.INSTANCE, usageDetail.memberGiftInfo);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.subscription != null) {
            writer.writeGroup(serialDescriptor, 28, UsageSubscriptionSerializer.INSTANCE, usageDetail.subscription);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.orderPayInfo != null) {
            writer.writeGroup(serialDescriptor, 29, OrderPayInfoSerializer.INSTANCE, usageDetail.orderPayInfo);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.isShowNPS) {
            writer.writeBool(serialDescriptor, 30, usageDetail.isShowNPS);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.fixedAmountTips != null) {
            writer.writeGroup(serialDescriptor, 31, StringValueSerializer.INSTANCE, usageDetail.fixedAmountTips);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.adActionUrl != null) {
            // Indices 32 to 42 follow the same rule; the split into two masks exists only on the
            // read side, so serialize needs no masks.
            writer.writeGroup(serialDescriptor, 32, StringValueSerializer.INSTANCE, usageDetail.adActionUrl);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.xenditOrderInfo != null) {
            writer.writeGroup(serialDescriptor, 33, XenditPaymentInfoSerializer.INSTANCE, usageDetail.xenditOrderInfo);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.giftCouponInfo != null) {
            writer.writeGroup(serialDescriptor, 34, ImageItemSerializer.INSTANCE, usageDetail.giftCouponInfo);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.receiptDownloadUrl != null) {
            writer.writeGroup(serialDescriptor, 35, StringValueSerializer.INSTANCE, usageDetail.receiptDownloadUrl);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.refundDownloadUrl != null) {
            writer.writeGroup(serialDescriptor, 36, StringValueSerializer.INSTANCE, usageDetail.refundDownloadUrl);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.missionBanner != null) {
            writer.writeGroup(serialDescriptor, 37, UsageMissionBannerSerializer.INSTANCE, usageDetail.missionBanner);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.showChargeRule) {
            writer.writeBool(serialDescriptor, 38, usageDetail.showChargeRule);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.badBatteryReturnTips != null) {
            writer.writeGroup(serialDescriptor, 39, StringValueSerializer.INSTANCE, usageDetail.badBatteryReturnTips);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.fixedBillingAvailable) {
            writer.writeBool(serialDescriptor, 40, usageDetail.fixedBillingAvailable);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.autoRefundAvailable) {
            writer.writeBool(serialDescriptor, 41, usageDetail.autoRefundAvailable);
        }
        if (writer.shouldWrite(serialDescriptor) || usageDetail.currentLevel != 0) {
            // currentLevel uses the same tagged int call as type and is written when non-zero.
            writer.writeTaggedMessage(42, usageDetail.currentLevel, serialDescriptor);
        }
        // Final call on the writer, made after every element from 0 to 42 has been considered.
        writer.writeStartMessage(serialDescriptor);
    }
}
