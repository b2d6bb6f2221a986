package unnamed;

public final class ReflectionTypeRegistry implements Consumer2 {
   public static final ReflectionTypeRegistry INSTANCE = new ReflectionTypeRegistry();

   // Writing is not supported: a null value ends in a NullPointerException, any other value in a ClassCastException.
   @Override
   public final void accept(Object value, Object target) {
      if (value == null) {
         ValueWriter writer = (ValueWriter)target;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Builds three nested descriptors for SchemaMessage, wrapping the previous one at index 2
      // and then 3. Only the outermost is registered.
      Class messageClass = SchemaMessage.class;
      DescriptorDecoder first = DescriptorBuilder.newBuilder((Class)messageClass, new ClassFactory(1));
      messageClass = SchemaMessage.class;
      DescriptorDecoder second = DescriptorBuilder.newBuilder((Class)messageClass, DescriptorBuilder.withIndex(first, 2));
      messageClass = SchemaMessage.class;
      // first is reused and now holds the index-3 wrapper, not the first builder.
      first = DescriptorBuilder.withIndex(second, 3);
      DescriptorBuilder.register(DescriptorBuilder.newBuilder((Class)messageClass, first));
   }
}
