/*
 * Handles two kinds of task completion for the Google Pay activity, chosen by mode. Mode 0 treats
 * the task as an availability check: success goes on to requestPayment, while failure or an
 * exception finishes the activity with FALSE and a message. Any other mode passes the task to the
 * activity's resultLauncher, but only while the activity is neither finishing nor destroyed.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.minebex.chargespot.feature.payment.googlepay_hk.GooglePayHKContextActivity;

public final class GooglePayCheckListener implements OnCompleteListener
{
    public final byte mode;
    public final GooglePayHKContextActivity activity;
    
    public GooglePayCheckListener(final GooglePayHKContextActivity activity, final byte mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onComplete(final Task task) {
        final byte mode = this.mode;
        final GooglePayHKContextActivity activity = this.activity;
        switch (mode) {
            case 0: {
                final int default_FLAG = GooglePayHKContextActivity.DEFAULT_FLAG;
                try {
                    if (task.isSuccessful()) {
                        activity.requestPayment();
                    }
                    else {
                        GooglePayHKContextActivity.access$finishWithResult(activity, Boolean.FALSE, "Google Pay not available", null, 4);
                    }
                }
                catch (Exception ex) {
                    // Exceptions from isSuccessful or requestPayment land here, and the message
                    // passed on may be null.
                    GooglePayHKContextActivity.access$finishWithResult(activity, Boolean.FALSE, ex.getMessage(), null, 4);
                }
                return;
            }
            default: {
                final int default_FLAG2 = GooglePayHKContextActivity.DEFAULT_FLAG;
                // Nothing is launched from an activity that is already going away.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.resultLauncher.launch(task);
                }
                return;
            }
        }
    }
}
