/*
 * Payment-channel screen for the payment SDK. onCreate records a version string and the requested
 * payment channel from the fragment arguments. onCreateView marks payment as started and inflates
 * the layout. It then sends the payment request right away, or, if the request is invalid, passes
 * the stored error code and message to the host activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.garrovo.my2c2psdk.cores.My3DSActivity;

public class PaymentChannelFragment extends My2c2pBaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sdkParams.version = String.valueOf(9.7d);
        if (this.arguments != null) {
            // Without arguments, the payment channel field is left untouched here.
            this.sdkParams.paymentChannel = (My2c2pSDK.PaymentChannel) this.arguments.getSerializable("PaymentChannel");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        isPaymentStarted = true;
        ViewGroup view = (ViewGroup) inflater.inflate(com.evdenia.app.R.layout.fragment_my2c2p_payment_payment_channel,
                parent, false);
        if (isRequestValid()) {
            sendPaymentRequest(null);
        } else {
            String str = this.errorCode;
            ((My3DSActivity) getHostActivity()).a(str, this.errorMessage, null);
        }
        return view;
    }
}
