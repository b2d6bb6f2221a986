/*
 * Serializes a record of three optional strings held in Settings2: getWay, timeLimit and
 * useExplanation, at element indexes 0, 1 and 2. deserialize accepts the elements in any order,
 * keeps each in a local and marks its arrival in a bit mask. It then builds Settings2 from the
 * mask and the values. serialize writes each field back under the same index.
 */
package unnamed;

public final class MerchantCouponIntroSerializer implements cy3 {
    public static final MerchantCouponIntroSerializer INSTANCE = new MerchantCouponIntroSerializer();
    private static final nb9 descriptor;

    static {
        ax7 serialDescriptor = new ax7("com.minebex.chargespot.feature.wallet.coupon.model.MerchantCouponIntro", INSTANCE, 3);
        serialDescriptor.j("getWay", true);
        serialDescriptor.j("timeLimit", true);
        serialDescriptor.j("useExplanation", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final yb5[] childSerializers() {
        // One child serializer per element, in descriptor order, each built the same way from
        // ws9.a.
        return new yb5[]{wt1.c0(ws9.a), wt1.c0(ws9.a), wt1.c0(ws9.a)};
    }

    @Override
    public final Object deserialize(eh2 decoder) {
        nb9 desc = MerchantCouponIntroSerializer.descriptor;
        xr1 composite = decoder.c(desc);
        boolean shouldContinue = true;
        String useExplanation = null;
        int mask = 0;
        String timeLimit = useExplanation;
        String getWay = timeLimit;
        while(shouldContinue) {
            // Indexes are read until -1. A field that never arrives stays null and leaves its mask
            // bit clear; for example, input with only timeLimit gives mask 2 and null getWay and
            // useExplanation.
            int elementIndex = composite.h(desc);
            if(elementIndex == -1) {
                shouldContinue = false;
            }
            else if(elementIndex == 0) {
                getWay = (String)composite.w(desc, 0, ws9.a, getWay);
                mask |= 1;
            }
            else if(elementIndex == 1) {
                timeLimit = (String)composite.w(desc, 1, ws9.a, timeLimit);
                mask |= 2;
            }
            else {
                // An index outside 0..2 is passed to ri3.g, and null is returned instead of a
                // Settings2.
                if(elementIndex != 2) {
                    ri3.g(elementIndex);
                    return null;
                }
                useExplanation = (String)composite.w(desc, 2, ws9.a, useExplanation);
                mask |= 4;
            }
        }
        // The structure is ended before the result is built, after every element has been read.
        composite.b(desc);
        return new Settings2(mask, getWay, timeLimit, useExplanation);
    }

    @Override
    public final nb9 getDescriptor() {
        return MerchantCouponIntroSerializer.descriptor;
    }

    @Override
    public final void serialize(v53 encoder, Object value) {
        Settings2 merchantCouponIntro = (Settings2)value;
        merchantCouponIntro.getClass();
        String useExplanation = merchantCouponIntro.useExplanation;
        String timeLimit = merchantCouponIntro.timeLimit;
        String getWay = merchantCouponIntro.getWay;
        nb9 desc = MerchantCouponIntroSerializer.descriptor;
        yr1 composite = encoder.c(desc);
        // A null field is left out unless composite.e(desc) returns true; in that case it is
        // written as null. The same rule holds for all three fields.
        if(composite.e(desc) || getWay != null) {
            composite.z(desc, 0, ws9.a, getWay);
        }
        if(composite.e(desc) || timeLimit != null) {
            composite.z(desc, 1, ws9.a, timeLimit);
        }
        if(composite.e(desc) || useExplanation != null) {
            composite.z(desc, 2, ws9.a, useExplanation);
        }
        composite.b(desc);
    }
}
