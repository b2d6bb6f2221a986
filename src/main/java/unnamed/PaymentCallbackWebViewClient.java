/*
 * After each page load, calls the page's loadFinish() JavaScript function when the URL starts with
 * one of three callback path prefixes, compared case-sensitively.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.text.StringsKt;

public final class PaymentCallbackWebViewClient extends WebViewStateClient {
    public PaymentCallbackWebViewClient() {
        super();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        view.getClass();
        super.onPageFinished(view, url);
        if (url != null && (StringsKt.startsWith(url, "gmo/payment/callback", false)
                || StringsKt.startsWith(url, "gmo/accept/callback", false)
                || StringsKt.startsWith(url, "gmo/payment/powerline/callback", false))) {
            view.loadUrl("javascript:loadFinish()");
        }
    }
}
