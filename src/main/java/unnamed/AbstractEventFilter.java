/*
 * Abstract subtype adding a two-int matching test against another instance.
 */
package unnamed;

public abstract class AbstractEventFilter extends ads_mobile_sdk.ev {
    public abstract boolean matches(ads_mobile_sdk.ev other, int first, int second);
}
