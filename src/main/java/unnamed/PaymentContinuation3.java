/*
 * Holds the coroutine state for ModifierUtilsKt.runSuspend: a handler, a request, the last result
 * and the resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PaymentContinuation3 extends Continuation5 {
    public CoroutineRef paymentHandler;
    public ValueCollector paymentRequest;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the state machine uses to recognize a resumed call.
        this.label |= Integer.MIN_VALUE;
        return ModifierUtilsKt.runSuspend(null, this);
    }

    public PaymentContinuation3(Continuation continuation) {
        super(continuation);
    }
}
