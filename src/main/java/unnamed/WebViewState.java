/*
 * Holds a web page's observable state in Compose MutableState values, so composables that read
 * them recompose when they change. It starts with the given config, an initial page state, empty
 * session, URL and WebView slots, and a snapshot list used as an event channel. getWebView returns
 * null until a WebView is stored, and callers must check for that.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class WebViewState {
    /**
     * savedState is a plain field, so changing it triggers no recomposition.
     */
    public Bundle savedState;
    public final MutableState pendingState = ComposeUtilsKt.stateOf(null);
    public final MutableState config;
    public final MutableState uiState;
    public final MutableState sessionId;
    public final MutableState pendingUrl;
    public final SnapshotStateList eventChannel;
    public final MutableState webViewRef;

    public WebViewState(WebPageConfig config) {
        this.config = ComposeUtilsKt.stateOf(config);
        this.uiState = ComposeUtilsKt.stateOf(InitialPageState.INSTANCE);
        this.sessionId = ComposeUtilsKt.stateOf(null);
        this.pendingUrl = ComposeUtilsKt.stateOf(null);
        this.eventChannel = new SnapshotStateList();
        this.webViewRef = ComposeUtilsKt.stateOf(null);
    }

    public final PageState getCurrentState() {
        return (PageState) this.uiState.getValue();
    }

    public final WebView getWebView() {
        return (WebView) this.webViewRef.getValue();
    }
}
