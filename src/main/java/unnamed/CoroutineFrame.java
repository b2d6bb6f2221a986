/*
 * Holds per-frame storage tied to one coroutine context: value and slot arrays of the same fixed
 * size, plus a mutable index.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineFrame {

   public int index;
   public final CoroutineContext context;
   public final Object[] values;
   public final ContextSlot[] slots;


   public CoroutineFrame(int size, CoroutineContext context) {
      this.context = context;
      this.values = new Object[size];
      this.slots = new ContextSlot[size];
   }
}
