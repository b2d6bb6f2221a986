/*
 * Holds the saved values and resume state of a suspending StateOwner.run call across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFunctionState extends Continuation5 {
    public StateOwner L$0;
    public StateValue L$1;
    public StateValueSource L$2;
    public StateValue L$3;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label, then re-enters StateOwner.run
        // with this object as its continuation and null or 0 for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return StateOwner.run(null, null, null, null, 0L, this);
    }

    public SuspendFunctionState(Continuation continuation4) {
        super(continuation4);
    }
}
