/*
 * Continuation for CardPaymentClient.registerCard: invokeSuspend saves the result, sets label's
 * sign bit to mark a resume, and re-enters registerCard with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends AbstractSuspendLambda {
    public Object result;
    public int label;
    public final CardPaymentClient owner;

    public ResumeContinuation2(final CardPaymentClient owner, final AbstractSuspendLambda continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) throws PaymentClientException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerCard(null, null, null, null, false, this);
    }
}
