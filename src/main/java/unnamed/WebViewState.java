package unnamed;

import android.os.Bundle;
import android.webkit.WebView;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Every field except savedState is observable state. All start null except config and uiState,
 * which starts at InitialPageState.
 */
public final class WebViewState {
    public Bundle savedState;
    public final MutableStateFlow pendingState = ComposeUtilsKt.stateOf(null);
    public final MutableStateFlow config;
    public final MutableStateFlow uiState;
    public final MutableStateFlow sessionId;
    public final MutableStateFlow pendingUrl;
    public final SnapshotList eventChannel;
    public final MutableStateFlow webViewRef;

    public WebViewState(WebPageConfig config) {
        this.config = ComposeUtilsKt.stateOf(config);
        this.uiState = ComposeUtilsKt.stateOf(InitialPageState.INSTANCE);
        this.sessionId = ComposeUtilsKt.stateOf(null);
        this.pendingUrl = ComposeUtilsKt.stateOf(null);
        this.eventChannel = new SnapshotList();
        this.webViewRef = ComposeUtilsKt.stateOf(null);
    }

    public final PageState getCurrentState() {
        return (PageState) this.uiState.getValue();
    }

    /**
     * Returns null until a WebView is stored, so callers must check.
     */
    public final WebView getWebView() {
        return (WebView) this.webViewRef.getValue();
    }
}
