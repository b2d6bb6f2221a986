/*
 * Maps an input to a new Task2 through the owner's providers. Variant 1 asks the AdSdkBridge from
 * owner.c for its ad config; every other variant asks the ConsentProvider from owner.b to fetch.
 * The input is only cast, so a wrong type throws ClassCastException. Each call gets the provider
 * afresh.
 */
package unnamed;

import ads_mobile_sdk.ty2;
import ads_mobile_sdk.y64;

public final class ConsentMapper implements AsyncTransform {
    public final byte variant;
    public final ty2 owner;


    public ConsentMapper(ty2 owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Task2 apply(Object input) {
        switch (this.variant) {
            case 0:
                input = (Boolean)input;
                return ((ConsentProvider)this.owner.b.get()).fetch();
            case 1:
                input = (y64)input;
                return ((AdSdkBridge)this.owner.c.get()).getAdConfig();
            case 2:
                input = (Boolean)input;
                return ((ConsentProvider)this.owner.b.get()).fetch();
            default:
                input = (Boolean)input;
                return ((ConsentProvider)this.owner.b.get()).fetch();
        }
    }
}
