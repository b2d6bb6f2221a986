/*
 * Singleton field encoder whose static block registers a nested profile built from LocMessage with
 * indices 1, 2 and 3. Its encode method never succeeds.
 */
package unnamed;

public final class LocSerializerRegistry implements FieldEncoder {

   public static final LocSerializerRegistry INSTANCE = new LocSerializerRegistry();


   static {
      Class<LocMessage> messageClass = LocMessage.class;
      Class<LocMessage> nestedClass = LocMessage.class;
      // Builds from the inside out: IntValue(1) is wrapped with index 2, that result with index 3,
      // and only the outermost profile is registered.
      ProfileRegistry.register(ProfileRegistry.forClass(LocMessage.class, ProfileRegistry.withIndex(ProfileRegistry.forClass(nestedClass, ProfileRegistry.withIndex(ProfileRegistry.forClass(messageClass, new IntValue(1)), 2)), 3)));
   }

   // Always fails: a null value throws NullPointerException, any other value ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      if(value == null) {
         EncoderContext encoderContext = (EncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
