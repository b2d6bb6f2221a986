/*
 * Routes each WebView callback by the mode byte. Mode 4 forwards to a wrapped WebViewClient, and
 * other modes cast the delegate to a specific holder type and act on its fields. Outside mode 4,
 * most callbacks only fall back to the WebViewClient defaults. The per-mode work is in page start
 * and finish, the legacy error callback, SSL errors, render-process loss, string-URL interception
 * and URL overriding. The delegate's type must match its mode, because each branch casts it with
 * `as` and a mismatch throws ClassCastException. H5 branches lock on the pay manager, so logging
 * and state updates from different callbacks cannot interleave.
 */
package unnamed

import ads_mobile_sdk.z41
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.MimeTypeMap
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import io.dalnenor.android.DalnenorWebViewActivity
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.regex.Pattern

class ForwardingWebViewClient(
    val mode: Byte,
    val delegate: Any,
    flag: Boolean
) : WebViewClient() {

    /**
     * The argument order is swapped relative to the primary constructor, and flag is always passed
     * as false.
     */
    constructor(delegate: Any, mode: Byte) : this(mode, delegate, false)

    /**
     * A HandlerWebView always gets mode 7, the consent-wall branches below.
     */
    constructor(handler: HandlerWebView) : this(7, handler, false)

    private fun handlePage(view: WebView, url: String?) {
    }

    /**
     * Mode 4 hands the call to the wrapped client, and every other mode, the listed 0, 1 and 7
     * included, gets the default WebViewClient behaviour. Later pass-through callbacks follow the
     * same shape.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).doUpdateVisitedHistory(view, url, isReload)
            0.toByte(), 1.toByte(), 7.toByte() -> super.doUpdateVisitedHistory(view, url, isReload)
            else -> super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onFormResubmission(view, dontResend, resend)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onFormResubmission(view, dontResend, resend)
            else -> super.onFormResubmission(view, dontResend, resend)
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onLoadResource(view, url)
            0.toByte(), 1.toByte() -> super.onLoadResource(view, url)
            // HandlerWebView: handle consent:// URLs from consent wall
            7.toByte() -> {
                val handler = delegate as HandlerWebView
                val VAR_URL: String? = url
                if (VAR_URL != null && VAR_URL.startsWith("consent://")) {
                    handler.bridge.handleConsent(VAR_URL)
                }
            }
            else -> super.onLoadResource(view, url)
        }
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onPageCommitVisible(view, url)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onPageCommitVisible(view, url)
            else -> super.onPageCommitVisible(view, url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onPageFinished(view, url)
            // AuthDialog: dismiss progress dialog, make views visible
            2.toByte() -> {
                super.onPageFinished(view, url)
                val dialog = delegate as AuthDialog
                // The progress dialog is dismissed only when it is not disabled, but the views are
                // revealed regardless. pageFinished records that at least one load completed.
                if (!dialog.progressDialogDisabled) {
                    dialog.progressDialog?.dismiss()
                }
                dialog.backgroundView?.setBackgroundColor(Color.TRANSPARENT)
                dialog.contentContainer?.visibility = View.VISIBLE
                dialog.crossImageView?.visibility = View.VISIBLE
                dialog.pageFinished = true
            }
            // PayWebPopup: hide progress bar
            1.toByte() -> {
                super.onPageFinished(view, url)
                println(url)
                (delegate as PayWebPopup).progressBar.visibility = View.GONE
            }
            // H5Holder: record page load and show the refresh button
            6.toByte() -> {
                val holder = delegate as H5Holder
                val manager = holder.manager as H5PayManager
                // This work runs under the manager's lock, the same lock used by the start, error,
                // SSL and override branches for H5Holder.
                synchronized(manager) {
                    // The value joins elapsed realtime and the formatted URL with '|', e.g.
                    // "123456|<formatted url>".
                    EventRecorder.logEvent(
                        manager.requestInfo, "biz", "h5ldd",
                        "${SystemClock.elapsedRealtime()}|${WebUtils.formatUrl(url)}"
                    )
                    manager.updateLoadingState()
                    holder.refreshButton.visibility = View.VISIBLE
                }
            }
            // HandlerWebView: log wall HTML loaded
            7.toByte() -> {
                val handler = delegate as HandlerWebView
                // loaded limits the log to one line per handler, even when several pages finish.
                if (!handler.loaded) {
                    Log.d("UserMessagingPlatform", "Wall " + "html" + " loaded.")
                    handler.loaded = true
                }
            }
            // Mode 3 does nothing here, not even the default onPageFinished.
            3.toByte() -> { /* nothing to do */ }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onPageStarted(view, url, favicon)
            // PayWebPopup: reset progress bar
            1.toByte() -> {
                super.onPageStarted(view, url, favicon)
                val popup = delegate as PayWebPopup
                // Progress restarts at 0 and the bar is shown, and onPageFinished hides it again.
                popup.progressBar.progress = 0
                popup.progressBar.visibility = View.VISIBLE
                Logger.log(3, url)
            }
            7.toByte() -> super.onPageStarted(view, url, favicon)
            // AuthDialog: show progress dialog
            2.toByte() -> {
                super.onPageStarted(view, url, favicon)
                val dialog = delegate as AuthDialog
                // As in onPageFinished, the progress dialog is only touched when it is not
                // disabled.
                if (!dialog.progressDialogDisabled) {
                    dialog.progressDialog?.show()
                }
            }
            // H5Holder: record page start
            6.toByte() -> {
                val manager = (delegate as H5Holder).manager as H5PayManager
                synchronized(manager) {
                    EventRecorder.logEvent(
                        manager.requestInfo, "biz", "h5ld",
                        "${SystemClock.elapsedRealtime()}|${WebUtils.formatUrl(url)}"
                    )
                    if (!TextUtils.isEmpty(url) && !url!!.endsWith(".apk")) {
                        manager.updateLoadingState()
                    }
                }
                super.onPageFinished(view, url)
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onReceivedClientCertRequest(
        view: WebView?,
        request: ClientCertRequest?
    ) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onReceivedClientCertRequest(view, request)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onReceivedClientCertRequest(view, request)
            else -> super.onReceivedClientCertRequest(view, request)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onReceivedError(view, errorCode, description, failingUrl)
            // AuthDialog: report error
            2.toByte() -> {
                // The default runs first, then the dialog receives an AuthError built from the
                // description, the code and the failing URL.
                super.onReceivedError(view, errorCode, description, failingUrl)
                (delegate as AuthDialog).onError(AuthError(description, errorCode, failingUrl))
            }
            // H5Holder: record the error and show the refresh button
            6.toByte() -> {
                val holder = delegate as H5Holder
                val manager = holder.manager as H5PayManager
                synchronized(manager) {
                    // hasError is set under the manager's lock, the same lock the page callbacks
                    // use.
                    manager.hasError = true
                    EventRecorder.logError(
                        manager.requestInfo, "net", "webError",
                        "onReceivedError:" + errorCode + "|" + failingUrl
                    )
                    holder.refreshButton.visibility = View.VISIBLE
                }
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
            // HandlerWebView: report error via error sink
            7.toByte() -> {
                val handler = (delegate as HandlerWebView).bridge
                val locale = Locale.US
                val errorMsg = "WebResourceError" +
                    "" +
                    "(" + errorCode + ", " +
                    failingUrl +
                    "): " + description
                val webError = WebError(2, errorMsg)
                (handler.errorSink as ErrorSink).report(webError)
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Only mode 4 acts specially in this overload, so the per-mode error handling lives in the
        // string-based overload above.
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onReceivedError(view, request, error)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onReceivedError(view, request, error)
            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onReceivedHttpAuthRequest(view, handler, host, realm)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
            else -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onReceivedHttpError(view, request, errorResponse)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onReceivedHttpError(view, request, errorResponse)
            else -> super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onReceivedLoginRequest(view, realm, account, args)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onReceivedLoginRequest(view, realm, account, args)
            else -> super.onReceivedLoginRequest(view, realm, account, args)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onReceivedSslError(view, handler, error)
            // AuthDialog: cancel SSL error
            2.toByte() -> {
                super.onReceivedSslError(view, handler, error)
                // The load is cancelled, and the dialog gets an AuthError with code -11 and no
                // description or URL.
                handler?.cancel()
                (delegate as AuthDialog).onError(AuthError(null, -11, null))
            }
            // H5Holder: record the error and let the UI thread handle it
            6.toByte() -> {
                val manager = (delegate as H5Holder).manager as H5PayManager
                synchronized(manager) {
                    val activity = manager.activity
                    // With no activity, the SSL error is neither logged nor handed on. Otherwise
                    // the handler goes to a TaskRunnable on the UI thread, and the default handler
                    // is not called.
                    if (activity != null) {
                        EventRecorder.logError(manager.requestInfo, "net", "SSLError", "2-" + error)
                        activity.runOnUiThread(TaskRunnable(manager, activity, handler, 15))
                    }
                }
            }
            0.toByte(), 1.toByte(), 7.toByte() -> super.onReceivedSslError(view, handler, error)
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        return when (mode) {
            4.toByte() -> (delegate as WebViewClient).onRenderProcessGone(view, detail)
            // HandlerWebView: clean up dead render process
            7.toByte() -> {
                // Returning true reports the loss as handled. The dead view is detached from its
                // parent and destroyed so it is not reused. With a null view, nothing is cleaned
                // up but true is still returned.
                if (view != null) {
                    // didCrash is null when detail is null, and that case is logged as stopped by
                    // system.
                    val didCrash = detail?.didCrash()
                    Log.w("UserMessagingPlatform", "WebView render process " +
                        (if (didCrash != null && didCrash) "crashed" else "was stopped by system") +
                        ". Renderer priority at exit: " + detail?.rendererPriorityAtExit())
                    val parent = view.parent as ViewGroup?
                    if (parent != null) {
                        parent.removeView(view)
                    }
                    view.destroy()
                }
                true
            }
            0.toByte(), 1.toByte() -> super.onRenderProcessGone(view, detail)
            else -> super.onRenderProcessGone(view, detail)
        }
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        response: SafeBrowsingResponse?
    ) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onSafeBrowsingHit(view, request, threatType, response)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onSafeBrowsingHit(view, request, threatType, response)
            else -> super.onSafeBrowsingHit(view, request, threatType, response)
        }
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onScaleChanged(view, oldScale, newScale)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onScaleChanged(view, oldScale, newScale)
            else -> super.onScaleChanged(view, oldScale, newScale)
        }
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        when (mode) {
            4.toByte() -> (delegate as WebViewClient).onUnhandledKeyEvent(view, event)
            0.toByte(), 1.toByte(), 7.toByte() -> super.onUnhandledKeyEvent(view, event)
            else -> super.onUnhandledKeyEvent(view, event)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return when (mode) {
            4.toByte() -> (delegate as WebViewClient).shouldInterceptRequest(view, url)
            0.toByte(), 1.toByte() -> super.shouldInterceptRequest(view, url)
            // LocalWebPayManager: intercept local file requests
            6.toByte() -> {
                (delegate as H5Holder).manager as H5PayManager
                val VAR_URL: String? = url
                var response: WebResourceResponse? = null
                val engine = LocalWebPay.manager
                // Interception happens only when the local engine is enabled. Otherwise null is
                // returned and the WebView loads the URL normally.
                if (engine.isEnabled()) {
                    val filePath: String = if (engine.isEnabled()) {
                        // The local copy is looked up without the query string
                        var pageUrl: String? = url
                        if (!TextUtils.isEmpty(url)) {
                            val queryIndex = url!!.indexOf('?')
                            if (queryIndex != -1) {
                                pageUrl = url.substring(0, queryIndex)
                            }
                        }
                        // A mapped name resolves to localDir + "/" + name. A missing or empty
                        // mapping yields "", so nothing is intercepted.
                        if (!TextUtils.isEmpty(engine.localFiles.get(pageUrl) as String?)) {
                            engine.localDir + "/" + (engine.localFiles.get(pageUrl) as String?)
                        } else {
                            LogUtil.log("LocalWebPayManager", "getLocalFilePath get null, url\uff1a$url")
                            ""
                        }
                    } else {
                        ""
                    }
                    LogUtil.log("LocalWebPayManager", "getLocalFilePath result:$filePath")
                    if (!TextUtils.isEmpty(filePath)) {
                        val file = File(filePath)
                        // If the file is missing or opening it throws, response stays null and the
                        // WebView falls back to its normal load.
                        if (file.exists()) {
                            try {
                                // The extension is the text after the last dot, e.g. "js" for
                                // ".../app.js". A path with no dot gives index 0, so the whole
                                // path is looked up as the extension.
                                val fis = FileInputStream(file)
                                // Detect MIME type from extension
                                val mime = MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(
                                        filePath.substring(filePath.lastIndexOf(".") + 1)
                                    )
                                // The wildcard CORS header lets pages from any origin read the
                                // served file.
                                val headers = HashMap<String, String>()
                                headers["Access-Control-Allow-Origin"] = "*"
                                // The open stream is handed to the WebView as the body, and the
                                // MIME type may be null when the extension is unknown.
                                response = WebResourceResponse(mime, "UTF-8", fis)
                                response.setResponseHeaders(headers)
                            } catch (t: Throwable) {
                                LogUtil.error(t)
                            }
                        }
                    }
                    if (response != null) {
                        LogUtil.log("mspl", "shouldInterceptRequest return not null, url=$VAR_URL")
                    }
                }
                response
            }
            7.toByte() -> super.shouldInterceptRequest(view, url)
            else -> super.shouldInterceptRequest(view, url)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Per-mode interception exists only in the string-URL overload, so this one only forwards
        // in mode 4.
        return when (mode) {
            4.toByte() -> (delegate as WebViewClient).shouldInterceptRequest(view, request)
            0.toByte(), 1.toByte(), 7.toByte() -> super.shouldInterceptRequest(view, request)
            else -> super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        return when (mode) {
            4.toByte() -> (delegate as WebViewClient).shouldOverrideKeyEvent(view, event)
            0.toByte(), 1.toByte(), 7.toByte() -> super.shouldOverrideKeyEvent(view, event)
            else -> super.shouldOverrideKeyEvent(view, event)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (mode) {
            4.toByte() -> {
                // URLs that UrlMatcher accepts are consumed here and never reach the wrapped
                // client. All others are decided by it.
                if (!UrlMatcher.matches(url)) (delegate as WebViewClient).shouldOverrideUrlLoading(view, url) else true
            }
            // AuthDialog: handle OAuth callback URLs
            2.toByte() -> {
                val dialog = delegate as AuthDialog
                val path = Uri.parse(url).path
                // The path test accepts dialog paths with an optional version segment, e.g.
                // "/dialog/oauth" or "/v2.0/dialog/oauth".
                val pathMatches = path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", path)
                // url is asserted non-null here. A redirect to redirectUrl carries the outcome in
                // its parameters.
                if (url!!.startsWith(dialog.redirectUrl)) {
                    val result = dialog.parseUrlParams(url)
                    // The error name falls back from "error" to "error_type", and the message
                    // falls back from "error_msg" to "error_message" to "error_description".
                    var error = result.getString("error")
                    if (error == null) {
                        error = result.getString("error_type")
                    }
                    var failingUrl = result.getString("error_msg")
                    if (failingUrl == null) {
                        failingUrl = result.getString("error_message")
                    }
                    if (failingUrl == null) {
                        failingUrl = result.getString("error_description")
                    }
                    val errorString = result.getString("error_code")
                    // A missing, empty or non-numeric error_code becomes -1, e.g. "abc" gives -1
                    // and "190" gives 190.
                    val errorCode = if (errorString != null && !StringChecks.isNullOrEmpty(errorString)) {
                        try {
                            Integer.parseInt(errorString)
                        } catch (e: NumberFormatException) {
                            -1
                        }
                    } else {
                        -1
                    }
                    // Success means no error name, no message and code -1. listenerCalled ensures
                    // onComplete runs at most once, and true is returned even when it already ran.
                    if (StringChecks.isNullOrEmpty(error) && StringChecks.isNullOrEmpty(failingUrl) && errorCode == -1) {
                        // Success callback
                        val listener = dialog.listener
                        if (listener != null && !dialog.listenerCalled) {
                            dialog.listenerCalled = true
                            listener.onComplete(result, null)
                            dialog.dismiss()
                        }
                        return true
                    }
                    // Access-denied errors and code 4201 cancel the dialog. Any other error goes
                    // to onError with the code, name and message.
                    if (error != null && (error == "access_denied" || error == "OAuthAccessDeniedException")) {
                        dialog.cancel()
                    } else if (errorCode == 4201) {
                        dialog.cancel()
                    } else {
                        val info = AuthErrorInfo(errorCode, error, failingUrl)
                        dialog.onError(AuthResult(info, failingUrl))
                    }
                } else if (url.startsWith("fbconnect://cancel")) {
                    // The cancel-scheme URL cancels the dialog without parsing parameters.
                    dialog.cancel()
                } else {
                    // Dialog pages and URLs containing "touch" return false, so the WebView loads
                    // them itself.
                    if (pathMatches || url.contains("touch")) {
                        return false
                    }
                    // Any other URL goes to an external activity. If none can handle it, false
                    // lets the WebView load it.
                    try {
                        dialog.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        return true
                    } catch (e: ActivityNotFoundException) {
                        return false
                    }
                }
                // Redirect and cancel outcomes return true, so the WebView never loads those URLs.
                true
            }
            // ExternalLinkHandler: launch external apps for non-HTTP schemes
            3.toByte() -> {
                "shouldOverrideUrlLoading\uff1a$url"
                val handler = delegate as ExternalLinkHandler
                var handled = false
                if (handler.enabled && !TextUtils.isEmpty(url) &&
                    !url!!.startsWith("http") && !url.startsWith("HTTP")) {
                    try {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val uri = Uri.parse(url)
                        intent.data = uri
                        handler.activity.startActivity(intent)
                        handled = true
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }
                }
                // A failed launch is only printed, and the default then decides whether the
                // WebView loads the URL.
                if (handled) true else super.shouldOverrideUrlLoading(view, url)
            }
            // PayWebPopup: handle downMPay and alipay URLs
            1.toByte() -> {
                // url is asserted non-null. Every branch returns true, and plain URLs are loaded
                // explicitly through view.loadUrl.
                Logger.log(3, url)
                if (url!!.contains("downMPay")) {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(url)
                    (delegate as PayWebPopup).activity.startActivity(intent)
                } else if (url.contains("alipay")) {
                    // URLs containing this second marker are handed to DispatchRunnable2 on a new
                    // background thread, with this client as an argument.
                    val task = DispatchRunnable2(24, this, url, false)
                    Thread(task).start()
                } else {
                    view!!.loadUrl(url)
                }
                true
            }
            // H5Holder: handle alipayjsbridge, quit and external URLs
            6.toByte() -> {
                val manager = (delegate as H5Holder).manager as H5PayManager
                val VAR_URL: String? = url
                synchronized(manager) {
                    // Empty URLs skip handling and get the default result. Each non-empty URL
                    // returns true, so the WebView never loads it directly.
                    if (!TextUtils.isEmpty(url)) {
                        val activity = manager.activity
                        if (activity == null) {
                            return true
                        }
                        val info = manager.requestInfo
                        val nonOverriding = WebUtils.isNonOverridingUrlLoading(info, activity, url)
                        // When this check is true, handling ends with true before any prefix
                        // matching.
                        if (nonOverriding) {
                            return true
                        }
                        // Map JSBridge calls
                        val JSBRIDGE = "alipayjsbridge://"
                        val QUITUSER = "sdklite://h5quit"
                        when {
                            VAR_URL != null && VAR_URL.startsWith(JSBRIDGE) -> {
                                val substring = VAR_URL.substring(JSBRIDGE.length)
                                manager.handleBridgeCall(substring)
                            }
                            TextUtils.equals(VAR_URL, QUITUSER) -> {
                                manager.quit(false)
                            }
                            // HTTP and HTTPS pages go to the JS bridge's handleUrl rather than
                            // loading directly. Other schemes try an external activity, and a
                            // failure is reported with the exception's class name only when
                            // requestInfo is present.
                            VAR_URL?.startsWith("http://") == true ||
                            VAR_URL?.startsWith("https://") == true -> {
                                manager.jsBridge.handleUrl(VAR_URL)
                            }
                            else -> {
                                // Attempt external app launch
                                try {
                                    val intent = Intent()
                                    intent.action = "android.intent.action.VIEW"
                                    intent.data = Uri.parse(VAR_URL)
                                    activity.startActivity(intent)
                                } catch (t: Throwable) {
                                    val info2 = manager.requestInfo
                                    if (info2 != null) {
                                        val reporter = info2.reporter
                                        val className = t.javaClass.simpleName
                                        val describe = ErrorReporter.describe(t)
                                        reporter.report("biz", className, describe)
                                    }
                                }
                            }
                        }
                        return true
                    }
                }
                super.shouldOverrideUrlLoading(view, url)
            }
            // HandlerWebView: handle consent:// URLs
            7.toByte() -> {
                val VAR_URL: String? = url
                val handler = delegate as HandlerWebView
                var result = false
                if (VAR_URL != null && VAR_URL.startsWith("consent://")) {
                    handler.bridge.handleConsent(VAR_URL)
                    result = true
                }
                result
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (mode) {
            4.toByte() -> {
                // request is asserted non-null in mode 4.
                if (!UrlMatcher.matches(request!!.url.toString())) (delegate as WebViewClient).shouldOverrideUrlLoading(view, request) else true
            }
            // Ads SDK: pass the URL to its handler
            5.toByte() -> {
                // Mode 5 passes every navigation's URL on and consumes it, so this WebView never
                // navigates by itself.
                val handler = (delegate as z41).a
                val url = request?.url
                handler.a(url)
                true
            }
            // HandlerWebView: handle consent:// URLs from request
            7.toByte() -> {
                val VAR_URL = request?.url?.toString()
                val handler = delegate as HandlerWebView
                var result = false
                if (VAR_URL != null && VAR_URL.startsWith("consent://")) {
                    handler.bridge.handleConsent(VAR_URL)
                    result = true
                }
                result
            }
            // DalnenorWebViewActivity: handle custom URL schemes
            0.toByte() -> {
                // A null request or URL returns false and leaves the load to the WebView, and http
                // or https URLs stay in it too.
                if (request == null) return false
                val url = request.url ?: return false
                val activity = delegate as DalnenorWebViewActivity
                val urlString = url.toString()

                if (url.scheme == "http" || url.scheme == "https") {
                    return false
                }

                if (url.scheme == "intent") {
                    // intent: URIs are made browsable and stripped of component and selector, so
                    // the URI cannot name a specific target. If no activity resolves,
                    // browser_fallback_url is opened instead when present.
                    val intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.flags = 0x10000000
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            val fallbackIntent = Intent("android.intent.action.VIEW")
                            fallbackIntent.addCategory("android.intent.category.BROWSABLE")
                            fallbackIntent.data = Uri.parse(fallbackUrl)
                            fallbackIntent.flags = 0x10000000
                            activity.startActivity(fallbackIntent)
                        }
                    }
                }

                // Every non-http URL, intent: ones included, is then also offered as a plain VIEW
                // intent. The host activity finishes first when the match is the callback activity
                // named below, and true is returned whether or not anything resolved.
                val delegateIntent = Intent("android.intent.action.VIEW", url)
                delegateIntent.flags = 0x10000000
                val resolveInfo = delegateIntent.resolveActivity(activity.packageManager)
                if (resolveInfo != null) {
                    if (resolveInfo.className == "io.dalnenor.android.DalnenorCallbackActivity") {
                        activity.finish()
                    }
                    activity.startActivity(delegateIntent)
                }
                true
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }
}
