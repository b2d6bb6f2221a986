/*
 * Defines a Runnable whose run() picks one of many small jobs by the byte kind, casting target and
 * payload to whatever that job needs; a mismatched type throws ClassCastException. Kind 3 is a
 * worker that drains an OrderedExecutor's queue, keeping the task it is running in payload and its
 * progress in the executor's workerState, which toString reports. Other kinds perform Cronet
 * context setup with timing, WebView setup and JavaScript calls, service-binding and sign-in
 * callbacks, record uploads, and a config fetch with one retry. Every kind from 0 to 28 has its
 * own branch, and any other value is handled as a read request.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.ConditionVariable
import android.os.IBinder
import android.os.RemoteException
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ListView
import android.widget.Toast

import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult

import internal.J.N

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.ReferenceQueue
import java.util.Queue
import java.util.concurrent.ExecutionException
import java.util.logging.Level

import org.chromium.net.impl.CronetUrlRequestContext

class TaskRunnable : Runnable {
    val kind: Byte
    /**
     * Mutable because the kind 3 worker stores the task it is currently running here and clears it
     * afterwards.
     */
    var payload: Any?  // 载荷数据
    val target: Any?  // 目标对象

    constructor(kind: Byte, target: Any?, payload: Any?, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    constructor(payload: Any?, target: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Builds the queue worker; payload stays null until drainQueue polls a task.
     */
    constructor(queue: OrderedExecutor) {
        this.kind = 3
        this.target = queue
        this.payload = null
    }

    /**
     * Runs the native init while holding context.a, inside a trace section. On failure the section
     * is ended before rethrowing, and any error from endSection is attached as suppressed so the
     * original error is the one that propagates.
     */
    private fun initRequestContext() {
        val context = target as CronetUrlRequestContext
        synchronized(context.a) {
            TraceScope.begin("CronetUrlRequestContext#CronetUrlRequestContext initializing request context")
            try {
                N.M6Dz0nZ5(context.e, context)
            } catch (e: Throwable) {
                try {
                    Trace.endSection()
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
                throw e
            }
            Trace.endSection()
        }
        val diagnosticEvent = payload as InitTimingRecorder?
        if (diagnosticEvent != null) {
            val stats = diagnosticEvent.timings as InitTimings
            // Elapsed uptime, for example a start of 1000 and a current time of 1250 gives 250 ms.
            val time = SystemClock.uptimeMillis() - diagnosticEvent.startUptimeMillis
            synchronized(stats) {
                stats.contextInitMillis = time.toInt()
                val mStats = diagnosticEvent.timings as InitTimings
                // The listener fires only once startupMillis is also non-negative, so both timings
                // have to be set before it is notified.
                if (mStats.startupMillis >= 0 && mStats.contextInitMillis >= 0) {
                    (diagnosticEvent.listener as InitTimingListener).onTimingsReady(mStats)
                }
            }
        }
    }

    /**
     * On its first pass under the queue lock, the worker returns at once if workerState is already
     * 4 (RUNNING); otherwise it claims the queue. Each later pass polls one task, and an empty
     * queue sets state 1 (IDLE) and ends the loop. Tasks run outside the lock so other threads can
     * keep enqueuing. Exceptions are logged and the loop continues, while Errors propagate to
     * run().
     */
    fun drainQueue() {
        var stillRunning = false
        var interruptedDuringTask = false
        try {
            while (true) {
                synchronized((target as OrderedExecutor).queue) {
                    if (!stillRunning) {
                        if ((target as OrderedExecutor).workerState == 4) {
                            return
                        }
                        (target as OrderedExecutor).workerRunCount++
                        (target as OrderedExecutor).workerState = 4
                        stillRunning = true
                    }
                    payload = (target as OrderedExecutor).queue.poll()
                    if (payload == null) {
                        (target as OrderedExecutor).workerState = 1
                        return
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next, and ORs it into a flag that the finally block restores.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: Exception) {
                    OrderedExecutor.loggerHolder.get().log(Level.SEVERE, "Exception while executing runnable $payload", e)
                } finally {
                    // Clearing this lets toString report the worker state again instead of a
                    // finished task.
                    payload = null
                }
            }
        } finally {
            // restore the interrupt flag cleared while running tasks
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind) {
            0.toByte() -> (payload as ValueConsumer).accept(target)
            1.toByte() -> (target as ResumableContinuation).resumeOn(payload as TaskDispatcher, Unit)
            10.toByte() -> {
                val state = (target as PayFlowHost).state
                // When the activity was never created, the error is tracked. Only when
                // degradeOnError is configured is it marked handled and the default result
                // delivered.
                if (!state.activityCreated) {
                    EventTracker.track(state, "biz", "ErrActNotCreated", "")
                    if (PayGlobalConfig.getInstance().degradeOnError) {
                        state.errorHandled = true
                        val contextInfo = ResultFormatter.defaultResult()
                        (payload as ResultCallback).onResult(contextInfo)
                    }
                }
            }
            11.toByte() -> {
                (payload as ListView).setSelection((target as ListSelectionHost).selectedIndex)
            }
            12.toByte() -> {
                val condition = target as ConditionVariable
                try {
                    (payload as BlockingTask).run()
                } finally {
                    // Opened in finally so a thread waiting on the condition is released even when
                    // the task throws.
                    condition.open()
                }
            }
            15.toByte() -> {
                val loginCallBackBean = payload as CallbackBean
                val callback = target as ListenerNotifier
                val commonResult = loginCallBackBean.result
                // A null result reports failure. A RuntimeException thrown while notifying also
                // reports failure and is then rethrown.
                if (commonResult == null) {
                    callback.onNotifyListenerFailed()
                } else {
                    try {
                        callback.notifyListener(commonResult.value)
                    } catch (e: RuntimeException) {
                        callback.onNotifyListenerFailed()
                        throw e
                    }
                }
            }
            13.toByte() -> {
                (target as WebPageHolder).webView.loadUrl(payload as String?)
            }
            14.toByte() -> {
                (target as BundleHandler).handle(payload as Bundle?)
            }
            16.toByte() -> {
                val client = payload as ServiceClient
                val iBinder = target as IBinder?
                client.connecting = false
                client.binder = iBinder
                client.onBound()
                val bundle = Bundle()
                client.callbacks.onConnected(bundle)
            }
            17.toByte() -> {
                val flow = target as SignInFlow
                val response = payload as SignInResponse
                val connectionResult = response.status
                // A failed top-level status fails the handler. A failed account resolution logs,
                // fails, disconnects and returns early. Success with no accessor or no scopes
                // fails with status 4. Otherwise the accessor and scopes are stored, and the
                // remote service is requested only if the handler is already connected. Every path
                // disconnects the client.
                if (connectionResult.isSuccess()) {
                    val resolveAccountResponse = Checks.checkNotNull(response.accountResponse)
                    val connectionResult2 = resolveAccountResponse.status
                    if (!connectionResult2.isSuccess()) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: $connectionResult2", Exception())
                        flow.handler.fail(connectionResult2)
                        flow.client.disconnect()
                        return
                    }
                    val handler = flow.handler
                    val accountAccessor = resolveAccountResponse.accessorBinder
                    val accessor = if (accountAccessor == null) null else AccountAccessorStub.asInterface(accountAccessor)
                    val set = flow.scopes
                    if (accessor == null || set == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", Exception())
                        handler.fail(ConnectionStatus(4, null, null))
                    } else {
                        handler.accessor = accessor
                        handler.scopes = set
                        if (handler.connected) {
                            (handler.client as RemoteServiceClient).getRemoteService(accessor, set)
                        }
                    }
                } else {
                    flow.handler.fail(connectionResult)
                }
                flow.client.disconnect()
            }
            18.toByte() -> {
                val host = payload as ToastHost
                // Duration 1 is Toast.LENGTH_LONG; target supplies the text and payload supplies
                // the context.
                Toast.makeText(host.context, target as String?, 1).show()
            }
            19.toByte() -> {
                val container = payload as ServiceContainer
                container.checkInitialized()
                // On the main thread this same runnable is re-posted to the container's scheduler
                // instead of doing the work. Elsewhere, the pending state is read before
                // scheduledAt is cleared, and the task executes only if it was pending.
                if (ThreadChecks.isMainThread()) {
                    container.getScheduler().post(this)
                } else {
                    val task = target as DelayedTask
                    val wasPending = task.isPending()
                    task.scheduledAt = 0L
                    if (wasPending) {
                        task.execute()
                    }
                }
            }
            2.toByte() -> {
                val childView = payload as View
                // Centers the child: a view width of 1000, a child width of 200 and a left of 1500
                // give offset 800, so the scroll goes to 1500 - 400 = 1100, leaving the child at
                // 400..600 in view.
                val offset = (target as CenteringScrollView).width - childView.width
                (target as CenteringScrollView).smoothScrollTo(childView.left - offset / 2, 0)
                (target as CenteringScrollView).pendingScroll = null
            }
            20.toByte() -> {
                // Repeats until the tracked set is empty. remove() blocks until a reference is
                // enqueued, and interrupts are ignored so the loop keeps waiting.
                while (true) {
                    if ((target as Set<*>).isEmpty()) break
                    try {
                        val reference = payload as ReferenceQueue<*>
                        (reference.remove() as CleanableReference).clean()
                    } catch (e: InterruptedException) {
                        // Ignore
                    }
                }
            }
            21.toByte() -> {
                val request = payload as WebLoadRequest
                val session = target as WebContentSession
                val resultCallback = ReferenceCallback(request.resultRef, 7.toByte())
                val readyCallback = StaticCallback(20.toByte())

                val metrics = session.metrics
                val providers = session.providers
                val bridge = (providers.bridgeProvider as BridgeProvider).get() as JsBridge
                val handler = MainThread.handler
                Guards.notNull(handler)
                val config = (providers.configProvider as ConfigProvider).get()

                // Builds the WebView with JavaScript on, file and content access off and a
                // transparent background. Timestamps are recorded only when metrics are enabled,
                // and the callbacks are stored before the HTML is loaded.
                session.webView = BridgeWebView(bridge, handler, config)
                if (!session.metricsDisabled) {
                    (metrics.timestamps.get() as Queue<Long>).add(System.currentTimeMillis())
                }
                val view = session.webView
                view.setBackgroundColor(Color.TRANSPARENT)
                view.settings.javaScriptEnabled = true
                view.settings.setAllowFileAccess(false)
                view.settings.setAllowContentAccess(false)
                view.webViewClient = BridgeWebViewClient(view)
                if (!session.metricsDisabled) {
                    metrics.record(metrics.timestamps.get() as Queue<*>, 3, 2, null)
                }
                session.callbacks.set(CallbackPair(resultCallback, readyCallback))

                val webView = session.webView
                val content = session.content
                webView.loadDataWithBaseURL(content.baseUrl, content.html, "text/html", "UTF-8", null)
                val timeout = TimeoutTask(session, 6.toByte())
                // A timeout task is posted on the main handler to run 10 seconds after loading
                // starts.
                handler.postDelayed(timeout, 10000L)
            }
            22.toByte() -> {
                val panel = payload as CallbackTask
                val loadingView = target as View
                Log.i("HsdpLoadingPanel", "hideLoading")
                try {
                    // removeView is attempted only when the view is still attached, and a
                    // RuntimeException is logged. panel.view is cleared either way.
                    if (loadingView.parent != null) {
                        (panel.windowManager as WindowManager).removeView(loadingView)
                    }
                } catch (e: RuntimeException) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e)
                }
                panel.view = null
            }
            23.toByte() -> {
                val webView = payload as BridgeWebView
                val js = target as String
                val supported: Boolean
                // Whether evaluateJavascript works is probed once with an empty function and
                // cached in JsSupport under its class lock. An IllegalStateException caches false,
                // and later scripts then go through a javascript: URL.
                synchronized(JsSupport::class.java) {
                    var supportedCache = JsSupport.evaluateSupported
                    if (supportedCache == null) {
                        supportedCache = try {
                            webView.evaluateJavascript("(function(){})()", null)
                            JsSupport.evaluateSupported = true
                            true
                        } catch (e: IllegalStateException) {
                            JsSupport.evaluateSupported = false
                            false
                        }
                    }
                    supported = supportedCache
                }
                if (supported) {
                    webView.evaluateJavascript(js, null)
                } else {
                    webView.loadUrl("javascript:$js")
                }
            }
            24.toByte() -> {
                val manager = payload as ServiceConnectionManager
                manager.runWhenConnected(target as Runnable?)
            }
            25.toByte() -> {
                val callback = payload as ServiceConnectionCallback
                val manager = callback.manager
                // On connection, the service interface is built from the binder and each listener
                // gets a ClientTask of kind 1 posted to its host handler. Death linking is then
                // attempted, and a failure is only logged.
                manager.state = 0
                manager.service = manager.stubAdapter.asInterface(target as IBinder?)
                Log.i("ServiceConnMgrImpl", "notifyOnConnected")
                val list = manager.listeners
                for (client in list) {
                    Log.i("HsdpClientImpl", "HSDP bound service connected")
                    client.host.getHandler().post(ClientTask(client, 1.toByte()))
                }
                // Level 4 is Log.INFO.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath")
                }
                try {
                    manager.service!!.asBinder().linkToDeath(manager.deathRecipient, 0)
                } catch (e: RemoteException) {
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", e)
                }
                manager.connecting = false
                // Queued tasks run in list order while the lock is held and are then cleared so
                // none runs twice.
                synchronized(manager.pendingTasks) {
                    for (pending in manager.pendingTasks) {
                        pending.run()
                    }
                    manager.pendingTasks.clear()
                }
            }
            26.toByte() -> {
                initRequestContext()
            }
            27.toByte() -> {
                // Same trace pattern as initRequestContext: the section is always ended, and an
                // endSection error is kept as suppressed.
                TraceScope.begin("JavaUploadDataSinkBase#executeOnExecutor " + payload as String? + " running callback")
                val task = target as RequestTask
                try {
                    task.run()
                } catch (e: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                Trace.endSection()
            }
            28.toByte() -> {
                val request = payload as RequestCallbackDispatcher
                val redirect = target as RedirectInfo
                val url = request.url
                // The redirect is handed to the request's executor wrapped in a CallbackTask
                // labelled onRedirectReceived.
                request.executor.execute(CallbackTask(request.executor, redirect, url), "onRedirectReceived")
            }
            3.toByte() -> {
                // drainQueue catches task Exceptions itself, so only Errors reach here.
                // workerState is reset to 1 because leaving it at 4 would make every later drain
                // return without running anything. The Error is then rethrown.
                try {
                    drainQueue()
                } catch (e: Error) {
                    synchronized((target as OrderedExecutor).queue) {
                        (target as OrderedExecutor).workerState = 1
                    }
                    throw e
                }
            }
            4.toByte() -> {
                val continuation = target as ResumableContinuation
                val future = payload as PendingResult
                // A cancelled future cancels the continuation. Otherwise the value is awaited
                // without interruption, and an ExecutionException resumes with its cause, throwing
                // NullPointerException if the cause is null.
                if (future.isCancelled) {
                    continuation.cancel(null)
                    return
                }
                try {
                    continuation.resumeWith(Result.success(FutureValues.getUninterruptibly(future)))
                } catch (e: ExecutionException) {
                    val cause = e.cause ?: throw NullPointerException()
                    continuation.resumeWith(Result.failure(cause))
                }
            }
            5.toByte() -> {
                (payload as WebView).evaluateJavascript(target as String?, NoOpValueCallback())
            }
            // Unregisters the payload callback from the target's connectivity manager.
            6.toByte() -> {
                (target as NetworkStateCallback).connectivityManager.unregisterNetworkCallback(payload as NetworkStateCallback)
            }
            7.toByte() -> {
                // A non-empty payload whose upload fails stops everything. Otherwise up to four
                // rounds each peek the first stored record under the RecordStore class lock and
                // upload it, stopping at the first empty record or failed upload.
                val str = payload as String?
                if (!TextUtils.isEmpty(str) && !RecordUploader.upload(target as Context?, str!!)) {
                    return
                }
                for (i in 0..3) {
                    val context = target as Context?
                    val recordUrl = synchronized(RecordStore::class.java) {
                        SdkLog.debug("RecordPref", "stat peek")
                        var peeked: String? = null
                        if (context != null) {
                            val snapshot = RecordStore.load(context)
                            if (!snapshot.records.isEmpty()) {
                                try {
                                    // An error reading the entry is logged, and peeked stays null,
                                    // which ends the loop.
                                    peeked = snapshot.records.entries.iterator().next().value as String?
                                } catch (e: Throwable) {
                                    SdkLog.error(e)
                                }
                            }
                        }
                        peeked
                    }
                    if (TextUtils.isEmpty(recordUrl) || !RecordUploader.upload(target as Context?, recordUrl)) {
                        break
                    }
                }
            }
            8.toByte() -> {
                try {
                    // Any Throwable from the RPC replaces lastResult with a failed
                    // DataReportResult whose resultCode carries the stack trace.
                    SecurityDataReporter.lastResult = ((target as SecurityDataReporter).reportService as DataReportService).reportData(payload as DataReportRequest?)
                    Log.d("APSecuritySdk", "rpc success")
                } catch (e: Throwable) {
                    val result = DataReportResult()
                    SecurityDataReporter.lastResult = result
                    result.success = false
                    val stringWriter = StringWriter()
                    e.printStackTrace(PrintWriter(stringWriter))
                    result.resultCode = "static data rpc upload error, $stringWriter"
                    val stringWriter2 = StringWriter()
                    e.printStackTrace(PrintWriter(stringWriter2))
                    Log.d("APSecuritySdk", "rpc failed:$stringWriter2")
                }
            }
            9.toByte() -> {
                // Message 1008 is scheduled for 5000 ms and removed on each outcome. Status 0
                // loads the body. Status 22, also used when code is empty so no call is made,
                // retries once with the template formatted with conf_mode_02. Other statuses send
                // 1009, and any exception sends 1010.
                val urlTemplate = payload as String?
                val loader = target as MerchantConfigLoader
                val code = loader.merchantCode

                val loopHandler = loader.handler
                try {
                    if (loopHandler != null) {
                        loopHandler.sendEmptyMessageDelayed(1008, 5000L)
                    }

                    // A null template throws here and is caught below, taking the 1010 path.
                    val formattedUrl = String.format(urlTemplate!!, ConfigEncoding.encode(code))
                    val merUrl = "merUrl: $formattedUrl"

                    val url = ConfigRequest(formattedUrl, 0)
                    val wxUrl = ConfigEncoding.serialize(loader.getParams())
                    val call = ConfigCall(url, wxUrl)
                    val status = if (TextUtils.isEmpty(code)) {
                        22
                    } else {
                        call.execute()
                    }

                    val body: String?
                    if (status != 0) {
                        if (status != 22) {
                            if (loopHandler == null) {
                                return
                            }
                            loopHandler.removeMessages(1008)
                            loopHandler.sendEmptyMessage(1009)
                            return
                        }
                        url.url = String.format(urlTemplate, "conf_mode_02")
                        val baseUrl = "baseUrl: ${url.url}"

                        val retryCall = ConfigCall(url, wxUrl)
                        val retryStatus = retryCall.execute()
                        if (loopHandler != null) {
                            loopHandler.removeMessages(1008)
                        }
                        if (retryStatus != 0) {
                            if (loopHandler == null) {
                                return
                            }
                            loopHandler.sendEmptyMessage(1009)
                            return
                        }
                        body = retryCall.body as String?
                    } else {
                        body = call.body as String?
                        if (loopHandler != null) {
                            loopHandler.removeMessages(1008)
                        }
                    }
                    MerchantConfigLoader.onConfigLoaded(loader, body)
                } catch (e: Exception) {
                    if (loopHandler != null) {
                        loopHandler.removeMessages(1008)
                        loopHandler.sendEmptyMessage(1010)
                    }
                }
            }
            else -> {
                // Reached for any kind outside 0..28; posts a RequestTask of kind 0 labelled read.
                val request = payload as RequestCallbackDispatcher
                val readRequest = target as ReadRequest
                request.post(RequestTask(request, readRequest, 0.toByte()), "read")
            }
        }
    }

    override fun toString(): String {
        return if (kind.toInt() == 3) {
            val running = payload
            if (running != null) {
                "SequentialExecutorWorker{running=$running}"
            } else {
                // Maps workerState 1..4 to names; any other value prints as null.
                val state = when ((target as OrderedExecutor).workerState) {
                    1 -> "IDLE"
                    2 -> "QUEUING"
                    3 -> "QUEUED"
                    4 -> "RUNNING"
                    else -> "null"
                }
                "SequentialExecutorWorker{state=$state}"
            }
        } else {
            super.toString()
        }
    }
}
