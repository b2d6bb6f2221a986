/*
 * Passes a web page's load progress to the listener as a fraction.
 */
package unnamed;

import android.webkit.WebView;

public final class ProgressWebChromeClient extends BrowserChromeClient {

    public final DialogEventHandler progressListener;

    public ProgressWebChromeClient(DialogEventHandler listener) {
        super();
        this.progressListener = listener;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        webView.getClass();

        super.onProgressChanged(webView, progress);
        // WebView progress runs from 0 to 100 and is scaled to 0.0 to 1.0; for example 45 becomes
        // 0.45.
        progressListener.updateProgress(((float) progress) / 100f);
    }
}
