/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label, and re-enters
 * receiver.process with itself and a null first argument.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation5 {
    public Object result;
    public int label;
    public final PaymentState3 receiver;

    public SuspendingContinuation3(PaymentState3 paymentState3, Continuation5 continuation) {
        super(continuation);
        this.receiver = paymentState3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.process((Object) null, this);
    }
}
