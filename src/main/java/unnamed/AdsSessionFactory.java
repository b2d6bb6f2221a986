/*
 * Passes ads_mobile_sdk.bi.f0() to the z11$a constructor and adds nothing else.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdsSessionFactory extends z11$a {
    public AdsSessionFactory() {
        super(ads_mobile_sdk.bi.f0());
    }
}
