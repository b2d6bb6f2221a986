/*
 * Public subclass of z11$a; the constructor hands parent unchanged to super.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdBinder extends z11$a {
    public AdBinder(ads_mobile_sdk.z11 parent) {
        super(parent);
    }
}
