/*
 * Shared Consumer2 whose accept never returns normally: a null value raises NullPointerException,
 * and any other value raises ClassCastException.
 */
package unnamed;

public final class ThrowingCastAccepter implements Consumer2 {
   public static final ThrowingCastAccepter INSTANCE = new ThrowingCastAccepter();

   static {
      Class<LinkedType> type = LinkedType.class;
      Class<LinkedType> sameType = LinkedType.class;
      TypeChains.finish(TypeChains.link(LinkedType.class, TypeChains.tag(TypeChains.link(sameType, TypeChains.tag(TypeChains.link(type, new IndexNode(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object target) {
      if (value == null) {
         Receiver receiver = (Receiver)target;
         // The cast of target runs first, so a target of the wrong type throws ClassCastException
         // before the null throw.
         throw null;
      }
      throw new ClassCastException();
   }
}
