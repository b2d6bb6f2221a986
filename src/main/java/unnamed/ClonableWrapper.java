/*
 * Holds a ProtoMessage through DelegateBase, exposes it as the delegate, and implements clone by
 * returning copy() instead of Object.clone.
 */
package unnamed;

public final class ClonableWrapper extends DelegateBase implements DelegateProvider {

   @Override
   public final ProtoMessage getDelegate() {
      return this.delegate;
   }

   public ClonableWrapper(ProtoMessage message) {
      super(message);
   }

   @Override
   public final Object clone() {
      return this.copy();
   }
}
