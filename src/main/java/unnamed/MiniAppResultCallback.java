/*
 * Turns an activity result into a reply to a pending JS call through the bridge, with the kind
 * byte choosing the reply. Kinds 0 and 1 read the intent's boolean result extra and answer either
 * a map holding result true or a fail error; any other kind answers with the mini app's id
 * instead.
 */
package unnamed;

import android.content.Intent;

import com.minebex.spotapp.miniapp.application.MiniAppConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MiniAppResultCallback extends ActivityResultBase {

    /* 0 and 1 report the boolean "result" extra back to JS; any other value sends the mini app's id. */
    public final byte kind;

    public final JsBridge jsBridge;

    public final CouponRequest couponRequest;

    public MiniAppResultCallback(JsBridge jsBridge, CouponRequest couponRequest, byte kind) {
        super();
        this.kind = kind;
        this.jsBridge = jsBridge;
        this.couponRequest = couponRequest;
    }

    @Override
    public final void onActivityResult(int i, Intent intent) {
        CouponRequest couponRequest;
        JsBridge jsBridge;
        switch (this.kind) {
            case 0:
                // A null intent, or a missing or false extra, counts as failure, so the error
                // reply below is sent.
                if (intent == null ? false : intent.getBooleanExtra("result", false)) {
                    jsBridge = this.jsBridge;
                    couponRequest = this.couponRequest;
                    Map<String, z45> result = new LinkedHashMap<>();
                    result.put("result", b55.a(Boolean.TRUE));
                    jsBridge.callJSMethodWithNativeMethod(couponRequest, new x55(result));
                    return;
                }
                // Failure is reported with message fail and code -1.
                this.jsBridge.callJSMethodWithNativeMethod(this.couponRequest, new com.minebex.spotapp.miniapp.module.Error("fail", -1));
                return;
            case 1:
                // Same handling as kind 0.
                if (intent == null ? false : intent.getBooleanExtra("result", false)) {
                    jsBridge = this.jsBridge;
                    couponRequest = this.couponRequest;
                    Map<String, z45> result2 = new LinkedHashMap<>();
                    result2.put("result", b55.a(Boolean.TRUE));
                    jsBridge.callJSMethodWithNativeMethod(couponRequest, new x55(result2));
                    return;
                }
                this.jsBridge.callJSMethodWithNativeMethod(this.couponRequest, new com.minebex.spotapp.miniapp.module.Error("fail", -1));
                return;
            default:
                // The config may be null, in which case sendAppId receives a null id.
                MiniAppConfig miniAppConfig = this.jsBridge.getMiniApp().config;
                this.jsBridge.sendAppId(this.couponRequest, miniAppConfig != null ? miniAppConfig.getAppId() : null);
                return;
        }
    }
}
