/*
 * Receives a payment broadcast and turns its integer result code and error text into a PayResult.
 * It passes that result to the callback, if there is one, and then unregisters itself from the
 * activity. Broadcasts whose action is not PayActions.PAY_ACTION are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;

public final class PayResultReceiver extends BroadcastReceiver {
    public final OpenSdkInterfaces callback;
    public final Activity activity;
    public final PayResultReceiver self;

    public PayResultReceiver(Activity activity, OpenSdkInterfaces payResultCallback) {
        this.callback = payResultCallback;
        this.activity = activity;
        this.self = this;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String PAY_ACTION = PayActions.PAY_ACTION;
        PayLogger.log(3, "action===" + PAY_ACTION);
        if (action.equals(PAY_ACTION)) {
            // A missing code defaults to -99, which matches no branch below, so the status stays
            // unset.
            int intExtra = intent.getIntExtra("payResp_Result_Code", -99);
            String stringExtra = intent.getStringExtra("payResp_Result_errStr");
            PayResult payResult = new PayResult();
            payResult.setResult(stringExtra);
            // -2 maps to "6001", -1 to "6005" and 0 to "9000"; any other code leaves the status
            // unset, though the error text is still stored.
            if (intExtra == -2) {
                payResult.setResultStatus("6001");
            } else if (intExtra == -1) {
                payResult.setResultStatus("6005");
            } else if (intExtra == 0) {
                payResult.setResultStatus("9000");
            }
            OpenSdkInterfaces payResultCallback = this.callback;
            if (payResultCallback != null) {
                payResultCallback.WeChatPayInterfaces(payResult);
            }
            // Because the receiver unregisters on the first matching broadcast, each registration
            // delivers at most one result.
            this.activity.unregisterReceiver(this.self);
        }
    }
}
