package unnamed;

import android.webkit.ValueCallback;

/**
 * Holds no state, so one instance can serve any number of evaluations.
 */
public final class JsResultCallback implements ValueCallback<String> {
   // Discards the result of an evaluated script.
   @Override
   public final void onReceiveValue(String value) {
   }
}
