/*
 * Continuation frame for ItemProcessor.process, whose fields keep the cursor, count, index, items
 * and label from one call to the next.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends Continuation5 {
   public Cursor cursor;
   public int count;
   public final ItemProcessor owner;
   public Object result;
   public int label;
   public int index;
   public List items;

   public SuspendContinuation5(ItemProcessor owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters process with this frame and a null first
      // argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
