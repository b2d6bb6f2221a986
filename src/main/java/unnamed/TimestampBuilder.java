/*
 * Builder whose setTimestamp first calls d$3, then ORs 524288 into the value read by Y, writes the
 * result back through i0, and stores j through E0.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class TimestampBuilder extends z11$a {
    public TimestampBuilder() {
        super(ads_mobile_sdk.ci.Y0());
    }

    public final void setTimestamp(long j) {
        d$3();
        ads_mobile_sdk.ci timestamp = (ads_mobile_sdk.ci) this.b;
        ads_mobile_sdk.ci.i0(timestamp, ads_mobile_sdk.ci.Y(timestamp) | 524288);
        ads_mobile_sdk.ci.E0(timestamp, j);
    }
}
