/*
 * Keeps links that start with the allowed prefix inside the WebView and sends every other link to
 * an in-app route that receives the URL, encoded, as its url parameter.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.text.StringsKt;

public final class ExternalLinkWebViewClient extends WebViewStateClient {
    public final String allowedPrefix;

    public ExternalLinkWebViewClient(String str) {
        this.allowedPrefix = str;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A missing request gives the text "null", which is then checked like any other URL.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        // The prefix match is case-sensitive; returning false lets the WebView load the page,
        // while returning true below cancels the load.
        if (StringsKt.startsWith(url, this.allowedPrefix, false)) {
            return false;
        }
        RouteBuilder.route("exampleapp://appview?url=" + Uri.encode(url)).navigate(null, null);
        return true;
    }
}
