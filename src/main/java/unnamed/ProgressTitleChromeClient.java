/*
 * Chrome client that copies a WebView's loading progress and page title into Compose state
 * objects, where UI code can observe them.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import android.webkit.WebView;

public final class ProgressTitleChromeClient extends BrowserChromeClient {

    public final MutableFloatState progressHandler;
    public final MutableState titleState;

    public ProgressTitleChromeClient(MutableState mutableLiveData, MutableFloatState dialogEventHandler) {
        this.progressHandler = dialogEventHandler;
        this.titleState = mutableLiveData;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        webView.getClass();
        super.onProgressChanged(webView, i);
        // Progress arrives as 0 to 100 and is stored as a fraction, e.g. 45 becomes 0.45.
        this.progressHandler.setFloatValue(i / 100.0f);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        webView.getClass();
        super.onReceivedTitle(webView, str);
        // A null title is stored as an empty string, so this state is never given null here.
        if (str == null) {
            str = "";
        }
        this.titleState.setValue(str);
    }
}
