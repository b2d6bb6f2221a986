/*
 * Sends an activity result back to a waiting caller, and the constructor's type byte picks one of
 * three delivery paths. Type 0, and every value other than 0 and 1, reads a string extra, wraps it
 * in a JSON object under the key "result" and passes it to the stored handler. Type 1 reads a
 * "coupon" extra and sends either that value or an Error. Each branch casts the handler and the
 * pending call from Object, so each type byte must come with the handler and request classes that
 * its branch expects.
 */
package unnamed;

import android.content.Intent;

import com.minebex.spotapp.miniapp.module.BaseModule;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonObject;

public final class ActivityResultHandler3 extends ActivityResultBase {
    /**
     * Chooses the branch in onActivityResult: 0 sends through ScanModule2 with a CouponRequest, 1
     * is the coupon path through CouponModule, and any other value sends through ScanModule with a
     * BridgeMessage.
     */
    public final byte type;
    public final Object handler;
    public final Object pendingCall;

    public ActivityResultHandler3(Object handler, Object pendingCall, byte type) {
        this.type = type;
        this.handler = handler;
        this.pendingCall = pendingCall;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        String result;
        byte context = this.type;
        Object pendingCall = this.pendingCall;
        Object handler = this.handler;
        switch (context) {
            case 0: {
                LinkedHashMap map = new LinkedHashMap();
                // A non-zero resultCode reads the "result" extra and zero reads "error", so
                // Activity.RESULT_OK (-1) takes "result" and RESULT_CANCELED (0) takes "error".
                // Either way the value is stored under the "result" key, and it is null when no
                // Intent came back.
                result = data != null ? data.getStringExtra(resultCode != 0 ? "result" : "error") : null;
                JsonMaps.putString(result, "result", map);
                JsonObject scanResultJson = new JsonObject(map);
                ((ScanModule2) handler).callJSMethodWithNativeMethod((CouponRequest) pendingCall, scanResultJson);
                return;
            }
            case 1: {
                CouponRequest couponRequestx = (CouponRequest) pendingCall;
                BaseModule couponController = (CouponModule) handler;

                // resultCode is not read on this path; only whether the coupon extra is present
                // decides between success and error.
                if (data != null) {
                    String couponResult = data.getStringExtra("coupon");

                    if (couponResult != null) {
                        LinkedHashMap jsonMap = new LinkedHashMap();
                        JsonMaps.putString(couponResult, "result", jsonMap);
                        JsonObject jsonResult = new JsonObject(jsonMap);
                        couponController.callJSMethodWithNativeMethod(couponRequestx, jsonResult);
                        return;
                    }
                }
                // Reached when the Intent is null or has no "coupon" extra; the caller gets this
                // message with code -1.
                com.minebex.spotapp.miniapp.module.Error errorResult =
                        new com.minebex.spotapp.miniapp.module.Error("No coupon selected", Integer.valueOf(-1));
                couponController.callJSMethodWithNativeMethod(couponRequestx, errorResult);
                return;
            }
            default: {
                LinkedHashMap map = new LinkedHashMap();
                result = data != null ? data.getStringExtra(resultCode != 0 ? "result" : "error") : null;
                JsonMaps.putString(result, "result", map);
                JsonObject json = new JsonObject(map);
                ((ScanModule) handler).deliverResult((BridgeMessage) pendingCall, json);
                return;
            }
        }
    }
}
