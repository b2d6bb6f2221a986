/*
 * Holds a singleton Consumer2. When the class loads, it builds a profile that binds LocMessage
 * repeatedly with increasing order values.
 */
package unnamed;

public final class CatalogRegistry implements Consumer2 {
   public static final CatalogRegistry INSTANCE = new CatalogRegistry();

   static {
      Class type0 = LocMessage.class;
      Class type1 = LocMessage.class;
      Class type2 = LocMessage.class;
      Class type3 = LocMessage.class;
      Class type4 = LocMessage.class;
      Class type5 = LocMessage.class;
      // The profile is built from the inside out: the innermost bind pairs LocMessage with
      // IntValue(1), then withOrder wraps each result with orders 2 through 7 before the next
      // bind, for seven binds in total.
      ProfileRegistry.build(ProfileRegistry.bind(LocMessage.class, ProfileRegistry.withOrder(ProfileRegistry.bind(type5, ProfileRegistry.withOrder(ProfileRegistry.bind(type4, ProfileRegistry.withOrder(ProfileRegistry.bind(type3, ProfileRegistry.withOrder(ProfileRegistry.bind(type2, ProfileRegistry.withOrder(ProfileRegistry.bind(type1, ProfileRegistry.withOrder(ProfileRegistry.bind(type0, new IntValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void accept(Object value, Object target) {
      if (value == null) {
         ValueWriter writer = (ValueWriter)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
