/*
 * Holds the resume state of a suspended EmittingCollector.emit call. On resume, invokeSuspend
 * stores the result, sets the sign bit of label, and calls emit again with a null value and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends Continuation5 {
    public final EmittingCollector owner;
    public Object result;
    public int label;

    public EmitContinuation(EmittingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
