/*
 * Activity-result callback shared by two payment web flows: kind 0 targets one payment context
 * activity, and any other kind targets the other. onResult dismisses the loading dialog, reads the
 * boolean "result" and the string "info" extras, tracks the outcome and finishes the activity with
 * it. createMethodReference describes the callback as a reference to handleWebResult on the
 * target. equals and hashCode are both defined through that reference, so two callbacks compare
 * equal exactly when their references are equal.
 */
package unnamed;

import android.content.Intent;

import com.minebex.chargespot.feature.payment.gmopay.context.GmoPayContextActivity;
import com.minebex.chargespot.feature.payment.paypay.context.PayPayContextActivity;
import kotlin.jvm.internal.FunctionReference;

public final class WebResultCallback implements ResultCallback5, MethodReferenceProvider {
    /**
     * 0 selects the first activity type and every other byte the second; the target must be an
     * instance of the selected type, or the cast throws.
     */
    public final byte kind;
    public final BaseActivity target;

    public WebResultCallback(BaseActivity baseActivity, byte b) {
        this.kind = b;
        this.target = baseActivity;
    }

    @Override
    public final void onResult(Object obj) {
        byte b = this.kind;
        BaseActivity baseActivity = this.target;
        switch (b) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // getClass() makes a null result fail with NullPointerException before the dialog
                // is touched.
                activityResult.getClass();
                GmoPayContextActivity gmoPayContextActivity = (GmoPayContextActivity) baseActivity;
                int i = GmoPayContextActivity.$r8$clinit;
                ((LoadingDialog) gmoPayContextActivity.loadingDialog.getValue()).dismiss();
                Intent intent = activityResult.data;
                boolean z = false;
                // Success needs an Intent whose "result" extra is true; a missing Intent or a
                // missing extra counts as failure.
                if (intent != null && intent.getBooleanExtra("result", false)) {
                    z = true;
                }
                // info is null when there is no Intent or no such extra.
                String stringExtra = intent != null ? intent.getStringExtra("info") : null;
                if (!z) {
                    // On failure, info is tracked through String.valueOf, so a missing value is
                    // tracked as the text "null". It is passed as the fourth argument, and the
                    // last argument is 2 here and 4 on success.
                    gmoPayContextActivity.trackResult(String.valueOf(stringExtra), false);
                    GmoPayContextActivity.finishWithResult$default(gmoPayContextActivity, false, null, stringExtra, 2);
                    break;
                } else {
                    // On success, tracking gets no message, and info moves to the third argument.
                    gmoPayContextActivity.trackResult(null, true);
                    GmoPayContextActivity.finishWithResult$default(gmoPayContextActivity, true, stringExtra, null, 4);
                    break;
                }
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                activityResult2.getClass();
                PayPayContextActivity payPayContextActivity = (PayPayContextActivity) baseActivity;
                int i2 = PayPayContextActivity.$r8$clinit;
                payPayContextActivity.getLoadingDialog().dismiss();
                Intent intent2 = activityResult2.data;
                boolean z2 = false;
                if (intent2 != null && intent2.getBooleanExtra("result", false)) {
                    z2 = true;
                }
                String stringExtra2 = intent2 != null ? intent2.getStringExtra("info") : null;
                if (!z2) {
                    // Unlike the first branch, info is tracked as is, so a missing value stays
                    // null here.
                    payPayContextActivity.trackResult(stringExtra2, false);
                    PayPayContextActivity.finishWithResult$default(payPayContextActivity, false, null, stringExtra2, 2);
                    break;
                } else {
                    payPayContextActivity.trackResult(null, true);
                    PayPayContextActivity.finishWithResult$default(payPayContextActivity, true, stringExtra2, null, 4);
                    break;
                }
        }
    }

    @Override
    public final ComposableFunction createMethodReference() {
        byte b = this.kind;
        BaseActivity baseActivity = this.target;
        switch (b) {
            case 0:
                // Arity 1, bound to the target activity, with the JVM signature of handleWebResult
                // taking an ActivityResult and returning void.
                return new FunctionReference(1, (GmoPayContextActivity) baseActivity, GmoPayContextActivity.class, "handleWebResult", "handleWebResult(Landroidx/activity/result/ActivityResult;)V", 0);
            default:
                return new FunctionReference(1, (PayPayContextActivity) baseActivity, PayPayContextActivity.class, "handleWebResult", "handleWebResult(Landroidx/activity/result/ActivityResult;)V", 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        byte b = this.kind;
        boolean z = false;
        switch (b) {
            case 0:
                // Both branches accept only objects that are both a ResultCallback5 and a
                // MethodReferenceProvider, and then compare their method references.
                if ((obj instanceof ResultCallback5) && (obj instanceof MethodReferenceProvider)) {
                    if (createMethodReference().equals(((MethodReferenceProvider) obj).createMethodReference())) {
                        z = true;
                    }
                }
                return z;
            default:
                if ((obj instanceof ResultCallback5) && (obj instanceof MethodReferenceProvider)) {
                    if (createMethodReference().equals(((MethodReferenceProvider) obj).createMethodReference())) {
                        z = true;
                    }
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        byte b = this.kind;
        switch (b) {
            case 0:
                // Consistent with equals: callbacks with equal references get equal hashes.
                return createMethodReference().hashCode();
            default:
                return createMethodReference().hashCode();
        }
    }
}
