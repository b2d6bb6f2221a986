/*
 * Multiplies var0[2]-var0[0] by var0[3]-var0[1], each first passed through FloatOps.scaled with
 * 1000.
 */
package unnamed;

public abstract class ScaleUtil {
   public static final float a(float[] var0) {
      float var1 = FloatOps.scaled(var0[2] - var0[0], 1000.0F);
      float var2 = FloatOps.scaled(var0[3] - var0[1], 1000.0F);
      return var2 * var1;
   }
}
