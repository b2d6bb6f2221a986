/*
 * One activity-result callback serves two launches, chosen by the type byte. Each branch reads the
 * result code and extras, reports the outcome to the activity and finishes it through
 * finishWithResult. The one exception is an OK result from the authorization page, which starts a
 * coroutine instead. getFunctionDelegate maps the same byte to a reference to the matching
 * activity method, and equals and hashCode compare those references.
 */
package unnamed;

import android.content.Intent;

import com.minebex.chargespot.feature.payment.xenditpay.context.XenditPayContextActivity;

public final class XenditPayActivityHandler implements ResultCallback5, FunctionAdapter {
    /**
     * 0 selects the recharge-screen handling; any other value selects the authorization-page
     * handling.
     */
    public final byte type;

    public final XenditPayContextActivity activity;

    public XenditPayActivityHandler(XenditPayContextActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        String canceled = "user canceled";
        switch (this.type) {
            case 0: {
                // result of the recharge screen
                ActivityResult it = (ActivityResult) activityResult;
                int stability = XenditPayContextActivity.stability;
                int resultCode = it.resultCode;
                Intent data = it.data;
                // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, handled below; any other code
                // does nothing.
                if (resultCode == -1) {
                    // Missing data or a missing result extra counts as failure.
                    boolean success = data != null && data.getBooleanExtra("result", false);
                    String info;
                    String msg;
                    if (data != null) {
                        info = data.getStringExtra("info");
                        msg = data.getStringExtra("msg");
                    } else {
                        msg = null;
                        info = null;
                    }
                    if (success) {
                        this.activity.reportResult(null, true);
                        // On success the info extra goes to finishWithResult; on failure the msg
                        // extra does.
                        XenditPayContextActivity.finishWithResult(this.activity, true, info, null, 4);
                    } else {
                        this.activity.reportResult(msg, false);
                        XenditPayContextActivity.finishWithResult(this.activity, false, null, msg, 2);
                    }
                } else if (resultCode == 0) {
                    this.activity.reportResult("user canceled", false);
                    XenditPayContextActivity.finishWithResult(this.activity, false, null, null, 6);
                }
                return;
            }
            default: {
                // result of the authorization web page
                ActivityResult it = (ActivityResult) activityResult;
                int stability = XenditPayContextActivity.stability;
                if (it.resultCode == -1) {
                    // Shows the loading dialog, then launches ActivityCoroutine in the activity's
                    // lifecycle scope; the activity is not finished here.
                    this.activity.getLoadingDialog().show();
                    Coroutines.launch(LifecycleScopes.of(this.activity), null, null, new ActivityCoroutine(this.activity, null, (byte) 11), 3);
                } else {
                    Intent data = it.data;
                    String msg;
                    if (data != null) {
                        msg = data.getStringExtra("msg");
                    } else {
                        msg = null;
                    }
                    // A missing msg falls back to "user canceled" for both the report and the
                    // finish message, while a msg such as "declined" is passed through unchanged.
                    this.activity.reportResult(msg == null ? "user canceled" : msg, false);
                    XenditPayContextActivity.finishWithResult(this.activity, false, null, msg != null ? msg : canceled, 2);
                }
                return;
            }
        }
    }

    @Override
    public final ComposableFunction getFunctionDelegate() {
        switch (this.type) {
            case 0:
                // Both references have arity 1 and point at the activity method that matches the
                // type byte.
                return new FunctionReferenceBase(1, this.activity, XenditPayContextActivity.class, "rechargeResultCheck", "rechargeResultCheck(Landroidx/activity/result/ActivityResult;)V", 0);
            default:
                return new FunctionReferenceBase(1, this.activity, XenditPayContextActivity.class, "handleAuthWebResult", "handleAuthWebResult(Landroidx/activity/result/ActivityResult;)V", 0);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when other implements both interfaces and its function reference equals this
        // one's.
        return (other instanceof ResultCallback5) && (other instanceof FunctionAdapter) ? this.getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same function reference that equals compares, which keeps the two consistent.
        return this.getFunctionDelegate().hashCode();
    }


}
