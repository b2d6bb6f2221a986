/*
 * Exposes one method to JavaScript in a WebView. It packs five string arguments into a JSON object
 * under fixed keys, then starts a coroutine in the activity's lifecycle scope that gets the
 * boolean flag and that object.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.LinkedHashMap;

public final class JsBridge3 {
    public final BaseActivity activity;

    public JsBridge3(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @JavascriptInterface
    public final void andriodCallback(boolean z, String str, String str2, String str3, String str4, String str5) {
        LinkedHashMap fields = new LinkedHashMap<>();
        JsonMaps.putString(str, "msg", fields);
        JsonMaps.putString(str2, "method", fields);
        JsonMaps.putString(str3, "time", fields);
        JsonMaps.putString(str4, "couponTip", fields);
        JsonMaps.putString(str5, "depositState", fields);
        JsonObjectNode message = new JsonObjectNode(fields);
        // JavaScript interface calls arrive off the main thread, and launching in the lifecycle
        // scope ties the follow-up work to the activity.
        CoroutineLauncher.launch(LifecycleScopes.of(this.activity), DefaultLaunchMode.DEFAULT, null, new ContinuationLambda2(this, z, message, null, (byte) 24), 2);
    }
}
