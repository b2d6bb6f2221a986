/*
 * Serializes a subscription-plan record with two optional elements: plans at index 0, decoded by
 * the serializer held in slot 0 of SubscriptionPlans.childSerializers, and marketingInfo at index
 * 1, decoded by MarketingInfoSerializer. deserialize reads the elements in any order, sets mask
 * bit 1 or 2 for each one that arrives and builds SubscriptionPlans from the mask and values.
 * serialize writes the non-null fields back.
 */
package unnamed;

public final class PassPlanInfoSerializer implements cy3 {
    public static final PassPlanInfoSerializer INSTANCE = new PassPlanInfoSerializer();
    private static final nb9 descriptor;

    // 静态初始化块
    static {
        ax7 serialDesc = new ax7("com.minebex.chargespot.feature.pass.model.PassPlanInfo", INSTANCE, 2);
        serialDesc.j("plans", true);  // 添加第一个元素
        serialDesc.j("marketingInfo", true);  // 添加第二个元素
        descriptor = serialDesc;
    }

    @Override
    public final yb5[] childSerializers() {
        // The plans serializer is taken through getValue on slot 0 of
        // SubscriptionPlans.childSerializers, so this class and SubscriptionPlans use the entry
        // held there.
        return new yb5[] {
                wt1.c0((yb5) SubscriptionPlans.childSerializers[0].getValue()),
                wt1.c0(MarketingInfoSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(eh2 decoder) {
        nb9 desc = getDescriptor();
        xr1 composite = decoder.c(desc);

        yl5[] subscriptionPlans = SubscriptionPlans.childSerializers;

        boolean shouldContinue = true;
        int index = 0;
        CardList plans = null;
        MarketingInfo marketingInfo = null;

        // The loop ends at index -1. An element that never arrives stays null with its bit clear;
        // for example, only marketingInfo present gives a mask of 2 and null plans.
        while (shouldContinue) {
            int elementIndex = composite.h(desc);
            if (elementIndex == -1) {
                shouldContinue = false;
            } else if (elementIndex == 0) {
                plans = (CardList) composite.w(desc, 0, (yb5) subscriptionPlans[0].getValue(), plans);
                index |= 0x00000001;
            } else if (elementIndex == 1) {
                marketingInfo = (MarketingInfo) composite.w(desc, 1, MarketingInfoSerializer.INSTANCE, marketingInfo);
                index |= 0x00000002;
            } else {
                // Any index other than 0 or 1 goes to ri3.g, and null is returned.
                ri3.g(elementIndex);
                return null;
            }
        }

        composite.b(desc);
        return new SubscriptionPlans(index, plans, marketingInfo);
    }

    @Override
    public final nb9 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(v53 encoder, Object obj) {
        SubscriptionPlans value = (SubscriptionPlans) obj;
        value.getClass();

        MarketingInfo marketingInfo = value.marketingInfo;
        CardList plans = value.plans;

        nb9 desc = getDescriptor();
        yr1 composite = encoder.c(desc);
        yl5[] subscriptionPlans = SubscriptionPlans.childSerializers;

        // A null field is skipped unless composite.e(desc) is true, in which case it is written as
        // null.
        if (composite.e(desc) || plans != null) {
            composite.z(desc, 0, (yb5) subscriptionPlans[0].getValue(), plans);
        }

        if (composite.e(desc) || marketingInfo != null) {
            composite.z(desc, 1, MarketingInfoSerializer.INSTANCE, marketingInfo);
        }

        composite.b(desc);
    }
}
