/*
 * Builder over ads_mobile_sdk.as0 that exposes a label setter and a timestamp setter.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class MessageBuilder3 extends z11$a {
    public final void setLabel(String value) {
        // d$3 runs before each change made to this.b.
        d$3();
        ((ads_mobile_sdk.as0) this.b).b(value);
    }

    public final void setTimestamp(long value) {
        d$3();
        ads_mobile_sdk.as0 builder = (ads_mobile_sdk.as0) this.b;
        // ORs 2 into the value from as0.Y, leaving its other bits as they were (1 becomes 3), and
        // stores the result through as0.Z before as0.a0 takes the timestamp.
        ads_mobile_sdk.as0.Z(builder, ads_mobile_sdk.as0.Y(builder) | 2);
        ads_mobile_sdk.as0.a0(builder, value);
    }

    public MessageBuilder3(ads_mobile_sdk.z11 create) {
        super(create);
    }
}
