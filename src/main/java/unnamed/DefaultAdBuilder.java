/*
 * No-argument subclass that always passes vi3.c0() to the parent constructor.
 */
package unnamed;

import ads_mobile_sdk.vi3;
import ads_mobile_sdk.z11;

public final class DefaultAdBuilder extends z11.a {
    public DefaultAdBuilder() {
        super(vi3.c0());
    }
}
