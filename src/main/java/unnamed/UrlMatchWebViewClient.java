/*
 * Web view client that checks each finished page's URL against a settable prefix. On a match it
 * launches a coroutine in the held scope and hands it the URL and the activity.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;
import kotlinx.coroutines.CoroutineScope;

public final class UrlMatchWebViewClient extends WebViewStateClient {
    public final CoroutineRef scopeHolder;
    public final SettableValue urlFilter;
    public final Activity activity;

    public UrlMatchWebViewClient(CoroutineRef scopeHolder, SettableValue urlFilter, Activity activity) {
        this.scopeHolder = scopeHolder;
        this.urlFilter = urlFilter;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Throws if webView is null, before the superclass runs.
        webView.getClass();
        super.onPageFinished(webView, str);
        // The prefix test is case-sensitive and reads the filter on each call. For example, filter
        // "done" matches "done?id=7" but not "Done".
        if (str != null && kotlin.text.StringsKt.startsWith(str, (String) this.urlFilter.getValue(), false)) {
            CoroutineLauncher.launch((CoroutineScope) this.scopeHolder.scope, DispatcherHolder.dispatcher, null, new UrlLaunchLambda((byte) 1, null, this.activity, str), 2);
        }
    }
}
