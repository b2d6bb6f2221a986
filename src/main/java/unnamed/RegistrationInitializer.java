/*
 * Singleton Consumer2 whose static block builds a descriptor for TaggedMessage when the class
 * loads. accept never returns normally: throw null raises NullPointerException for a null value,
 * and any other value raises ClassCastException.
 */
package unnamed;

public final class RegistrationInitializer implements Consumer2 {

   public static final RegistrationInitializer INSTANCE = new RegistrationInitializer();


   static {
      DescriptorBuilder.build(DescriptorBuilder.withAnnotation(TaggedMessage.class, new ClassFactory(1)));
   }

   @Override
   public final void accept(Object value, Object writer) {
      if(value == null) {
         ValueWriter valueWriter = (ValueWriter)writer;
         throw null;
      }
      throw new ClassCastException();
   }
}
