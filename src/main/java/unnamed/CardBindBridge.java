/*
 * Receives the result of a card-binding page in a WebView: the @JavascriptInterface method can be
 * called from page script. It packs the five text values into a JSON object and hands it, with the
 * success flag, to CardBindCallbackTask, launched in the LifecycleScopeRef obtained for the
 * activity.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class CardBindBridge {
    public final BaseActivity callbackHandler;

    public CardBindBridge(BaseActivity baseActivity) {
        callbackHandler = baseActivity;
    }

    @JavascriptInterface
    public final void andriodCallback(boolean isSuccess, String payMethod, String amount, String email, String bindTime, String msg) {
        // The LinkedHashMap keeps the keys in insertion order: payMethod, amount, email, bindTime,
        // msg.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        JsonElement jsonPrimitive = (JsonElement) EnumNames.putLoggerEntry(payMethod, "payMethod", linkedHashMap);
        JsonElement jsonPrimitive2 = (JsonElement) EnumNames.putLoggerEntry(amount, "amount", linkedHashMap);
        JsonElement jsonPrimitive3 = (JsonElement) EnumNames.putLoggerEntry(email, "email", linkedHashMap);
        JsonElement jsonPrimitive4 = (JsonElement) EnumNames.putLoggerEntry(bindTime, "bindTime", linkedHashMap);
        JsonElement jsonPrimitive5 = (JsonElement) EnumNames.putLoggerEntry(msg, "msg", linkedHashMap);
        JsonObject jsonObject = new JsonObject(linkedHashMap);
        LifecycleScopeRef scope = LifecycleOwnerKt.b(callbackHandler);
        DispatcherRef backgroundDispatcher = BackgroundDispatchers.shared;
        // The handling runs in the launched coroutine, so this method returns before the callback
        // task finishes.
        CoroutineLauncher.launch(scope, DefaultDispatcher.a, null, new CardBindCallbackTask(this, isSuccess, jsonObject, null), 2);
    }
}
