/*
 * WebView client for a payment page that watches for page completion and intercepts certain links.
 * When the finished page's URL begins with the notify path, it runs the page's loadFinish()
 * script. A link that begins with the weixin pay scheme, or with the example callback URL, is
 * launched as a task in the given scope together with the activity. Every other link is left for
 * the WebView to load.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.text.StringsKt;

public final class StripePayWebViewClient extends WebViewStateClient {

    public final Activity activity;

    public final TaskScope scope;

    public StripePayWebViewClient(TaskScope scope, Activity activity) {
        super();
        this.scope = scope;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // A case-sensitive test of the URL string's prefix; the superclass handler always runs
        // first.
        if (str != null && StringsKt.startsWith(str, "/v1/stripe/wechat-sg/notify", false)) {
            webView.loadUrl("javascript:loadFinish()");
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        // A null request or a null URL skips both checks and returns false, so the WebView loads
        // the link itself.
        if (!(webResourceRequest == null || (url = webResourceRequest.getUrl()) == null)) {
            String urlString = url.toString();
            if (urlString != null) {
                boolean isWeixinPay = kotlin.text.StringsKt.startsWith(urlString, "weixin://wap/pay", false);
                TaskScope scope = this.scope;
                Activity activity = this.activity;
                if (isWeixinPay) {
                    TaskDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                    // ActivityUrlTask receives the URL string and the activity; returning true
                    // keeps the WebView from trying to load the weixin scheme.
                    CoroutineLauncher.launch(scope, DefaultLaunchMode.dispatcher, null, new ActivityUrlTask((byte) 1, null, activity, urlString), 2);
                    return true;
                } else if (kotlin.text.StringsKt.startsWith(urlString, "examplescheme://pay.example:8008/stripewechatpay", false)) {
                    TaskDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                    // Unlike the weixin branch, RequestResultTask receives the whole request
                    // rather than only the URL string, and returning true keeps the callback URL
                    // out of the WebView.
                    CoroutineLauncher.launch(scope, DefaultLaunchMode.dispatcher, null, new RequestResultTask(webResourceRequest, activity, null, (byte) 7), 2);
                    return true;
                }
            }
        }
        return false;
    }
}
