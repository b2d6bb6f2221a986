/*
 * Singleton Consumer2 whose class initialiser builds a descriptor chain from ProtoTag annotations
 * tagged 1 through 5, and whose accept never completes normally.
 */
package unnamed;

public final class ProtoEncoder implements Consumer2 {
   public static final ProtoEncoder INSTANCE = new ProtoEncoder();

   // builds tagged descriptors 1 to 5
   static {
      Class<ProtoTag> firstType = ProtoTag.class;
      Class<ProtoTag> secondType = ProtoTag.class;
      Class<ProtoTag> thirdType = ProtoTag.class;
      Class<ProtoTag> fourthType = ProtoTag.class;
      DescriptorBuilder.finish(DescriptorBuilder.annotate(ProtoTag.class,
              DescriptorBuilder.withTag(DescriptorBuilder.annotate(fourthType, DescriptorBuilder.withTag(DescriptorBuilder.annotate(thirdType, DescriptorBuilder.withTag(DescriptorBuilder.annotate(secondType, DescriptorBuilder.withTag(DescriptorBuilder.annotate(firstType, new TagValue(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // A null value ends in a NullPointerException, since throwing null does that; every other
      // value throws ClassCastException.
      if (value == null) {
         ValueWriter writer = (ValueWriter) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
