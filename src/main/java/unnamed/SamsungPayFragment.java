/*
 * Payment screen that validates the request and channel, then starts a Samsung Pay status check
 * through a client built with the service ID from the SDK parameters. onCreate records the SDK
 * version and reads the channel from the fragment arguments; onCreateView runs the validation and
 * starts the check. Failures go to handleError, which hands the code and message to the host
 * activity unless the payment UI has a session whose error policy does not finish on error; in
 * that case it shows the message as a toast. onResume rebuilds payment methods once for each time
 * awaitingCallback is set.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.garrovo.my2c2psdk.cores.My3DSActivity;

public class SamsungPayFragment extends My2c2pBaseActivity {
    /**
     * When true, the next onResume that has the payment UI and a result holder clears it and
     * rebuilds the payment methods, so that work runs once for each time the flag is set.
     */
    public boolean awaitingCallback = false;

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.sdkParams.paymentUI || this.resultHolder == null || !this.awaitingCallback) {
            return;
        }
        this.awaitingCallback = false;
        this.resultHolder.buildPaymentMethods();
        ((My3DSActivity) getActivity()).a();
    }

    public final void handleError(String str, String str2) {
        // Without the payment UI or a session, or when the policy finishes on error, the code and
        // message go to the host activity; otherwise only the message is shown as a toast.
        if (!this.sdkParams.paymentUI) {
            ((My3DSActivity) getActivity()).a(str, str2, null);
        } else if (this.session == null) {
            ((My3DSActivity) getActivity()).a(str, str2, null);
        } else if (this.session.getErrorPolicy().finishOnError()) {
            ((My3DSActivity) getActivity()).a(str, str2, null);
        } else {
            Toaster.show(getActivity(), str2);
            ((My3DSActivity) getActivity()).a();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The version is stored as the text "9.7".
        this.sdkParams.version = String.valueOf(9.7d);
        Bundle bundle2 = this.arguments;
        // Without arguments, paymentChannel keeps whatever value it already had.
        if (bundle2 == null) {
            return;
        }
        this.sdkParams.paymentChannel = (My2c2pSDK.PaymentChannel) bundle2.getSerializable("PaymentChannel");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // This static flag is set before any validation, so it is true even when the request is
        // rejected below.
        My2c2pBaseActivity.isPaymentStarted = true;
        ViewGroup viewGroup2 = (ViewGroup) inflater.inflate(com.evdenia.app.R.layout.fragment_my2c2p_payment_payment_channel, viewGroup, false);
        // An invalid request reports the stored error code and message, and the inflated layout is
        // still returned.
        if (!isRequestValid()) {
            handleError(this.errorCode, this.errorMessage);
            return viewGroup2;
        } else if (!this.sdkParams.paymentChannel.equals(My2c2pSDK.PaymentChannel.SAMSUNG_PAY)) {
            handleError("501", requireContext().getString(com.evdenia.app.R.string.my2c2pSDK_invalid_mobile_payment_channel));
            return viewGroup2;
        } else {
            // Details come from the session only when the payment UI is on and every link in the
            // chain is non-null; otherwise they are null.
            SamsungPayRequest.Details details = (!this.sdkParams.paymentUI || this.session == null || this.session.getSamsungPayOptions() == null || this.session.getSamsungPayOptions().getDetails() == null) ? null : this.session.getSamsungPayOptions().getDetails();
            My2c2pSDK my2c2pSDK = this.sdkParams;
            My2c2pRequestBuilder my2c2pRequestBuilder = new My2c2pRequestBuilder();
            my2c2pRequestBuilder.fragment = this;
            HostActivity activity = getActivity();
            my2c2pRequestBuilder.activity = activity;
            my2c2pRequestBuilder.sdk = my2c2pSDK;
            my2c2pRequestBuilder.details = details;
            Bundle bundle2 = new Bundle();
            // The partner data marks this as an in-app payment request for the service ID below.
            bundle2.putString("PartnerServiceType", "INAPP_PAYMENT");
            String str = my2c2pSDK.samsungPayServiceId;
            InAppContext inAppContext = new InAppContext();
            inAppContext.serviceId = str;
            inAppContext.data = bundle2;
            SamsungPayClient samsungPayClient = new SamsungPayClient(activity, inAppContext);
            try {
                SamsungPayStatusCallback statusCallback = new SamsungPayStatusCallback(my2c2pRequestBuilder, samsungPayClient, (byte) 1);
                Log.d("SPAYSDK:SamsungPay", "getSamsungPayStatus()");
                // Creating the request starts the Samsung Pay status check
                new SamsungPayStatusRequest(samsungPayClient, activity, inAppContext, statusCallback);
            } catch (Exception unused) {
                // Any exception while starting the check is reported as a 501 payment failure
                // through the builder's fragment, which is this one.
                my2c2pRequestBuilder.fragment.handleError("501", activity.getResources().getString(com.evdenia.app.R.string.my2c2pSDK_err_samsung_pay_payment_failed));
            }
            return viewGroup2;
        }
    }
}
