/*
 * Turns a message carrying a raw payment result string into a PayResult and copies its memo into
 * its result. It then posts a DispatchRunnable2 with that PayResult to the activity's main looper.
 * The runnable receives this handler, so it can reach the public activity and listener fields.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;

public final class AlipayResultHandler implements Handler.Callback {
    public final Activity activity;
    public final OpenSdkInterfaces listener;

    public AlipayResultHandler(Activity activity, OpenSdkInterfaces openSdkInterfaces) {
        this.activity = activity;
        this.listener = openSdkInterfaces;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // msg.obj must be a non-null String: null fails on toString here, and a non-String fails
        // at the cast below.
        LogUtils.debug(3, "alipay====" + msg.obj.toString());
        PayResult payResult = new PayResult((String) msg.obj);
        payResult.setResult(payResult.getMemo());
        // Deliver the result on the activity's main thread
        new Handler(this.activity.getMainLooper()).post(new DispatchRunnable2((byte) 27, this, payResult, false));
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
