/*
 * Continuation for createPaymentMethod. On resume it stores the result and sets the top bit of
 * label. It then calls createPaymentMethod again, passing itself and a null first argument.
 */
package unnamed;

public final class ResumableContinuation extends Continuation5 {
    public Object result;
    public int label;
    public final StripePaymentMethodClient owner;

    public ResumableContinuation(StripePaymentMethodClient stripePaymentMethodClient, Continuation5 continuation) {
        super(continuation);
        this.owner = stripePaymentMethodClient;
    }

    @Override // unnamed.Continuation5
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createPaymentMethod(null, this);
    }
}
