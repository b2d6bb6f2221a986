/*
 * Continuation that stores the resumed result and re-enters the outer operation, passing itself.
 */
package unnamed;

public final class ResumeContinuation extends SuspendContinuation {

   public Object result;
   public int label;
   public final SuspendingOperation outer;


   public ResumeContinuation(SuspendingOperation outer, SuspendContinuation completion) {
      this.outer = outer;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps its lower bits, so 2 becomes Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.outer.run(this);
   }
}
