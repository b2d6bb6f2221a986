/*
 * Continuation that stores the resume result, sets the sign bit of flags and passes itself back to
 * owner.resume, returning whatever that call returns.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation5 {
   public Object result;
   public int flags;
   public final ResumeOwner owner;

   public ResumeContinuation3(ResumeOwner owner, Continuation5 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the owner.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.resume(0, null, this);
   }
}
