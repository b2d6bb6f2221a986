/*
 * Relays WebView page progress and titles into app state. Progress goes to the handler as a 0 to 1
 * fraction, and titles go into a mutable state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.webkit.WebView;

public final class WebChromeClientImpl extends BrowserChromeClient {
    public final DialogEventHandler progressListener;
    public final MutableState titleState;

    public WebChromeClientImpl(MutableState mutableStateHolder, DialogEventHandler dialogEventHandler) {
        this.progressListener = dialogEventHandler;
        this.titleState = mutableStateHolder;
    }

    @Override
    public final void onProgressChanged(WebView view, int i) {
        super.onProgressChanged(view, i);
        // Progress arrives as 0 to 100, so 75 becomes 0.75.
        this.progressListener.setProgress(i / 100.0f);
    }

    @Override
    public final void onReceivedTitle(WebView view, String str) {
        super.onReceivedTitle(view, str);
        // A null title is stored as an empty string, so the state never holds null.
        if (str == null) {
            str = "";
        }
        this.titleState.setValue(str);
    }
}
