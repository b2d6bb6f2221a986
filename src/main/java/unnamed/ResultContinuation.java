/*
 * Continuation for PagedResultSource.load: on resume it saves the result, sets the top bit of
 * state, and calls load again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends Continuation5 {
   public int savedValue;
   public Object result;
   public int state;
   public final PagedResultSource owner;

   public ResultContinuation(PagedResultSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
