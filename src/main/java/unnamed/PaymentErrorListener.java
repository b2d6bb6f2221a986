/*
 * Handles error codes for a request builder's fragment. For code -7 it calls the host activity's
 * d. The exception is when the payment UI is on and a session exists whose result is not finished:
 * then a cancellation toast is shown and a is called instead. Any other code reports error 501
 * with a localized failure message.
 */
package unnamed;

import com.garrovo.my2c2psdk.cores.My3DSActivity;
import com.evdenia.app.R;

public final class PaymentErrorListener {
    public final My2c2pRequestBuilder host;
    public final PaymentManager binding;

    public PaymentErrorListener(My2c2pRequestBuilder host, PaymentManager binding) {
        this.host = host;
        this.binding = binding;
    }

    public final void handleError(int errorCode) {
        PaymentFragment fragment = this.host.fragment;
        if (errorCode == -7) {
            if (fragment.sdkParams.paymentUI) {
                SdkPaymentSession session = fragment.session;
                // Having no session and having a finished result both lead straight to d, with no
                // toast.
                if (session == null) {
                    ((My3DSActivity) fragment.getHostActivity()).d();
                } else if (session.getResult().isFinished()) {
                    ((My3DSActivity) fragment.getHostActivity()).d();
                } else {
                    Toaster.show(fragment.getHostActivity(), "The transaction is canceled");
                    ((My3DSActivity) fragment.getHostActivity()).a();
                }
            } else {
                ((My3DSActivity) fragment.getHostActivity()).d();
            }
        } else {
            fragment.reportError("501", this.host.analytics.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_payment_failed));
        }
    }
}
