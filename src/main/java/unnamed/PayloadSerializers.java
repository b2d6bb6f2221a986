/*
 * Returns one shared serializer instance held in a static field.
 */
package unnamed;

public final class PayloadSerializers {
    public final ModelSerializer serializer() {
        return MerchantCouponIntroSerializer.instance;
    }
}
