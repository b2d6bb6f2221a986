/*
 * Holds state for a suspending call to CouponUtils.dispatchToHandlers. On resume it stores the
 * result, sets the sign bit of label to mark the resumption, and re-enters that function with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatedSuspendContinuation extends Continuation5 {
    public SavedState savedState;
    public SavedCallback savedCallback;
    public Object result;
    public int label;

    public DelegatedSuspendContinuation(Continuation continuation4) {
        super(continuation4);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CouponUtils.dispatchToHandlers(null, null, this);
    }
}
