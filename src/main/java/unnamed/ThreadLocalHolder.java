/*
 * Returns the EntryList held in a shared ThreadLocalSlot, storing a new empty list there whenever
 * the slot reads null.
 */
package unnamed;

public abstract class ThreadLocalHolder {
   public static final ThreadLocalSlot slot = new ThreadLocalSlot((byte)3);

   public static final EntryList current() {
      ThreadLocalSlot slot = ThreadLocalHolder.slot;
      EntryList list = (EntryList)slot.get();
      if (list == null) {
         list = new EntryList(new ListEntry[0]);
         slot.store(list);
      }

      return list;
   }
}
