/*
 * Two shared instances, PRIMARY and SECONDARY, each passing kind 27 to the PaddingKt constructor.
 */
package unnamed;

public final class PaddingVariant extends PaddingKt {
   public static final PaddingVariant PRIMARY = new PaddingVariant((byte) 27);
   public static final PaddingVariant SECONDARY = new PaddingVariant((byte) 27);

   public PaddingVariant(byte kind) {
      super(kind);
   }
}
