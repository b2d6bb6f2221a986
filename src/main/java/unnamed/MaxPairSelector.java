/*
 * A three-argument suspending lambda that picks the preferred of two candidates. invoke creates a
 * fresh instance holding the shared context and both candidates, then runs the body at once. The
 * body never suspends, so the chosen candidate is the direct result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class MaxPairSelector extends SuspendLambda implements ComposableLambda {
   public final SelectionContext context;
   public Candidate first;
   public Candidate second;

   public MaxPairSelector(SelectionContext context, Continuation completion) {
      super(3, completion);
      this.context = context;
   }

   @Override
   public final Object invoke(Object first, Object second, Object completion) {
      MaxPairSelector selector = new MaxPairSelector(this.context, (Continuation)completion);
      selector.first = (Candidate)first;
      selector.second = (Candidate)second;
      return selector.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      Candidate first = this.first;
      Candidate second = this.second;
      int secondPriority = second.priority;
      int firstPriority = first.priority;
      boolean preferSecond;
      // The higher priority wins outright: for example, first at 3 and second at 5 selects second.
      // Only equal priorities reach TieBreaker, which receives second's key before first's, and a
      // true result keeps second.
      if (secondPriority > firstPriority) {
         preferSecond = true;
      } else if (secondPriority < firstPriority) {
         preferSecond = false;
      } else {
         SelectionContext context = this.context;
         preferSecond = TieBreaker.resolve(second.key, first.key, context);
      }

      Object selected;
      if (preferSecond) {
         selected = second;
      } else {
         selected = first;
      }

      return selected;
   }
}
