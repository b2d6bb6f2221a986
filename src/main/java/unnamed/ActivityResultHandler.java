/*
 * Reacts to an activity result by reading "actionUrl" from the stored extras and navigating to
 * that route in the bridge's context. The outcome goes to a MiniAppResultCallback built from the
 * bridge and the request.
 */
package unnamed;

import android.content.Intent;

import java.util.Map;

public final class ActivityResultHandler extends ActivityResultBase {
    public final Map extras;
    public final JsBridge host;
    public final CouponRequest resultHandler;

    public ActivityResultHandler(Map extras, JsBridge jsBridge, CouponRequest couponRequest) {
        this.extras = extras;
        this.host = jsBridge;
        this.resultHandler = couponRequest;
    }

    @Override // unnamed.ActivityResultBase
    public final void onActivityResult(int resultCode, Intent data) {
        // A null Intent does not stop navigation. Only an Intent whose "result" extra is false or
        // absent returns early.
        if (data != null && !data.getBooleanExtra("result", false)) {
            return;
        }
        Map map = this.extras;
        Object obj;
        String actionUrl;
        // Missing extras or a missing key leave actionUrl null, and that null is passed on to
        // RouteBuilder.from unchanged.
        if (map != null && (obj = map.get("actionUrl")) != null) {
            actionUrl = obj.toString();
        } else {
            actionUrl = null;
        }
        RouteBuilder routeBuilder = RouteBuilder.from(actionUrl);
        JsBridge jsBridge = this.host;
        routeBuilder.navigate(jsBridge.getContext(), new MiniAppResultCallback(jsBridge, this.resultHandler, (byte) 2));
    }
}
