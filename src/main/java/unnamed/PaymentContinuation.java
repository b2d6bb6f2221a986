/*
 * Resumes a suspended TrueMoneyContextActivity.awaitResult call. It stores the resumed value, sets
 * the sign bit of label, and re-enters awaitResult with itself as the continuation.
 */
package unnamed;

import com.minebex.chargespot.feature.payment.truemoneypay.TrueMoneyContextActivity;

public final class PaymentContinuation extends Continuation5 {
    public int label;
    public Object result;
    public final TrueMoneyContextActivity activity;

    public PaymentContinuation(TrueMoneyContextActivity activity, Continuation5 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        int code = TrueMoneyContextActivity.defaultCode;
        return this.activity.awaitResult(null, null, this);
    }
}
