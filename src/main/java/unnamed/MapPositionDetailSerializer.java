/*
 * kotlinx.serialization serializer for a six-element structure whose elements are all nullable,
 * decoding into and encoding from UserResponse. The descriptor built in the static block fixes the
 * element order 0 to 5. childSerializers, deserialize and serialize all index elements in that
 * same order, so inserting or reordering one must change all four places. Deserialization records
 * which indices arrived in a bit mask that is passed to the UserResponse constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class MapPositionDetailSerializer implements GeneratedSerializer {
	public static final MapPositionDetailSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		INSTANCE = new MapPositionDetailSerializer();
		// The element count 6 must equal the number of addElement calls below; each element is
		// added with true.
		final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.minebex.chargespot.feature.map.model.MapPositionDetail", INSTANCE, 6);
		generatedDescriptor.addElement("business", true);
		generatedDescriptor.addElement("businessmenPhoto", true);
		generatedDescriptor.addElement("businessmenOffersInfo", true);
		generatedDescriptor.addElement("businessmenPrinting", true);
		generatedDescriptor.addElement("businessmenActivityInfo", true);
		generatedDescriptor.addElement("giftCouponInfo", true);
		descriptor = generatedDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Element 1 uses a lazily created serializer taken from UserResponse.serializers at index
		// 1; the others use fixed instances. Each is wrapped in nullable, matching fields that may
		// be null.
		final LazyValue[] serializers = UserResponse.serializers;
		return new KSerializer[] { AnalyticsHolder.nullable(BusinessInfoSerializer.INSTANCE), AnalyticsHolder.nullable((KSerializer)serializers[1].getValue()), AnalyticsHolder.nullable(MerchantCouponBannerSerializer.INSTANCE), AnalyticsHolder.nullable(PrintingSerializer.INSTANCE), AnalyticsHolder.nullable(ActivityInfoSerializer.INSTANCE), AnalyticsHolder.nullable(ImageItemSerializer.INSTANCE) };
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final SerialDescriptor serialDescriptor = MapPositionDetailSerializer.descriptor;
		final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
		final LazyValue[] serializers = UserResponse.serializers;
		// b keeps the loop going until decodeElementIndex returns -1. i collects one bit per
		// decoded index; for example, receiving only elements 0 and 3 gives 0x1 | 0x8 = 9.
		boolean b = true;
		int i = 0;
		BusinessInfo businessInfo = null;
		ReadOnlyList list = null;
		MerchantCouponBanner merchantCouponBanner = null;
		PrintingInfo printingInfo = null;
		ActivityInfo activityInfo = null;
		ImageItem imageItem = null;
		while (b) {
			final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
			switch (decodeElementIndex) {
				case 0: {
					// The current value is passed in as the previous value, which matters only if
					// the same index arrives twice.
					businessInfo = (BusinessInfo)beginStructure.decodeSerializableElement(serialDescriptor, 0, BusinessInfoSerializer.INSTANCE, businessInfo);
					i |= 0x1;
					break;
				}
				case 1: {
					list = (ReadOnlyList)beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer)serializers[1].getValue(), list);
					i |= 0x2;
					break;
				}
				case 2: {
					merchantCouponBanner = (MerchantCouponBanner)beginStructure.decodeSerializableElement(serialDescriptor, 2, MerchantCouponBannerSerializer.INSTANCE, merchantCouponBanner);
					i |= 0x4;
					break;
				}
				case 3: {
					printingInfo = (PrintingInfo)beginStructure.decodeSerializableElement(serialDescriptor, 3, PrintingSerializer.INSTANCE, printingInfo);
					i |= 0x8;
					break;
				}
				case 4: {
					activityInfo = (ActivityInfo)beginStructure.decodeSerializableElement(serialDescriptor, 4, ActivityInfoSerializer.INSTANCE, activityInfo);
					i |= 0x10;
					break;
				}
				case 5: {
					imageItem = (ImageItem)beginStructure.decodeSerializableElement(serialDescriptor, 5, ImageItemSerializer.INSTANCE, imageItem);
					i |= 0x20;
					break;
				}
				case -1: {
					b = false;
					break;
				}
				default: {
					// Any index other than 0 to 5 or -1 goes to throwUnknownIndex; the null return
					// is reached only if that call returns.
					ErrorLogger.throwUnknownIndex(decodeElementIndex);
					return null;
				}
			}
		}
		beginStructure.endStructure(serialDescriptor);
		// Elements never seen stay null, and their bits in i stay clear.
		return new UserResponse(i, businessInfo, list, merchantCouponBanner, printingInfo, activityInfo, imageItem);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return MapPositionDetailSerializer.descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object o) {
		// A null object fails here with a NullPointerException before the cast.
		o.getClass();
		final UserResponse userResponse = (UserResponse)o;
		final ImageItem nullable = userResponse.imageItem;
		final ActivityInfo nullable2 = userResponse.activity;
		final PrintingInfo nullable3 = userResponse.printing;
		final MerchantCouponBanner nullable4 = userResponse.couponBanner;
		final ReadOnlyList nullable5 = userResponse.readOnlyList;
		final BusinessInfo nullable6 = userResponse.business;
		final SerialDescriptor serialDescriptor = MapPositionDetailSerializer.descriptor;
		final ValueWriter2 beginStructure = encoder.beginStructure(serialDescriptor);
		final LazyValue[] serializers = UserResponse.serializers;
		// Each element is written when shouldWrite returns true for the descriptor or its value is
		// non-null. Null fields are therefore left out unless the writer asks for every element.
		if (beginStructure.shouldWrite(serialDescriptor) || nullable6 != null) {
			beginStructure.writeGroup(serialDescriptor, 0, BusinessInfoSerializer.INSTANCE, nullable6);
		}
		if (beginStructure.shouldWrite(serialDescriptor) || nullable5 != null) {
			beginStructure.writeGroup(serialDescriptor, 1, (KSerializer)serializers[1].getValue(), nullable5);
		}
		if (beginStructure.shouldWrite(serialDescriptor) || nullable4 != null) {
			beginStructure.writeGroup(serialDescriptor, 2, MerchantCouponBannerSerializer.INSTANCE, nullable4);
		}
		if (beginStructure.shouldWrite(serialDescriptor) || nullable3 != null) {
			beginStructure.writeGroup(serialDescriptor, 3, PrintingSerializer.INSTANCE, nullable3);
		}
		if (beginStructure.shouldWrite(serialDescriptor) || nullable2 != null) {
			beginStructure.writeGroup(serialDescriptor, 4, ActivityInfoSerializer.INSTANCE, nullable2);
		}
		if (beginStructure.shouldWrite(serialDescriptor) || nullable != null) {
			beginStructure.writeGroup(serialDescriptor, 5, ImageItemSerializer.INSTANCE, nullable);
		}
		// Called once, after all six elements have been considered, on the same writer that
		// beginStructure returned.
		beginStructure.writeStartMessage(serialDescriptor);
	}
}
