package unnamed;

/**
 * Registers an extension factory when the class loads and exposes one shared instance as a
 * two-argument consumer.
 */
public final class ExtensionRegistrar implements Consumer2 {
   public static final ExtensionRegistrar INSTANCE = new ExtensionRegistrar();

   static {
      // Binds the factory to the extension type, then wraps that binding five more times with
      // indices 2 through 6 before registering the result.
      TypeRegistry.register(TypeRegistry.bind(ExtensionType.class,
            TypeRegistry.withIndex(TypeRegistry.bind(ExtensionType.class,
            TypeRegistry.withIndex(TypeRegistry.bind(ExtensionType.class,
            TypeRegistry.withIndex(TypeRegistry.bind(ExtensionType.class,
            TypeRegistry.withIndex(TypeRegistry.bind(ExtensionType.class,
            TypeRegistry.withIndex(TypeRegistry.bind(ExtensionType.class, new ExtensionFactory(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void accept(Object target, Object value) {
      if (target == null) {
         ExtensionSink sink = (ExtensionSink)value;
         throw null;
      }
      throw new ClassCastException();
   }
}
