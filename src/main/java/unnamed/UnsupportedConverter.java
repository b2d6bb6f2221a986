/*
 * Converter that registers a descriptor for RegisteredMessage when the class loads, and whose
 * write method never completes normally.
 */
package unnamed;

public final class UnsupportedConverter implements Consumer2 {
   public static final UnsupportedConverter instance;

   static {
      UnsupportedConverter converter = new UnsupportedConverter();
      instance = converter;
      Class messageClass = RegisteredMessage.class;
      // The descriptor is built from a class factory, given index 2 and registered once, when the
      // class is initialized.
      DescriptorBuilder.register(DescriptorBuilder.of(RegisteredMessage.class, DescriptorBuilder.withIndex(DescriptorBuilder.of(messageClass, new ClassFactory(1)), 2)));
   }

   @Override
   public void write(Object value, Object target) {
      // Both a null and a non-null value end in an exception; non-null values raise
      // ClassCastException.
      if (value == null) {
         ValueWriter writer = (ValueWriter)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
