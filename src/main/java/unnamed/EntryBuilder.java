/*
 * Builds EntryMessage values starting from its default instance, and clone copies the current
 * build state through copyInstance.
 */
package unnamed;

public final class EntryBuilder extends DelegateBase implements TargetProvider {
   public EntryBuilder() {
      super(EntryMessage.getDefaultInstance());
   }

   @Override
   public final DelegateTarget getTarget() {
      return this.target;
   }

   @Override
   public final Object clone() {
      return this.copyInstance();
   }

   public final void addEntry(LiteralByteString entry) {
      // ensureMutable runs before the instance is touched, an order any further mutator here
      // should keep.
      this.ensureMutable();
      ((EntryMessage)this.instance).append(entry);
   }
}
