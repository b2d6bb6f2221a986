/*
 * WebView chrome callbacks that pass page load progress and page titles into UI state. Progress
 * goes to the listener as a fraction, and the title goes to a settable value.
 */
package unnamed;

import android.webkit.WebView;

public final class ProgressTitleWebChromeClient extends BaseWebChromeClient {

    public final DialogEventHandler progressListener;
    public final SettableValue titleState;

    public ProgressTitleWebChromeClient(SettableValue settableValue, DialogEventHandler progressHandler) {
        this.progressListener = progressHandler;
        this.titleState = settableValue;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        webView.getClass();
        super.onProgressChanged(webView, i);
        // Progress arrives as 0 to 100 and is scaled to 0.0 to 1.0; for example, 45 becomes 0.45.
        this.progressListener.setProgress(((float) i) / 100.0f);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        webView.getClass();
        super.onReceivedTitle(webView, str);
        // A null title is stored as an empty string, so the state never holds null.
        this.titleState.setValue(str == null ? "" : str);
    }
}
