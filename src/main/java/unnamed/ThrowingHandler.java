/*
 * Singleton Consumer2 whose handle never returns normally; loading the class also registers a
 * descriptor built by nesting MessageType descriptors around a ClassFactory.
 */
package unnamed;

public final class ThrowingHandler implements Consumer2 {
   public static final ThrowingHandler INSTANCE = new ThrowingHandler();

   static {
      // ClassFactory(1) sits innermost, and each wrapping MessageType level adds field numbers 2
      // through 6 going outward.
      DescriptorBuilder.register(
         DescriptorBuilder.forClass(
            MessageType.class,
            DescriptorBuilder.withFieldNumber(
               DescriptorBuilder.forClass(
                  MessageType.class, DescriptorBuilder.withFieldNumber(DescriptorBuilder.forClass(MessageType.class, DescriptorBuilder.withFieldNumber(DescriptorBuilder.forClass(MessageType.class, DescriptorBuilder.withFieldNumber(DescriptorBuilder.forClass(MessageType.class, DescriptorBuilder.withFieldNumber(DescriptorBuilder.forClass(MessageType.class, new ClassFactory(1)), 2)), 3)), 4)), 5)
               ),
               6
            )
         )
      );
   }

   /**
    * A null value raises NullPointerException through throw null, after the writer cast; any other
    * value gets ClassCastException.
    */
   @Override
   public final void handle(Object value, Object writer) {
      if (value == null) {
         ValueWriter valueWriter = (ValueWriter) writer;
         throw null;
      }
      throw new ClassCastException();
   }
}
