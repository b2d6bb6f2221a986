/*
 * Final, concrete z11$a that only forwards its z11 argument upward.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdRequestAdapter extends z11$a {

    public AdRequestAdapter(ads_mobile_sdk.z11 z) {
        super(z);
    }
}
