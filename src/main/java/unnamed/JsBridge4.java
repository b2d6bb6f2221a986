/*
 * JavaScript bridge for a WebView, with andriodCallback overloaded by argument count. Each
 * overload packs its string arguments into a JSON object under fixed keys. It then launches a
 * BridgeResultTask on a coroutine scope from the host activity, passing the success flag, the JSON
 * and a kind byte: 0 for the four-argument form, 2 for the three-argument form and 1 for the
 * eight-argument form. The handling thus runs in a coroutine instead of on the bridge thread that
 * calls these methods.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonObject;
import kotlinx.coroutines.CoroutineScope;

public final class JsBridge4 {
    public final BaseActivity host;

    public JsBridge4(BaseActivity baseActivity) {
        this.host = baseActivity;
    }

    /**
     * A LinkedHashMap keeps insertion order, so the JSON fields appear as msg, method, time.
     */
    @JavascriptInterface
    public final void andriodCallback(boolean success, String msg, String method, String time) {
        LinkedHashMap map = new LinkedHashMap<>();
        JsonValue previousMsg = (JsonValue) JsonHelpers.putString(msg, "msg", map);
        JsonValue previousMethod = (JsonValue) JsonHelpers.putString(method, "method", map);
        JsonValue previousTime = (JsonValue) JsonHelpers.putString(time, "time", map);
        JsonObject json = new JsonObject(map);
        CoroutineScope scope = LifecycleOwnerKt.b(this.host);
        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
        CoroutineLauncher.launch(scope, DefaultLaunchMode.INSTANCE, null, new BridgeResultTask(this, success, json, null, (byte) 0), 2);
    }

    @JavascriptInterface
    public final void andriodCallback(boolean success, String orderId, String errorInfo) {
        LinkedHashMap map = new LinkedHashMap<>();
        JsonValue previousOrderId = (JsonValue) JsonHelpers.putString(orderId, "orderId", map);
        JsonValue previousErrorInfo = (JsonValue) JsonHelpers.putString(errorInfo, "errorInfo", map);
        JsonObject json = new JsonObject(map);
        CoroutineScope scope = LifecycleOwnerKt.b(this.host);
        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
        CoroutineLauncher.launch(scope, DefaultLaunchMode.INSTANCE, null, new BridgeResultTask(this, success, json, null, (byte) 2), 2);
    }

    @JavascriptInterface
    public final void andriodCallback(boolean success, String payMethod, String rechargeTime, String rechargeAmount, String depositAmount, String balance, String point, String msg) {
        LinkedHashMap map = new LinkedHashMap<>();
        JsonValue previousPayMethod = (JsonValue) JsonHelpers.putString(payMethod, "payMethod", map);
        JsonValue previousRechargeTime = (JsonValue) JsonHelpers.putString(rechargeTime, "rechargeTime", map);
        JsonValue previousRechargeAmount = (JsonValue) JsonHelpers.putString(rechargeAmount, "rechargeAmount", map);
        JsonValue previousDepositAmount = (JsonValue) JsonHelpers.putString(depositAmount, "depositAmount", map);
        JsonValue previousBalance = (JsonValue) JsonHelpers.putString(balance, "balance", map);
        JsonValue previousPoint = (JsonValue) JsonHelpers.putString(point, "point", map);
        JsonValue previousMsg = (JsonValue) JsonHelpers.putString(msg, "msg", map);
        JsonObject json = new JsonObject(map);
        CoroutineScope scope = LifecycleOwnerKt.b(this.host);
        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
        CoroutineLauncher.launch(scope, DefaultLaunchMode.INSTANCE, null, new BridgeResultTask(this, success, json, null, (byte) 1), 2);
    }
}
