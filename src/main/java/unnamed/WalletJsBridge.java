/*
 * Receives a recharge result from a WebView script and hands it to the host activity. The string
 * fields go into a map wrapped in an ApiResult2, which is processed in a coroutine launched in the
 * host's lifecycle scope.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.LinkedHashMap;

public final class WalletJsBridge {
   public final BaseActivity host;

   /**
    * Scripts reach this method by its exact name, so renaming it changes the JavaScript-side call.
    */
   @JavascriptInterface
   public final void andriodCallback(boolean result,
                                     String payMethod,
                                     String rechargeAmount,
                                     String balance,
                                     String rechargeTime,
                                     String msg) {

      // LinkedHashMap keeps the keys in the order they are put.
      final LinkedHashMap values = new LinkedHashMap();

      JsonMaps.putString(payMethod, "payMethod", values);
      JsonMaps.putString(rechargeAmount, "rechargeAmount", values);
      JsonMaps.putString(balance, "balance", values);
      JsonMaps.putString(rechargeTime, "rechargeTime", values);
      JsonMaps.putString(msg, "msg", values);

      final ApiResult2 response =
         new ApiResult2(values);

      final BridgeScope scope = LifecycleScopes.scopeOf(this.host);
      final TaskDispatcher dispatcher = DefaultDispatcher.INSTANCE;
      // The boolean result is passed to the lambda beside the response, not inside the map.
      CoroutineLauncher.launch(scope, DefaultLaunchMode.INSTANCE, null, new ContinuationLambda2(this, result, response, null, (byte) 4), 2);
   }

   public WalletJsBridge(final BaseActivity host) {
      super();
      this.host = host;
   }
}
