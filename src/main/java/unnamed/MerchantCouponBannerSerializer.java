/*
 * kotlinx.serialization serializer whose static descriptor lists ten optional elements in a fixed
 * order. childSerializers, deserialize and serialize all address elements by the same indices 0-9,
 * so the order must stay identical in all four places. Elements 7-9 use serializers taken from
 * MerchantCouponBanner.serializers. deserialize tracks which elements arrived in a bitmask that it
 * passes to the constructor. serialize leaves out null or false fields unless enc.e(desc) returns
 * true.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link MerchantCouponBanner}.
 */
public final class MerchantCouponBannerSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE already exists when it is handed to the
     * descriptor constructor. Moving it below the block would pass null.
     */
    public static final MerchantCouponBannerSerializer INSTANCE = new MerchantCouponBannerSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The 10 must equal the number of addElement calls and the highest decoded index plus one.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.minebex.chargespot.core.component.coupon.MerchantCouponBanner", INSTANCE, 10);
        // true marks each element optional, so input missing a key still decodes and the field
        // keeps its initial local value.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("logoImg", true);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("description", true);
        pluginDescriptor.addElement("expiredTime", true);
        pluginDescriptor.addElement("currency", true);
        pluginDescriptor.addElement("discountAmount", true);
        pluginDescriptor.addElement("showAmount", true);
        pluginDescriptor.addElement("state", true);
        pluginDescriptor.addElement("offersType", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 0-6, 8 and 9 go through AnalyticsHolder.nullable, matching the nullable decode
        // and encode calls below. Element 7 does not, matching decodeSerializableElement for
        // showAmount.
        final LazyValue[] serializers = MerchantCouponBanner.serializers;
        return new KSerializer[]{
                AnalyticsHolder.nullable(StringSerializer.INSTANCE),
                AnalyticsHolder.nullable(StringSerializer.INSTANCE),
                AnalyticsHolder.nullable(StringSerializer.INSTANCE),
                AnalyticsHolder.nullable(StringSerializer.INSTANCE),
                AnalyticsHolder.nullable(StringSerializer.INSTANCE),
                AnalyticsHolder.nullable(StringSerializer.INSTANCE),
                AnalyticsHolder.nullable(StringSerializer.INSTANCE),
                (KSerializer) serializers[7].getValue(),
                AnalyticsHolder.nullable((KSerializer) serializers[8].getValue()),
                AnalyticsHolder.nullable((KSerializer) serializers[9].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder dec = decoder.beginStructure(desc);
        final LazyValue[] serializers = MerchantCouponBanner.serializers;

        // These locals are the values used for absent elements. Each is also passed as the
        // previous value to its decode call.
        String offerId = null;
        String iconUrl = null;
        String title = null;
        String description = null;
        String expiredTime = null;
        String currency = null;
        String discountAmount = null;
        boolean showAmount = false;
        CouponState state = null;
        OffersType offersType = null;

        int index;
        // Bit i is set when element i is read. For example, input with only title and state gives
        // mask 4 | 256 = 260.
        int mask = 0;
        boolean loop = true;
        while (loop) {
            // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop. Elements may
            // arrive in any order.
            index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    offerId = (String) dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, offerId);
                    mask |= 1;
                    break;
                case 1:
                    iconUrl = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, iconUrl);
                    mask |= 2;
                    break;
                case 2:
                    title = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                    mask |= 4;
                    break;
                case 3:
                    description = (String) dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                    mask |= 8;
                    break;
                case 4:
                    expiredTime = (String) dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, expiredTime);
                    mask |= 16;
                    break;
                case 5:
                    currency = (String) dec.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, currency);
                    mask |= 32;
                    break;
                case 6:
                    discountAmount = (String) dec.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, discountAmount);
                    mask |= 64;
                    break;
                case 7:
                    // The decoded value is cast to Boolean and unboxed into the primitive field.
                    showAmount = (Boolean) dec.decodeSerializableElement(desc, 7, (KSerializer) serializers[7].getValue(), showAmount);
                    mask |= 128;
                    break;
                case 8:
                    state = (CouponState) dec.decodeNullableSerializableElement(desc, 8, (KSerializer) serializers[8].getValue(), state);
                    mask |= 256;
                    break;
                case 9:
                    offersType = (OffersType) dec.decodeNullableSerializableElement(desc, 9, (KSerializer) serializers[9].getValue(), offersType);
                    mask |= 512;
                    break;
                default:
                    // Any index outside 0-9 goes to throwUnknownIndex. This path returns before
                    // endStructure is called.
                    ErrorLogger.throwUnknownIndex(index);
                    return null;
            }
        }
        // endStructure is reached only after DECODE_DONE, pairing with the beginStructure above.
        dec.endStructure(desc);
        return new MerchantCouponBanner(mask, offerId, iconUrl, title, description, expiredTime, currency, discountAmount, showAmount, state, offersType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type fails this cast with ClassCastException before anything is
        // written.
        final MerchantCouponBanner banner = (MerchantCouponBanner) value;
        final OffersType field$offersType = banner.offersType;
        final CouponState field$state = banner.state;
        final boolean field$showAmount = banner.showAmount;
        final String field$discountAmount = banner.discountAmount;
        final String field$currency = banner.currency;
        final String field$expiredTime = banner.expiredTime;
        final String field$description = banner.description;
        final String field$title = banner.title;
        final String field$iconUrl = banner.iconUrl;
        final String field$offerId = banner.offerId;

        final SerialDescriptor desc = descriptor;
        final CompositeEncoder enc = encoder.beginStructure(desc);
        final LazyValue[] serializers = MerchantCouponBanner.serializers;

        // Each element is written when enc.e(desc) returns true or the field is non-null. For
        // example, with only title set and e false, just element 2 is written.
        if (enc.e(desc) || field$offerId != null) enc.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, field$offerId);
        if (enc.e(desc) || field$iconUrl != null) enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, field$iconUrl);
        if (enc.e(desc) || field$title != null) enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, field$title);
        if (enc.e(desc) || field$description != null) enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, field$description);
        if (enc.e(desc) || field$expiredTime != null) enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, field$expiredTime);
        if (enc.e(desc) || field$currency != null) enc.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, field$currency);
        if (enc.e(desc) || field$discountAmount != null) enc.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, field$discountAmount);
        // The primitive showAmount is written only when true, unless enc.e(desc) returns true.
        if (enc.e(desc) || field$showAmount) enc.encodeSerializableElement(desc, 7, (KSerializer) serializers[7].getValue(), field$showAmount);
        if (enc.e(desc) || field$state != null) enc.encodeNullableSerializableElement(desc, 8, (KSerializer) serializers[8].getValue(), field$state);
        if (enc.e(desc) || field$offersType != null) enc.encodeNullableSerializableElement(desc, 9, (KSerializer) serializers[9].getValue(), field$offersType);
        enc.endStructure(desc);
    }
}
