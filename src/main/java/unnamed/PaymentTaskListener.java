/*
 * Handles completion of Google Play services tasks for the Google Pay activity, picking its
 * behaviour by the $id byte given at construction. Id 0 treats the task as a check: success calls
 * requestPayment, while failure or an exception finishes the activity with FALSE and a message.
 * Any other id hands the task to the activity's resultLauncher unless the activity is finishing or
 * destroyed.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.minebex.chargespot.feature.payment.googlepay_sg.GooglePaySGContextActivity;

public final class PaymentTaskListener implements OnCompleteListener {
    public final byte $id;
    public final GooglePaySGContextActivity activity;

    public PaymentTaskListener(GooglePaySGContextActivity googlePaySGContextActivity, byte by) {
        this.$id = by;
        this.activity = googlePaySGContextActivity;
    }

    @Override
    public final void onComplete(Task task) {
        byte by = this.$id;
        GooglePaySGContextActivity activity = this.activity;
        switch (by) {
            case 0: {
                int n = GooglePaySGContextActivity.DEFAULT_FLAG;
                try {
                    if (task.isSuccessful()) {
                        activity.requestPayment();
                    } else {
                        // A failed task finishes with the fixed message, null and 4 passed to the
                        // $default variant.
                        GooglePaySGContextActivity.finishWithResult$default(activity, Boolean.FALSE, "Google Pay not available", null, 4);
                    }
                }
                catch (Exception exception) {
                    // Exceptions from isSuccessful or requestPayment end here, and the exception's
                    // message, which may be null, becomes the reason.
                    GooglePaySGContextActivity.finishWithResult$default(activity, Boolean.FALSE, exception.getMessage(), null, 4);
                }
                return;
            }
            default: {
                int n = GooglePaySGContextActivity.DEFAULT_FLAG;
                // Delivery is skipped for an activity that is finishing or destroyed, so the
                // result is dropped in that case.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.resultLauncher.handleResult(task);
                }
                return;
            }
        }
    }
}
