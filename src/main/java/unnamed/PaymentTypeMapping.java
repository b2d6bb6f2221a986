/*
 * Builds a switch lookup table indexed by SocialProvider ordinal, holding case numbers 1 to 4; a
 * slot left at 0 matches no case.
 */
package unnamed;

public abstract class PaymentTypeMapping {
   public static final int[] $SwitchMap$unnamed$SocialProvider;

   static {
      int[] map = new int[SocialProvider.values().length];
      // Each NoSuchFieldError catch lets class loading go on if the referenced enum constant is
      // missing at runtime, which leaves that slot at 0.
      try {
         SocialProvider provider = SocialProvider.Facebook;
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         SocialProvider provider = SocialProvider.Facebook;
         map[0] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         SocialProvider provider = SocialProvider.Facebook;
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         SocialProvider provider = SocialProvider.Facebook;
         map[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$SocialProvider = map;
   }
}
