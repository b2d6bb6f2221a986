/*
 * Subclasses z11.a only to pass the given z11 instance straight to its constructor.
 */
package unnamed;

import ads_mobile_sdk.z11;

public final class AdsLoaderBuilder extends z11.a {
    public AdsLoaderBuilder(z11 z11Var) {
        super(z11Var);
    }
}
