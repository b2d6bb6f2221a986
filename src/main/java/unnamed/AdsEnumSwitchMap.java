/*
 * A lookup table from z11$d ordinals to labels 1 to 5, filled once when the class initializes.
 */
package unnamed;

import ads_mobile_sdk.z11$d;

// Maps the ordinals of the SDK enum to local switch labels.
public abstract class AdsEnumSwitchMap {
   public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11$d.values().length];

   static {
      // Each store has its own try, so one NoSuchFieldError leaves the rest set; slots never
      // assigned stay 0, outside labels 1 to 5.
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
