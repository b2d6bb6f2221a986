/*
 * Builds a descriptor once at class initialization and registers it; the descriptor wraps a
 * ClassFactory(1) in five DescriptorMessage layers tagged 2 through 6. The shared INSTANCE's
 * accept never returns normally: a null value raises NullPointerException via throw null, and
 * anything else raises ClassCastException.
 */
package unnamed;

public final class ClassChainInitializer implements Consumer2 {
   public static final ClassChainInitializer INSTANCE = new ClassChainInitializer();

   static {
      DescriptorBuilder.register(DescriptorBuilder.of(DescriptorMessage.class,
            DescriptorBuilder.with(DescriptorBuilder.of(DescriptorMessage.class,
            DescriptorBuilder.with(DescriptorBuilder.of(DescriptorMessage.class,
            DescriptorBuilder.with(DescriptorBuilder.of(DescriptorMessage.class,
            DescriptorBuilder.with(DescriptorBuilder.of(DescriptorMessage.class,
            DescriptorBuilder.with(DescriptorBuilder.of(DescriptorMessage.class, new ClassFactory(1)),
            2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void accept(Object value, Object target) {
      if (value == null) {
         ValueWriter writer = (ValueWriter) target;
         throw null;
      }
      throw new ClassCastException();
   }
}
