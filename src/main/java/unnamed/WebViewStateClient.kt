/*
 * Copies WebView callbacks into shared state. History updates set the navigator's back and forward
 * flags, and a page start resets progress and per-page state. A page finish marks the page loaded,
 * and load errors are queued on eventChannel. state and navigator are lateinit and must be set
 * before the WebView makes any callback.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal open class WebViewStateClient : WebViewClient() {

    internal lateinit var state: WebViewState
    internal lateinit var navigator: NavigatorState

    companion object {
        /** The progress a page starts loading at. */
        const val INITIAL_PROGRESS = 0
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator.canGoBack.value = view.canGoBack()
        navigator.canGoForward.value = view.canGoForward()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)

        LoadedState.also { state.uiState.value = it }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        LoadingProgress(0.0f)
            .let { state.uiState.value = it }

        with(state) {
            // A new page start drops errors queued for the previous page, clears the session and
            // pending URL, and records the new URL as pendingState.
            eventChannel.clear()
            sessionId.value = null
            pendingUrl.value = null
            pendingState.value = url
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // A null error adds nothing; a null request is stored as it is.
        error?.let {
            WebViewError(
                request = request,
                error = it
            ).also { err ->
                state.eventChannel.add(err)
            }
        }
    }
}
