/*
 * Adds nothing to z11$a; its constructor passes the owner straight to the superclass.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdsBuilderWrapper extends z11$a {
    public AdsBuilderWrapper(ads_mobile_sdk.z11 owner) {
        super(owner);
    }
}
