/*
 * Wraps a fixed int with a one-way flag that starts false and can only be set.
 */
package unnamed;

public final class FlaggedValue {

   public final int value;
   public boolean flagged;


   public FlaggedValue(int value) {
      this.value = value;
   }

   public final void markFlagged() {
      this.flagged = true;
   }

   public final int getValue() {
      return this.value;
   }
}
