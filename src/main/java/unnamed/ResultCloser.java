/*
 * Zero-argument function that finishes an Activity, with the action byte choosing which result, if
 * any, is set first. Actions 1 and 5 set result code 0 with an empty Intent. Actions 2, 4 and 6
 * set -1 with an empty Intent, and 2 and 6 first log a RewardAds click event. Actions 16, 18 and
 * 19 set -1 with a boolean extra, and 20 and 21 set -1 with a false "result" plus a message. Every
 * other value only finishes, and every branch returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCloser implements Function0 {
    /**
     * Picks the branch in invoke; values that have no case fall to the default, which only
     * finishes.
     */
    public final byte action;
    /**
     * May be null; each branch then skips setResult and finish but still returns Unit, and the
     * analytics branches still log.
     */
    public final Activity activity;

    public ResultCloser(Activity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        Activity activity = this.activity;
        switch (action) {
            // A finish-only branch sets no result, so the caller receives Android's default
            // RESULT_CANCELED with no data.
            case 0:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1: {
                // Result code 0 is Activity.RESULT_CANCELED; an empty Intent is still sent back as
                // data.
                Intent intent = new Intent();
                if (activity != null) {
                    activity.setResult(0, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean initialized = AnalyticsTracker.initialized;
                // The event is logged before the null check, so it is recorded even when there is
                // no activity to close; the caller then gets RESULT_OK (-1).
                AnalyticsTracker.logEvent(ScreenRoute.RewardAds, ActionType.Click, ScreenName.RewardAds, "point_granted_next", null, 16);
                Intent intent = new Intent();
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 3:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 4: {
                Intent intent = new Intent();
                if (activity != null) {
                    // RESULT_OK with an empty Intent, the same as action 2 but without the
                    // analytics event.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Intent intent = new Intent();
                if (activity != null) {
                    activity.setResult(0, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                boolean initialized = AnalyticsTracker.initialized;
                // Same shape as action 2 but logs "retry_playback", so a retry also reaches the
                // caller as RESULT_OK.
                AnalyticsTracker.logEvent(ScreenRoute.RewardAds, ActionType.Click, ScreenName.RewardAds, "retry_playback", null, 16);
                Intent intent = new Intent();
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 7:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 8:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 9:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 10:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 11:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 12:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 13:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 14:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 15:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 16: {
                // The Intent comes from EnumNames.buildBoolExtraIntent with "confirm_record" set
                // to true, and it is returned with RESULT_OK.
                Intent buildBoolExtraIntent = EnumNames.buildBoolExtraIntent("confirm_record", true);
                if (activity != null) {
                    activity.setResult(-1, buildBoolExtraIntent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 17:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 18: {
                // Actions 18 and 19 differ only in the "result" flag (true for 18, false for 19).
                // Both return RESULT_OK, so the caller must read the extra to tell them apart.
                Intent buildBoolExtraIntent = EnumNames.buildBoolExtraIntent("result", true);
                if (activity != null) {
                    activity.setResult(-1, buildBoolExtraIntent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Intent buildBoolExtraIntent = EnumNames.buildBoolExtraIntent("result", false);
                if (activity != null) {
                    activity.setResult(-1, buildBoolExtraIntent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Like action 19, but the Intent is built before the null check and also gets a
                // "msg" extra from the user_closed string resource.
                Intent intent = EnumNames.buildBoolExtraIntent("result", false);
                // Reading the resource needs the activity, so a null activity puts a null "msg"
                // extra.
                intent.putExtra("msg", activity != null ? activity.getString(com.evdenia.app.R.string.user_closed) : null);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Built by hand rather than through EnumNames, with the fixed text "user closed"
                // under "info" instead of a resource string under "msg".
                Intent intent = new Intent();
                intent.putExtra("result", false);
                intent.putExtra("info", "user closed");
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 22:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 23:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            // Covers every action value without a case of its own; it behaves the same as the
            // finish-only cases.
            default:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
