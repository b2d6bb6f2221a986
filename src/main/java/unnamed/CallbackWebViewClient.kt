/*
 * Extends a WebView client so that a finished load whose URL starts with the callback path runs
 * loadFinish() through the navigator. Reaching the target URL clears the loading flag and the back
 * history.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebView
import kotlin.text.StringsKt

class CallbackWebViewClient(
    val navigator: NavigatorState,
    val targetUrl: String,
    val loading: SettableValue<Boolean>,
) : WebViewStateClient() {
    override fun onPageFinished(
        webView: WebView,
        url: String?,
    ) {
        super.onPageFinished(webView, url)
        // The prefix test is case-sensitive and runs on the URL string exactly as the WebView
        // reports it.
        if (url != null && url.startsWith("/v1/tpoint/callback", false)) {
            NavigatorState.loadUrl(navigator, "javascript:loadFinish()")
        }
    }

    override fun onPageStarted(
        webView: WebView,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(webView, url, favicon)
        if (url == targetUrl) { // 到达目标地址时重置状态并清除历史
            loading.setValue(false)
            webView.clearHistory()
        }
    }
}
