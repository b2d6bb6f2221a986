/*
 * Singleton Consumer2; loading the class builds a LocMessage descriptor through nested
 * DescriptorBuilder calls.
 */
package unnamed;

public final class LocCastHandler implements Consumer2 {
   public static final LocCastHandler a = new LocCastHandler();

   static {
      DescriptorBuilder.finish(DescriptorBuilder.forType(LocMessage.class, DescriptorBuilder.withTag(DescriptorBuilder.forType(LocMessage.class, DescriptorBuilder.withTag(DescriptorBuilder.forType(LocMessage.class, new Field2(1)), 2)), 3)));
   }

   /**
    * Always throws: a null first argument hits throw null, a NullPointerException, and any other
    * value raises ClassCastException.
    */
   @Override
   public final void accept(Object var1, Object var2) {
      if (var1 == null) {
         ValueWriter writer = (ValueWriter)var2;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
