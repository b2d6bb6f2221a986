/*
 * Builds a lookup table indexed by the ordinal of each z11$d constant and sized to the number of
 * constants. Slots 3, 4, 2, 5 and 6 hold the values 1 to 5, and every other slot stays 0.
 */
package unnamed;

import ads_mobile_sdk.z11$d;

public abstract class AdFormatSwitchMap4 {
    public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11$d.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
