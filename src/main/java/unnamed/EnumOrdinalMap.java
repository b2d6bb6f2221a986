/*
 * Builds an array sized by CameraTimestampFormatter.values(2) in which only slot 1 holds 1.
 */
package unnamed;

public abstract class EnumOrdinalMap {
   public static final int[] ordinalMap;

   static {
      int[] map = new int[CameraTimestampFormatter.values(2).length];

      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      ordinalMap = map;
   }
}
