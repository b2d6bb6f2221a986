/*
 * Acts as the continuation for IconKt.performSuspend, keeping its state, source, result and label
 * across suspensions, and resumes that function with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultSuspendHandler extends AbstractSuspendLambda {
  public SavedState state;
  public ByteSource source;
  public Object result;
  public int label;

  public ResultSuspendHandler(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // flag the continuation as resumed before re-entering the suspend function
    this.label |= Integer.MIN_VALUE;
    return IconKt.performSuspend(null, null, this);
  }
}
