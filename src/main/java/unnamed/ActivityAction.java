/*
 * Turns a numeric kind into one UI action on a held activity, run when this object is invoked as a
 * Kotlin Function0. Most kinds only finish the activity, or set a result and then finish. Kinds 2,
 * 21 and 24 open an app-view route built from the current user's URLs, and kinds 7 and 8 start
 * debug screens. When the activity is null, the finishing and result-setting kinds do nothing but
 * still return Unit.
 */
package unnamed;

import android.content.Intent;

import com.minebex.chargespot.feature.debug.activity.NetworkDebugActivity;
import com.minebex.chargespot.feature.debug.activity.RouterDebugActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is fixed at construction, so one class serves as the callback for many screens,
 * told apart only by kind.
 */
public final class ActivityAction implements Function0 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own case and any other value takes
     * the default branch.
     */
    public final byte kind;
    public final android.app.Activity activity;

    public ActivityAction(android.app.Activity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        byte b = kind;
        android.app.Activity activity = this.activity;
        // Result codes follow the Android constants, where -1 is RESULT_OK and 0 is
        // RESULT_CANCELED, so kind 14 is the only one that reports a cancellation.
        switch (b) {
            case 0: {
                // The intent comes from ModelSupport.resultIntent with key "result" and false;
                // kinds 9, 10, 12, 19, 23, 25, 28 and the default repeat this exact branch.
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    // setResult comes before finish so that the caller receives this intent when
                    // the activity closes.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Kinds 1, 3 to 6, 11, 13, 15 to 18, 20 and 22 only finish the activity and set no
            // result.
            case 1: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CouponServiceItem profile = ConfigProvider.currentUser();
                RouteBuilder route = RouteBuilder.of("sampleapp://appview?url=" + (profile != null ? profile.getBaseUrl() : null) + "/restful/v1/h5/public/27");
                route.navigate(activity, null);
                return Unit.INSTANCE;
            }
            case 3: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7 and 8 start NetworkDebugActivity and RouterDebugActivity without
                // finishing, so the current activity stays on the back stack.
                Intent intent = new Intent(activity, NetworkDebugActivity.class);
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Intent intent = new Intent(activity, RouterDebugActivity.class);
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    activity.setResult(0, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Unlike kind 2, the URL goes through withParam instead of being concatenated into
                // the route text, and it is built from the web URL plus /faq/40; kind 24 differs
                // only in using /faq/22.
                RouteBuilder builder = RouteBuilder.of("sampleapp://appview");
                CouponServiceItem profile = ConfigProvider.currentUser();
                RouteBuilder route = (RouteBuilder) builder.withParam("url", (profile != null ? profile.getWebUrl() : null) + "/faq/40");
                route.navigate(activity, null);
                return Unit.INSTANCE;
            }
            case 22: {
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RouteBuilder builder = RouteBuilder.of("sampleapp://appview");
                CouponServiceItem profile = ConfigProvider.currentUser();
                RouteBuilder route = (RouteBuilder) builder.withParam("url", (profile != null ? profile.getWebUrl() : null) + "/faq/22");
                route.navigate(activity, null);
                return Unit.INSTANCE;
            }
            case 25: {
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Kind 26 is the only one that passes true to resultIntent; otherwise it matches
                // kind 0.
                Intent intent = ModelSupport.resultIntent("result", true);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Kind 27 returns RESULT_OK with an empty intent that carries no extras.
                Intent intent = new Intent();
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Kinds outside 0 to 28 behave exactly like kind 0.
            default: {
                Intent intent = ModelSupport.resultIntent("result", false);
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
