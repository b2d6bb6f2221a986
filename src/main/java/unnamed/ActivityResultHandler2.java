/*
 * Sends an activity result to one of four reactions on the held activity, chosen by the jobId byte
 * given at construction. Job 0 reloads the view model when the returned intent carries a true
 * rentalWithLowPower extra, and otherwise finishes the activity. Job 1 always reloads. Job 2 and
 * any other value finish the activity, first opening a wallet or map search deep link when the
 * result's a field is -1.
 */
package unnamed;

import android.content.Intent;

import com.minebex.chargespot.feature.rental.rental.context.RentalContextActivity;

public final class ActivityResultHandler2 implements ResultCallback2 {

    public final RentalContextActivity activity;
    public final byte jobId;

    public ActivityResultHandler2(RentalContextActivity activity, byte jobId) {
        this.jobId = jobId;
        this.activity = activity;
    }

    @Override
    public final void handleResult(Object obj) {
        // jobId never changes after construction, so an instance always takes the same branch; any
        // value other than 0, 1 or 2 goes to default.
        switch (jobId) {
            case 0:
                int i = RentalContextActivity.STABLE;
                sb activityResult = (sb) obj;
                activityResult.getClass();
                Intent intent = activityResult.b;
                // A result with no intent counts as false, so job 0 finishes the activity in that
                // case.
                boolean z = false;
                if (intent != null) {
                    z = intent.getBooleanExtra("rentalWithLowPower", false);
                }
                if (z) {
                    RentalContextActivity screen = activity;
                    screen.hasLoaded = true;
                    screen.getViewModel().reload();
                } else {
                    activity.finish();
                }
                break;
            case 1:
                int i2 = RentalContextActivity.STABLE;
                ((sb) obj).getClass();
                activity.getViewModel().reload();
                break;
            case 2:
                int i3 = RentalContextActivity.STABLE;
                sb activityResult2 = (sb) obj;
                activityResult2.getClass();
                if (activityResult2.a == -1) {
                    DeepLinkBuilder.forUri("exampleapp://wallet").open(null, null);
                }
                // The activity finishes whether or not the deep link was opened.
                activity.finish();
                break;
            default:
                int i4 = RentalContextActivity.STABLE;
                sb activityResult3 = (sb) obj;
                activityResult3.getClass();
                if (activityResult3.a == -1) {
                    DeepLinkBuilder.forUri("exampleapp://map_search").open(null, null);
                }
                activity.finish();
                break;
        }
        return;
    }
}
