/*
 * Subclasses z11's nested a type, passing the outer instance straight through and adding nothing.
 */
package unnamed;

import ads_mobile_sdk.z11;

public final class AdsBuilderAdapter extends z11.a {
    public AdsBuilderAdapter(z11 outer) {
        super(outer);
    }
}
