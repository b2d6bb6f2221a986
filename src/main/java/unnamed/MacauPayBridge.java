/*
 * Receives calls from a page in a WebView and moves each one onto the view's thread by posting it.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelsaro.pay.sdk.base.PayResult;

public final class MacauPayBridge {
   public PayResult result;
   public PayWebPopup closeCallback;
   public WebView webView;
   public PayWebPopup callback;

   @JavascriptInterface
   public void closePay() {
      // JavaScript interface methods run off the UI thread, so the close action is posted to the
      // view.
      this.webView.post(new DelayedAction(this, (byte)13));
   }

   @JavascriptInterface
   public void payCallBack(String data) {
      // The raw callback data is logged before it is handed on.
      AppLog.log(3, data);
      this.webView.post(new DispatchRunnable2((byte)22, this, data, false));
   }
}
