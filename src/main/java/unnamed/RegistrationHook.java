/*
 * Provides a shared Consumer2 whose accept always throws. Loading the class also builds a nested
 * profile for RegisteredMessage.
 */
package unnamed;

public final class RegistrationHook implements Consumer2 {
   public static final RegistrationHook INSTANCE = new RegistrationHook();

   static {
      // Builds four nested levels for RegisteredMessage. The innermost is a ProfileProvider given
      // 1, wrapped in turn with fields 2, 3 and 4.
      ProfileRegistry.build(
         ProfileRegistry.forClass(
            RegisteredMessage.class,
            ProfileRegistry.withField(
               ProfileRegistry.forClass(
                  RegisteredMessage.class,
                  ProfileRegistry.withField(
                     ProfileRegistry.forClass(
                        RegisteredMessage.class, ProfileRegistry.withField(ProfileRegistry.forClass(RegisteredMessage.class, new ProfileProvider(1)), 2)
                     ),
                     3
                  )
               ),
               4
            )
         )
      );
   }

   @Override
   public final void accept(Object value, Object output) {
      // no write path exists for this type
      if (value == null) {
         ValueWriter writer = (ValueWriter)output;
         // throw null raises a NullPointerException, so a null value fails with that, and any
         // other value fails with ClassCastException.
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
