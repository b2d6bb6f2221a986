/*
 * A web client that calls the page's JavaScript loadFinish function once each page has finished
 * loading.
 */
package unnamed;

import android.webkit.WebView;

public final class LoadFinishWebClient extends WebViewStateClient {
    @Override
    public final void onPageFinished(WebView webView, String str) {
        webView.getClass();
        super.onPageFinished(webView, str);
        webView.loadUrl("javascript:loadFinish()");
    }
}
