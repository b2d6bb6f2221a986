/*
 * A WebView that stores a Handler and an Animator2 bridge given at construction, plus a loaded
 * flag that starts false; it adds no behaviour of its own.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

public final class HandlerWebView extends WebView {
    public static final int DEFAULT_VALUE = 0;
    public final Animator2 bridge;
    public final Handler handler;
    public boolean loaded = false;

    public HandlerWebView(WebViewContext context, Handler handler, Animator2 bridge) {
        super(context);
        this.handler = handler;
        this.bridge = bridge;
    }
}
