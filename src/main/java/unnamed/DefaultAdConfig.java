/*
 * Passes the result of a static call to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class DefaultAdConfig extends z11$a {
    public DefaultAdConfig() {
        super(ads_mobile_sdk.d12.Y());
    }
}
