/*
 * Continuation frame that re-enters the activity's requestPayment suspend function when the
 * payment call resumes, keeping the resumed result and the state label.
 */
package unnamed;

import com.minebex.chargespot.feature.payment.paymepay.PayMePayContextActivity;

public final class PayMePayContinuation extends ContinuationFrame {
    public final PayMePayContextActivity activity;
    public Object result;
    public int label;

    public PayMePayContinuation(PayMePayContextActivity payMePayContextActivity, ContinuationFrame continuation) {
        super(continuation);
        this.activity = payMePayContextActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so requestPayment continues from
        // its saved state rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        int i = PayMePayContextActivity.defaultCode;
        return this.activity.requestPayment(null, null, this);
    }
}
