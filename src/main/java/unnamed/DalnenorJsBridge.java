/*
 * Connects a payment web page to the native activity: the constructor registers the bridge as a
 * JavaScript object, and the page calls its annotated methods. onOpen either forwards
 * http-prefixed URLs to the web view or hands other URLs to an external app. The cancelled, failed
 * and succeeded callbacks, and a failed external launch, all follow one pattern: finish the
 * activity, pass a result to the callback of PaymentProvider.current if one is set, then set
 * PaymentProvider.current to null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import io.dalnenor.android.DalnenorWebViewActivity;

import kotlin.jvm.functions.Function1;

public final class DalnenorJsBridge {

  public final DalnenorWebViewActivity activity;
  public final WebView webView;

  public DalnenorJsBridge(DalnenorWebViewActivity activity, WebView webView) {

    this.activity = activity;
    this.webView = webView;

    // The page reaches the annotated methods as window.dalnenorAndroid.
    webView.addJavascriptInterface(this, "dalnenorAndroid");
  }

  @JavascriptInterface
  public final void onOpen(String url) {
    DalnenorWebViewActivity activity = this.activity;

    //  Web URLs are handled on the web view's thread.
    if (kotlin.text.StringsKt.startsWith(url, "http", false)) {
      TaggedRunnable task = new TaggedRunnable(this, url, (byte) 3);
      webView.post(task);
      return;
    }

    //  Other URLs are opened by an external app; if none can, the payment fails.
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      // A null resolution is turned into an exception so that the no-app case reaches the same
      // failure branch as a bad URI or a failed launch.
      if (intent.resolveActivity(activity.getPackageManager()) == null) {
        throw new Exception();
      }

      // If startActivity throws after finish, the catch finishes again and still reports the
      // failure.
      activity.finish();
      activity.startActivity(intent);
    } catch (Exception e) {
      activity.finish();
      PaymentProvider provider = PaymentProvider.current;
      if (provider != null) {
        DalnenorError error = new DalnenorError("The payment failed.");
        Function1 callback = provider.getCallback();
        DalnenorResult result = new DalnenorResult(error);
        ((ResultCallback) callback).invoke(result);
      }

      // Clearing the provider means the result reaches its callback once; a later call from the
      // page only finishes the activity.
      PaymentProvider.current = null;
    }
  }

  @JavascriptInterface
  public final void onPaymentCancelled(String s) {
    // Fails fast with a NullPointerException when the page passes null.
    s.getClass();
    
    activity.finish();
    PaymentProvider provider = PaymentProvider.current;
    if (provider != null) {
      Function1 callback = provider.getCallback();
      // Cancellation and success report the provider's chargeId, while failure reports the page's
      // message text.
      CancelledResult h = new CancelledResult(provider.chargeId);
      ((ResultCallback) callback).invoke(h);
    }

    PaymentProvider.current = null;
  }

  @JavascriptInterface
  public final void onPaymentFailed(String s) {
    s.getClass();
    
    activity.finish();
    PaymentProvider provider = PaymentProvider.current;
    if (provider != null) {
      DalnenorError error = new DalnenorError(s);
      Function1 callback = provider.getCallback();
      DalnenorResult result = new DalnenorResult(error);
      ((ResultCallback) callback).invoke(result);
    }

    PaymentProvider.current = null;
  }

  @JavascriptInterface
  public final void onPaymentSucceeded(String s) {
    s.getClass();
    
    activity.finish();
    PaymentProvider provider = PaymentProvider.current;
    if (provider != null) {
      Function1 callback = provider.getCallback();
      SucceededResult i = new SucceededResult(provider.chargeId);
      ((ResultCallback) callback).invoke(i);
    }

    PaymentProvider.current = null;
  }
}
