/*
 * Continuation object for a suspending Processor.process call. Its fields keep the locals saved
 * between suspensions, and label records the point to resume at.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends AbstractSuspendLambda {
   public int label;
   public Iterator iterator;
   public ProcessScope scope;
   public String tag;
   public ArrayList pending;
   public RecordCursor cursor;
   public Object result;
   public final Processor owner;

   public SuspendStateMachine(Processor owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call, so process is re-entered with null arguments
      // and takes its state from this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process((ProcessScope)null, (String)null, this);
   }
}
