/*
 * Continuation frame for ViewModelLazy.resume. invokeSuspend stores the incoming result, sets the
 * sign bit of label, calls resume again with this same frame, and then returns COROUTINE_SUSPENDED
 * itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeSuspendContinuation extends Continuation5 {
    public int savedInt;
    public int label;
    public Object result;
    public final ViewModelLazy owner;

    public ResumeSuspendContinuation(ViewModelLazy viewModelLazy, Continuation5 continuation5) {
        super(continuation5);
        this.owner = viewModelLazy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.resume(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
