/*
 * After each finished page load, copies the WebView's title into a Compose state so that readers
 * recompose; a null title is stored as an empty string.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.webkit.WebView;

public final class TitleTrackingWebViewClient extends WebViewStateClient {
    public final MutableState titleState;

    public TitleTrackingWebViewClient(MutableState stateHolder) {
        super();
        this.titleState = stateHolder;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        webView.getClass();
        super.onPageFinished(webView, url);
        String title = webView.getTitle();
        if (title == null) {
            title = "";
        }
        this.titleState.setValue(title);
    }

}
