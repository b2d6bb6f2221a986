package unnamed;

public final class MessagingClientEventRegistry implements FieldEncoder {

   public static final MessagingClientEventRegistry INSTANCE = new MessagingClientEventRegistry();


   static {
      // Creates a field descriptor during class initialization. The result is not kept.
      EncoderField.named("messagingClientEventExtension");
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
