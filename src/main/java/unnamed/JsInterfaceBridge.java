/*
 * Exposes two callbacks to JavaScript in a WebView. Each overload hands its string arguments,
 * under fixed keys, to EnumNames.putLoggerEntry with an ordered map, then wraps that map as a JSON
 * object. It then launches a JsCallbackTask in the host activity's lifecycle scope on the default
 * dispatcher, with the integer code. The byte given to the task differs between the two overloads.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.LinkedHashMap;

public final class JsInterfaceBridge {
    public final BaseActivity host;

    public JsInterfaceBridge(BaseActivity host) {
        // getClass makes a null host fail at construction rather than at the first callback.
        host.getClass();
        this.host = host;
    }

    @JavascriptInterface
    public final void andriodCallback(final int n, final String s, final String s2, final String s3, final String s4, final String s5) {
        // LinkedHashMap keeps insertion order, so entries added here keep the order payMethod,
        // amount, balanceAmount, time, msg.
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final JsonValue putLoggerEntry = (JsonValue) EnumNames.putLoggerEntry(s, "payMethod", linkedHashMap);
        final JsonValue putLoggerEntry2 = (JsonValue) EnumNames.putLoggerEntry(s2, "amount", linkedHashMap);
        final JsonValue putLoggerEntry3 = (JsonValue) EnumNames.putLoggerEntry(s3, "balanceAmount", linkedHashMap);
        final JsonValue putLoggerEntry4 = (JsonValue) EnumNames.putLoggerEntry(s4, "time", linkedHashMap);
        final JsonValue putLoggerEntry5 = (JsonValue) EnumNames.putLoggerEntry(s5, "msg", linkedHashMap);
        // launch does not wait for the task, so the JavaScript call returns before the task's work
        // runs.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this.host), DefaultDispatcher.instance, null, new JsCallbackTask(this, n, new JsonMapValue(linkedHashMap), null, (byte) 1), 2);
    }

    @JavascriptInterface
    public final void andriodCallback(final String s, final int n) {
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final JsonValue putLoggerEntry = (JsonValue) EnumNames.putLoggerEntry(s, "msg", linkedHashMap);
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this.host), DefaultDispatcher.instance, null, new JsCallbackTask(this, n, new JsonMapValue(linkedHashMap), null, (byte) 0), 2);
    }
}
