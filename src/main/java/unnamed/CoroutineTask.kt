/*
 * Runs nine separate coroutine bodies from one suspend-lambda class, chosen by taskKind. Each
 * constructor puts its arguments into three slots. create copies those slots into a fresh instance
 * and may add the receiver, invoke runs that copy's first step, and invokeSuspend routes every
 * later resume to the matching invokeKindX method. Each body is a state machine keyed on label.
 * Before each suspending call it sets the next label and parks any locals it will need in
 * primaryArg or secondaryArg, then returns COROUTINE_SUSPENDED. The bodies cover image painter
 * state, data-store reads and updates, flow collection, HTTP response logging, map alerts,
 * directory watching, web request tracing, a traced init step and one-time flag loading.
 */
package unnamed

import ads_mobile_sdk.`is`
import ads_mobile_sdk.a21
import ads_mobile_sdk.a31
import ads_mobile_sdk.a53
import ads_mobile_sdk.bi1
import ads_mobile_sdk.cz0
import ads_mobile_sdk.f21
import ads_mobile_sdk.f34
import ads_mobile_sdk.j21
import ads_mobile_sdk.jd3
import ads_mobile_sdk.ky0
import ads_mobile_sdk.mc
import ads_mobile_sdk.mr
import ads_mobile_sdk.n41
import ads_mobile_sdk.od0
import ads_mobile_sdk.p24
import ads_mobile_sdk.p83
import ads_mobile_sdk.s24
import ads_mobile_sdk.s61
import ads_mobile_sdk.tg2
import ads_mobile_sdk.u21
import ads_mobile_sdk.u41
import ads_mobile_sdk.uq1
import ads_mobile_sdk.vd0
import ads_mobile_sdk.w31
import ads_mobile_sdk.wa1
import ads_mobile_sdk.wx0
import ads_mobile_sdk.z14
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.location.Location
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.WebResourceRequest
import java.io.File
import java.net.URL
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * All the state of a running body lives in label and the three argument slots. Each body
 * overwrites these as it suspends, so the state of one run is tied to one instance.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Selects which of the bundled coroutine bodies this instance runs.
    @JvmField
    val taskKind: Byte
    /**
     * Holds the resume point: 0 before the first run, then the next step, set before each
     * suspending call. Any value a body does not expect raises an IllegalStateException through
     * error().
     */
    @JvmField
    var label: Byte = 0
    /**
     * Kinds 2 and 6 keep a constructor argument here. The other kinds park a local here across a
     * suspension and usually clear it afterwards.
     */
    @JvmField
    var primaryArg: Any? = null
    /**
     * Holds the receiver for kinds 1, 3 and 5, stored by create, or a constructor argument for the
     * other kinds. Kinds 0, 1, 5 and 7 also reuse it to keep a local across a suspension.
     */
    @JvmField
    var secondaryArg: Any? = null
    /**
     * Fixed at construction; every kind reads one of its inputs from this slot.
     */
    @JvmField
    val tertiaryArg: Any?

    constructor(context: CoroutineContext, flow: DataStoreFlow, wrapper: ContextValueWrapper, completion: Continuation3?) : super(2, completion) {
        taskKind = 2
        primaryArg = context
        secondaryArg = flow
        tertiaryArg = wrapper
    }

    /**
     * Two-argument form used by kinds 0, 4 and 8; primaryArg starts out null.
     */
    constructor(first: Any?, second: Any?, completion: Continuation3?, kind: Byte) : super(2, completion) {
        taskKind = kind
        secondaryArg = first
        tertiaryArg = second
    }

    /**
     * Single-argument form used by kinds 1, 3, 5 and 7. For kinds 1, 3 and 5, create then stores
     * the receiver in secondaryArg.
     */
    constructor(argument: Any?, completion: Continuation3?, kind: Byte) : super(2, completion) {
        taskKind = kind
        tertiaryArg = argument
    }

    /**
     * Kind 6 constructor. The client goes to secondaryArg and the request to tertiaryArg, the
     * reverse of the parameter order.
     */
    constructor(uri: Uri, request: WebResourceRequest, client: s61, completion: Continuation3?) : super(2, completion) {
        taskKind = 6
        primaryArg = uri
        secondaryArg = client
        tertiaryArg = request
    }

    /**
     * Builds a new instance with label 0 that carries the same arguments, so every invocation
     * starts its state machine from the top. Kinds 1, 3 and 5 place the receiver in secondaryArg
     * and kind 4 places it in primaryArg. Kinds 0, 2, 6, 7 and 8 drop it.
     */
    override fun create(value: Any?, completion: Continuation3): Continuation3 {
        return when (taskKind.toInt()) {
            0 -> CoroutineTask(secondaryArg as CoroutineScope2, tertiaryArg as ActionCoroutine2, completion, 0)
            1 -> CoroutineTask(tertiaryArg as DataStoreImpl, completion, 1).apply {
                secondaryArg = value
            }
            2 -> CoroutineTask(
                primaryArg as CoroutineContext,
                secondaryArg as DataStoreFlow,
                tertiaryArg as ContextValueWrapper,
                completion
            )
            3 -> CoroutineTask(tertiaryArg as LogLevel, completion, 3).apply {
                secondaryArg = value
            }
            // Kind 4 carries the optional alert id and the state holder over; the receiver lands
            // in primaryArg, which the body clears before its first call.
            4 -> CoroutineTask(secondaryArg as String?, tertiaryArg as MapStateHolder, completion, 4).apply {
                primaryArg = value
            }
            5 -> CoroutineTask(tertiaryArg as File, completion, 5).apply {
                secondaryArg = value
            }
            6 -> CoroutineTask(
                primaryArg as Uri,
                tertiaryArg as WebResourceRequest,
                secondaryArg as s61,
                completion
            )
            7 -> CoroutineTask(tertiaryArg as tg2, completion, 7)
            else -> CoroutineTask(secondaryArg as cz0, tertiaryArg as CoroutineScope, completion, 8)
        }
    }

    /**
     * Casts the receiver to the type each kind expects, so a wrong type fails here with
     * ClassCastException. It then builds the fresh instance through create and runs its first step
     * at once, returning either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (taskKind.toInt()) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation3) as CoroutineTask).let {
                it.invokeSuspend(kotlin.Unit)
            }
            1 -> (create(p1 as Emitter, p2 as Continuation3) as CoroutineTask).let {
                it.invokeSuspend(kotlin.Unit)
            }
            2 -> (create(p1 as CoroutineScope, p2 as Continuation3) as CoroutineTask).let {
                it.invokeSuspend(kotlin.Unit)
            }
            3 -> (create(p1 as HttpResponse, p2 as Continuation3) as CoroutineTask).let {
                it.invokeSuspend(kotlin.Unit)
            }
            4 -> (create(p1 as CoroutineScope, p2 as Continuation3) as CoroutineTask).let {
                it.invokeSuspend(kotlin.Unit)
            }
            5 -> (create(p1 as WatchScope, p2 as Continuation3) as CoroutineTask).let {
                it.invokeSuspend(kotlin.Unit)
            }
            6 -> (create(p1 as CoroutineScope, p2 as Continuation3) as CoroutineTask).let {
                it.invokeSuspend(kotlin.Unit)
            }
            // Kinds 7 and 8 build the instance directly with the same arguments create would use,
            // so p1 is never cast for them.
            7 -> CoroutineTask(tertiaryArg as tg2, p2 as Continuation3, 7).invokeSuspend(kotlin.Unit)
            else -> CoroutineTask(
                secondaryArg as cz0,
                tertiaryArg as CoroutineScope,
                p2 as Continuation3,
                8
            ).invokeSuspend(kotlin.Unit)
        }
    }

    /**
     * Routes by taskKind; any value outside 1..8 runs the kind 0 body.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (taskKind.toInt()) {
            8 -> invokeKindEight(result)
            7 -> invokeKindSeven(result)
            6 -> invokeKindSix(result)
            5 -> invokeKindFive(result)
            4 -> invokeKindFour(result)
            3 -> invokeKindThree(result)
            2 -> invokeKindTwo(result)
            1 -> invokeKindOne(result)
            else -> invokeKindZero(result)
        }
    }

    private companion object {
        /**
         * Compared by identity against the result of each suspending call, to tell a suspension
         * apart from a finished value.
         */
        val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
    }

    /**
     * Resolves an image request into painter state. With a preview handler, the request is rebuilt
     * with the flag true and the handler's state is applied (label 1). Otherwise the request is
     * rebuilt with false, run by the image loader (label 2) and mapped by finishKindZero.
     */
    private fun invokeKindZero(result: Any?): Any? {
        val input = tertiaryArg as ActionCoroutine2
        val painter = secondaryArg as CoroutineScope2
        when (label.toInt()) {
            0 -> {
                val handler = painter.previewHandler
                if (handler != null) {
                    val previewRequest = painter.updateRequest(input.request, true)
                    val loader = input.imageLoader
                    // Set before the call so that a resume lands in branch 1, with the handler's
                    // state passed in as result.
                    label = 1
                    val state = (handler as AsyncPreviewHandler).handle(loader, previewRequest, this@CoroutineTask)
                    if (state === COROUTINE_SUSPENDED) return state
                    painter.updateState(state as PainterState)
                    return kotlin.Unit
                }
                val request = painter.updateRequest(input.request, false)
                val loader = input.imageLoader
                // Parked so that the label 2 resume can hand the same painter to finishKindZero as
                // the owner.
                primaryArg = painter
                label = 2
                val imageResult = loader.execute(request, this@CoroutineTask)
                if (imageResult === COROUTINE_SUSPENDED) return imageResult
                return finishKindZero(painter, painter, imageResult)
            }
            1 -> {
                painter.updateState(result as PainterState)
                return kotlin.Unit
            }
            // On resume the loader's result arrives as result, and the owner is read back from
            // primaryArg.
            2 -> return finishKindZero(painter, primaryArg as CoroutineScope2, result)
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    /**
     * Maps the loader outcome to a painter state. A success always yields a painter built with the
     * owner's filterQuality. An error yields one only when it carries an image; otherwise the
     * error state holds a null painter. Any other ImageResult subtype throws
     * NoWhenBranchMatchedException.
     */
    private fun finishKindZero(painter: CoroutineScope2, owner: CoroutineScope2, imageResult: Any?): Any? {
        val outcome = imageResult as ImageResult
        val state = when (outcome) {
            is SuccessResult -> {
                val successPainter = ImagePainters.asPainter(outcome.image, outcome.request.context, owner.filterQuality)
                PainterStateSuccess(successPainter, outcome)
            }
            is ErrorResult -> {
                val image = outcome.image
                val errorPainter = if (image != null) {
                    ImagePainters.asPainter(image, outcome.request.context, owner.filterQuality)
                } else {
                    null
                }
                PainterStateError(errorPainter, outcome)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        painter.updateState(state)
        return kotlin.Unit
    }

    /**
     * Emits the current data-store value to the collector, then collects a chain of operators
     * built on the in-memory cache flow, so later updates reach the same collector. The first read
     * runs through withContext on the store scope's context (label 1). A DataState is emitted
     * (label 2), an UninitializedState raises an error, a ReadExceptionState rethrows its
     * exception and a FinalState ends the body without subscribing.
     */
    private fun invokeKindOne(result: Any?): Any? {
        val dataStore = tertiaryArg as DataStoreImpl
        // Captured before the when, so a resume at label 2 does not repeat the emit. Control goes
        // straight to building the update chain from the value saved in primaryArg.
        val resumedAfterEmit = label.toInt() == 2
        val collector: Emitter
        val value: Any?
        when (label.toInt()) {
            0 -> {
                collector = secondaryArg as Emitter
                secondaryArg = collector
                label = 1
                value = CoroutineBuilders.withContext(
                    dataStore.scope.coroutineContext(),
                    DataStoreReadLambda(dataStore, null, 1),
                    this@CoroutineTask
                )
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                collector = secondaryArg as Emitter
                value = result
            }
            2 -> {
                value = primaryArg
                collector = secondaryArg as Emitter
            }
            3 -> return kotlin.Unit
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        if (!resumedAfterEmit) {
            if (value is DataState) {
                val data = value.value
                secondaryArg = collector
                primaryArg = value
                label = 2
                // The collector and value are parked first, so the resume after a suspended emit
                // can rebuild both.
                if (collector.emit(data, this@CoroutineTask) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (value is UninitializedState) {
                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            } else if (value is ReadExceptionState) {
                throw value.readException
            } else if (value is FinalState) {
                return kotlin.Unit
            }
        }
        // The value just read is passed to VersionFilterLambda. CollectorStartLambda and
        // CollectorCompletionLambda both receive the store and wrap the cache flow at the start
        // and at completion of the chain.
        val updates = CompletionFlow(
            MappedFlow(
                FlowOperator(
                    FlowOperator(
                        FlowOperator(
                            dataStore.inMemoryCache.flow as ValueStateFlow,
                            CollectorStartLambda(dataStore, null, 1)
                        ),
                        StatePredicateLambda(2, null, 7),
                        2
                    ),
                    VersionFilterLambda(value, null, 2),
                    1
                ),
                1
            ),
            CollectorCompletionLambda(dataStore, null),
            0
        )
        // The slots are cleared before collecting, so the long collection keeps no reference to
        // the first value. Label 3 makes any later resume return Unit.
        secondaryArg = null
        primaryArg = null
        label = 3
        // A ThrowingCollector rethrows its stored error instead of collecting the updates.
        if (collector is ThrowingCollector) {
            throw collector.error
        }
        val collResult = updates.collect(collector, this@CoroutineTask)
        return if (collResult === COROUTINE_SUSPENDED) collResult else kotlin.Unit
    }

    /**
     * Collects the flow into a CollectorAdapter over the wrapper. When the context is
     * EmptyCoroutineContext it collects directly (label 1); otherwise it collects inside
     * withContext(context) through ActionCoroutine3 (label 2). Both resume labels simply complete
     * with Unit.
     */
    private fun invokeKindTwo(result: Any?): Any? {
        val wrapper = tertiaryArg as ContextValueWrapper
        val flow = secondaryArg as DataStoreFlow
        val context = primaryArg as CoroutineContext

        when (label.toInt()) {
            0 -> {
                if (context == EmptyCoroutineContext) {
                    val adapter = CollectorAdapter(wrapper, 2)
                    label = 1
                    if (flow.collect(adapter, this@CoroutineTask) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    val block = ActionCoroutine3(flow, wrapper, null, 2)
                    label = 2
                    if (CoroutineBuilders.withContext(context, block, this@CoroutineTask) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            1, 2 -> { /* completed */ }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }

    /**
     * Logs an HTTP response unless the level is NONE or the call's attributes contain the
     * disable-logging key. The call logger taken from the attributes writes the response (label
     * 1), and closeResponseLog runs after it (label 2).
     */
    private fun invokeKindThree(result: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                val response = secondaryArg as HttpResponse
                if (tertiaryArg as LogLevel == LogLevel.NONE || response.call.attributes.contains(LoggingKeys.disableLogging)) {
                    return kotlin.Unit
                }

                val logger = response.call.attributes.get(LoggingKeys.callLogger) as CallLogger
                secondaryArg = null
                // The logger is parked so that closeResponseLog still runs when logResponse
                // suspends and the body resumes at label 1.
                primaryArg = logger
                label = 1
                if (ResponseLogging.logResponse(logger, response, this@CoroutineTask) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                secondaryArg = null
                primaryArg = null
                label = 2
                return if (logger.closeResponseLog(this@CoroutineTask) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    kotlin.Unit
                }
            }
            1 -> {
                val logger = primaryArg as CallLogger
                secondaryArg = null
                primaryArg = null
                label = 2
                return if (logger.closeResponseLog(this@CoroutineTask) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    kotlin.Unit
                }
            }
            2 -> return kotlin.Unit
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    /**
     * Fetches map alerts for an optional alert id and stores them in the state holder. It first
     * gets the current location (label 1), treating any failure as no location. It then runs the
     * API request on the IO dispatcher (label 2) and finally swaps the alerts into the MapUiState.
     */
    private fun invokeKindFour(result: Any?): Any? {
        val response: Any?
        if (label.toInt() == 2) {
            response = result
        } else {
            val locationOutcome: Any? = when (label.toInt()) {
                0 -> try {
                    primaryArg = null
                    label = 1
                    val fetched = LocationHelper.getCurrentLocation(this@CoroutineTask)
                    if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    fetched as Location?
                } catch (e: Throwable) {
                    // Failures are wrapped rather than thrown, so the alerts request still goes
                    // out; the location then becomes null.
                    ActionFailure(e)
                }
                1 -> try {
                    result as Location?
                } catch (e: Throwable) {
                    ActionFailure(e)
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            val location = (if (locationOutcome is ActionFailure) null else locationOutcome) as Location?

            val alertId = secondaryArg as String?
            val pathSuffix: String = when (alertId) {
                null -> ""
                else -> "/".plus(alertId)
            }

            val endpoint = ApiEndpoints.mapApi
            val alertsPath = "/restful/v1/map/alerts".plus(pathSuffix)

            // On API 29 and above, the type is 1 only when background location is not granted
            // (checkSelfPermission returns 0 for granted). On older releases, or when the
            // permission is granted, it is null.
            val permissionType: Int? = if (Build.VERSION.SDK_INT >= 29) {
                if (ContextCompat.checkSelfPermission(AppContextHolder.context(), "android.permission.ACCESS_BACKGROUND_LOCATION") != 0) 1
                else null
            } else null

            // lat and lng are null when the location step failed or found no location.
            val params = MapUtils.mapOfPairs(
                Pair("locationPermissionType", permissionType),
                Pair("lat", location?.latitude),
                Pair("lng", location?.longitude)
            )
            val request = ApiRequestLambda(
                endpoint,
                alertsPath,
                RequestMethod.DEFAULT,
                RequestDefaults.INSTANCE,
                params,
                null,
                2
            )
            primaryArg = null
            label = 2
            // The request runs on the IO dispatcher; label 2 was set first, so the resume delivers
            // the response straight to the state update.
            response = CoroutineBuilders.withContext(BackgroundDispatchers.IO, request, this@CoroutineTask)
            if (response === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // A null data field sets alerts to null and hasAlerts to false.
        val alerts = (response as ApiResponse).data as MapAlerts?
        val holder = tertiaryArg as MapStateHolder
        holder.stateFlow().apply {
            var current: Any?
            var updated: MapUiState
            // Retries until compareAndSet succeeds, rebuilding the copy from the latest value each
            // pass, so a concurrent update between the read and the write is not overwritten.
            do {
                current = value
                updated = (current as MapUiState).copy(
                    alerts = alerts,
                    hasAlerts = alerts != null,
                )
            } while (!compareAndSet(current, updated))
        }

        return kotlin.Unit
    }

    /**
     * Registers a listener for a file in a shared per-directory observer and sends Unit on the
     * scope's channel (label 1). It then waits in awaitClose (label 2), which is given an
     * UnregisterAction holding the registration.
     */
    private fun invokeKindFive(result: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                val scope = secondaryArg as WatchScope
                val watchedFile = tertiaryArg as File
                // Create and register new file watcher.
                val watcher = FileChangeListener(0, watchedFile, scope)
                val directory = watchedFile.parentFile
                // The canonical parent path is the map key, so different spellings of the same
                // directory share one observer.
                val dirNameValue = directory.canonicalFile.path

                // Lookup, insertion and listener add all happen under one lock, so two watchers
                // cannot create separate observers for the same directory.
                synchronized(DirectoryObserver.LOCK) {
                    val watchers = DirectoryObserver.observers
                    val watcherSet = watchers[dirNameValue] ?: DirectoryObserver(dirNameValue).also {
                        watchers[dirNameValue] = it
                    }

                    watcherSet.listeners.add(watcher)

                    // If this directory was not being watched, set up a new observer.
                    if (watcherSet.listeners.size == 1) {
                        watcherSet.startWatching()
                    }
                }

                val registration = WatchRegistration(dirNameValue, watcher)
                // Scope and registration are parked so that a resume at label 1 reaches awaitClose
                // with the same registration.
                secondaryArg = scope
                primaryArg = registration
                label = 1
                if (scope.channel.send(this@CoroutineTask, kotlin.Unit) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                val unregister = UnregisterAction(registration, 1)
                secondaryArg = null
                primaryArg = null
                label = 2
                return if (ChannelAwaits.awaitClose(scope, unregister, this@CoroutineTask) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    kotlin.Unit
                }
            }
            1 -> {
                val scope = secondaryArg as WatchScope
                val unregister = UnregisterAction(primaryArg as WatchRegistration, 1)
                secondaryArg = null
                primaryArg = null
                label = 2
                return if (ChannelAwaits.awaitClose(scope, unregister, this@CoroutineTask) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    kotlin.Unit
                }
            }
            2 -> return kotlin.Unit
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    /**
     * Decides whether to handle a WebView request for network tracing; it returns null when it
     * does not. Only http and https schemes pass, compared without regard to case, and a true
     * value of the disable flag stops it. When the client's g_2 is non-null, a true result from
     * awaiting bi1.a on it leads to checkAndFetch. Otherwise the request is traced only when
     * verbose logging is on for the network tag.
     */
    private fun invokeKindSix(result: Any?): Any? {
        val request = tertiaryArg as WebResourceRequest
        val client = secondaryArg as s61
        val uriValue = primaryArg as Uri

        when (label.toInt()) {
            0 -> {
                if (!uriValue.scheme.equals("http", true)
                    && !uriValue.scheme.equals("https", true)
                ) {
                    return null
                }

                // The flag lookup defaults to false, so tracing stays possible unless the flag is
                // explicitly on.
                if (client.f.a("gads:disable_webview_request_network_tracing", false, `is`.a) as Boolean) {
                    return null
                }

                val readiness = client.g_2
                if (readiness != null) {
                    label = 1
                    val ready = bi1.a(readiness, this@CoroutineTask)
                    if (ready === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    if (ready as Boolean) {
                        return checkAndFetch(client, uriValue, request)
                    }
                }
            }
            1 -> if (result as Boolean) {
                return checkAndFetch(client, uriValue, request)
            }
            // Label 2 follows a traceRequest call whose result is not used, so nothing is returned
            // for the request.
            2 -> return null
            3 -> return fetchResult(result, uriValue)
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Log level 2 is Log.VERBOSE; without verbose logging on that tag, nothing is traced.
        if (!Log.isLoggable("GoogleMobileAdsNetwork", 2)) {
            return null
        }
        return checkAndFetch(client, uriValue, request)
    }

    /**
     * When u41.a reports true, the URI text and headers only go to traceRequest (label 2) and null
     * is returned. Otherwise the URL is fetched with its headers through fetchWithDefaults (label
     * 3) and the outcome is converted. Any exception, including a malformed URL, is logged and
     * yields null.
     */
    private fun checkAndFetch(client: s61, uri: Uri, request: WebResourceRequest): Any? {
        try {
            val isDataUri = u41.a(uri)
            val httpClient = client.h
            if (isDataUri) {
                val uriText = uri.toString()
                val headers = request.requestHeaders
                label = 2
                return if (httpClient.traceRequest(uriText, headers, this@CoroutineTask) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    null
                }
            }

            val uriText = uri.toString()
            val url = URL(uriText)
            val headers = request.requestHeaders
            label = 3
            val outcome = NetworkTraceClient.fetchWithDefaults(
                httpClient,
                url,
                headers,
                this@CoroutineTask,
                10
            )
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            return fetchResult(outcome, uri)
        } catch (e: Exception) {
            j21.c("Failed to intercept request for network tracing: $uri", e)
            return null
        }
    }

    /**
     * Only a u21 outcome becomes a response; every other outcome gives null. Example: when the
     * wrapped response's c() returns 302 the result is null, while 200 is converted through
     * WebResponses.
     */
    private fun fetchResult(outcome: Any?, uri: Uri): Any? {
        try {
            val networkOutcome = outcome as NetworkOutcome
            return when (networkOutcome) {
                is u21 -> {
                    val response = networkOutcome.b as wa1
                    if (response.c() in 300..399) {
                        return null
                    } else {
                        WebResponses.toWebResourceResponse(response)
                    }
                }
                else -> null
            }
        } catch (e: Exception) {
            j21.c("Failed to intercept request for network tracing: $uri", e)
            return null
        }
    }

    /**
     * Runs tg2.a on the register inside a trace span and closes the span afterwards. When
     * p24.b().a is non-null the span comes from p24.a (label 2). Otherwise jd3.a builds it from
     * the recorder and a new s24 config (label 1). Both resume labels read the span back from
     * secondaryArg and close it.
     */
    private fun invokeKindSeven(result: Any?): Any? {
        val span: z14
        when (label.toInt()) {
            0 -> {
                val register = tertiaryArg as tg2

                val recorder = register.g
                val eventName = w31.CUI_NAME_SDKINIT_INIT_OMID

                val first = a53()
                val second = uq1()
                val third = p83(0, 255, null, false)
                val fourth = mc()
                val traceConfig = s24(first, second, third, fourth)

                val useExisting = p24.b().a != null
                span = if (useExisting) {
                    p24.a(eventName, DefaultTraceAttributes.INSTANCE, true)
                } else {
                    jd3.a(recorder, eventName, DefaultTraceAttributes.INSTANCE, traceConfig)
                }

                try {
                    primaryArg = span
                    secondaryArg = span
                    if (useExisting) {
                        label = 2
                    } else {
                        label = 1
                    }
                    if (tg2.a(register, this@CoroutineTask) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    span.rethrowCancel(e)
                }
            }
            1, 2 -> span = secondaryArg as z14
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Closes the span with no error once the call has finished without throwing.
        Closeables.closeFinally(span, null)
        return kotlin.Unit
    }

    /**
     * Maps a failure to the exception that leaves the span, and closes the span with whatever is
     * thrown. ReportedException and a31 pass through unchanged. TimeoutCancellation is wrapped in
     * n41, CancellationException in a21 and anything else in f21. b(e) runs for every failure,
     * while a(e) runs only for failures that are not cancellations.
     */
    private fun z14.rethrowCancel(e: Throwable): Nothing {
        try {
            b(e)
            if (e is ReportedException) {
                throw e
            }
            if (e !is TimeoutCancellation && e !is CancellationException) {
                a(e)
            }
            if (e is TimeoutCancellation) {
                throw n41(e)
            }
            if (e is CancellationException) {
                throw a21(e)
            }
            if (e is a31) {
                throw e
            }
            throw f21(e)
        } catch (thrown: Throwable) {
            Closeables.closeFinally(this, thrown)
            throw thrown
        }
    }

    /**
     * Runs one-time flag loading for the loader. The first run records the latest app exit reason
     * and status on API 30 and above, and hands mr(loader, null, 0) to f34.a with the scope. It
     * then goes through loadFlags, and any throw there is handed to recoverFromFlagFailure.
     */
    private fun invokeKindEight(result: Any?): Any? {
        val scope = tertiaryArg as CoroutineScope
        val loader = secondaryArg as cz0
        var activityManager: ActivityManager? = null

        when (label.toInt()) {
            0 -> {
                val started = loader.h
                val appContext = loader.b

                // getAndSet(true) returns the previous value, so only the first run on a given
                // loader proceeds; later runs return Unit at once.
                if (started.getAndSet(true)) return kotlin.Unit

                val manager = appContext.getSystemService(ActivityManager::class.java)
                activityManager = manager

                try {
                    if (Build.VERSION.SDK_INT >= 30) {
                        val reasons = ExitInfoCompat.getHistoricalExitReasons(manager, appContext.packageName)
                        // Only the first entry of the returned list is used; an empty list leaves
                        // the recorded reason and status untouched.
                        val exit = reasons.firstOrNull() as ApplicationExitInfo?
                        if (exit != null) {
                            val diagnostics = p24.a().e()
                            diagnostics.Q = exit.reason
                            p24.a().e().R = exit.status
                        }
                    }
                } catch (e: Throwable) {
                    f34.a(
                        "Failed to get previous app exit reason, flags may still be loaded.",
                        4,
                        e
                    )
                }

                f34.a(scope, null, mr(loader, null, 0), 3)
            }
            // These labels resume inside loadFlags, which takes the awaited value from result.
            1, 3, 4 -> { /* resumed inside flag loading */ }
            // Resumes after the flag reset call and finishes loading.
            2 -> return finishFlagLoading(loader, scope)
            // Resumes after the store call made during recovery. A throw while clearing o still
            // sets g before propagating.
            5 -> {
                try {
                    loader.o.set(false)
                } catch (e: Throwable) {
                    loader.g.set(true)
                    throw e
                }
                return finishFlagLoading(loader, scope)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // A throw from any loading step, including one on a later resume, goes to recovery.
        val next = try {
            loadFlags(loader, scope, activityManager, result)
        } catch (e: Throwable) {
            return recoverFromFlagFailure(loader, scope, e)
        }
        // A null result means the flags are in place and loading can finish.
        return next ?: finishFlagLoading(loader, scope)
    }

    /**
     * Routes flag loading by label. Label 0 reads the stored flags through ky0.b (label 1), label
     * 1 continues with that value, and label 3 continues with the ky0.a result. Any other label,
     * which here is only 4, publishes the record kept in primaryArg.
     */
    private fun loadFlags(loader: cz0, scope: CoroutineScope, activityManager: ActivityManager?, result: Any?): Any? {
        return when (label.toInt()) {
            0 -> {
                val store = loader.c
                // Saved because a resume starts with activityManager null; label 1 reads it back
                // for the exit-reason check.
                primaryArg = activityManager
                label = 1
                val stored = ky0.b(store, this@CoroutineTask)
                if (stored === COROUTINE_SUSPENDED) {
                    stored
                } else {
                    applyLoadedFlags(loader, scope, activityManager, stored)
                }
            }
            1 -> applyLoadedFlags(loader, scope, primaryArg as ActivityManager?, result)
            3 -> storeCachedFlags(loader, scope, primaryArg as wx0, result)
            else -> publishFlags(loader, scope, primaryArg as wx0)
        }
    }

    /**
     * Parses the y() text of the stored record into a JSON node; a parse failure is reported and
     * leaves flags null. With no flags, mr(loader, null, 1) is handed to f34.a, g is set and Unit
     * ends the body. With flags, the session count from A() is checked against a limit before the
     * flags are kept or reset.
     */
    private fun applyLoadedFlags(loader: cz0, scope: CoroutineScope, activityManager: ActivityManager?, stored: Any?): Any? {
        val loaded = stored as wx0
        // r becomes true only when z() is false and the y() text is empty or only whitespace.
        loader.r = !loaded.z() && loaded.y().isBlank()

        val flags: JsonObjectNode? = try {
            JsonMapper().fromJson(loaded.y(), TypeReference<JsonObjectNode>(JsonObjectNode::class.java)) as JsonObjectNode?
        } catch (e: Exception) {
            val tracker = p24.a()
            tracker.a(e)
            val errors = tracker.e().s
            val message = e.message
            errors.add(message ?: e.javaClass.name)
            null
        }

        if (flags != null) {
            loader.p = true
            val sessions = loaded.A()
            var maxSessions: Number = 5
            try {
                maxSessions = flags.get("gads:max_sessions_before_flag_reset").asNumber()
            } catch (e: Exception) {
            }

            var resetFlags = false
            // The limit is clamped to 1..10, and 5 is used when the key is missing or not a
            // number. Example: 0 becomes 1 and 25 becomes 10; with the default of 5, a count of 5
            // already triggers a reset.
            if (sessions >= Math.max(1, Math.min(maxSessions.toInt(), 10))) {
                resetFlags = true
                // On API 30 and above the reset can be cancelled. When the exit-reason flag is
                // true (its default) and cz0.a returns false, the flags are kept. If that check
                // throws, the reset goes ahead.
                if (Build.VERSION.SDK_INT >= 30) {
                    var useExitReasons: Boolean = true
                    try {
                        useExitReasons = flags.get("gads:use_previous_exit_reasons_for_crash_loop_detection").asBoolean()
                    } catch (e: Exception) {
                    }
                    if (useExitReasons) {
                        try {
                            if (!cz0.a(loader, activityManager!!, flags)) {
                                resetFlags = false
                            }
                        } catch (e: Throwable) {
                            f34.a("Failed to get previous app exit reasons, flags will be reset.", 4, e)
                        }
                    }
                }
            }

            // A reset awaits cz0.a (label 2); the null return lets invokeKindEight finish through
            // finishFlagLoading.
            if (resetFlags) {
                primaryArg = null
                label = 2
                if (cz0.a(loader, this@CoroutineTask) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return null
            }

            // Kept flags are set on the loader before ky0.a is awaited (label 3), with the record
            // parked in primaryArg for the resume.
            loader.j = flags
            val store = loader.c
            primaryArg = loaded
            label = 3
            val cached = ky0.a(store, this@CoroutineTask)
            if (cached === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return storeCachedFlags(loader, scope, loaded, cached)
        }

        // Reached only when parsing failed. Unit is not null, so invokeKindEight returns it
        // without calling finishFlagLoading.
        f34.a(scope, null, mr(loader, null, 1), 3)
        loader.g.set(true)
        return kotlin.Unit
    }

    /**
     * A non-null cached value is written through vd0.a (label 4) before publishing; null skips
     * that write.
     */
    private fun storeCachedFlags(loader: cz0, scope: CoroutineScope, loaded: wx0, cached: Any?): Any? {
        val cachedFlags = cached as od0?
        if (cachedFlags != null) {
            val writer = loader.d
            primaryArg = loaded
            label = 4
            if (vd0.a(writer, cachedFlags, this@CoroutineTask) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return publishFlags(loader, scope, loaded)
    }

    /**
     * Sets k from the record's w() and hands FlagsSyncLambda to f34.a with the scope. The null
     * return makes invokeKindEight finish loading.
     */
    private fun publishFlags(loader: cz0, scope: CoroutineScope, loaded: wx0): Any? {
        loader.k.set(loaded.w())
        f34.a(scope, null, FlagsSyncLambda(loader, null, 20), 3)
        return null
    }

    /**
     * Sets the tracker's m to false, reports the failure, installs an empty JSON node as the
     * flags, and awaits store.b (label 5) before clearing o. If any of this throws, g is still set
     * before the error propagates, matching the label 5 resume path.
     */
    private fun recoverFromFlagFailure(loader: cz0, scope: CoroutineScope, failure: Throwable): Any? {
        try {
            val tracker = p24.a()
            tracker.e().m = false
            tracker.a(failure)
            val emptyFlags = JsonObjectNode()
            loader.j = emptyFlags
            val store = loader.c
            primaryArg = null
            label = 5
            if (store.b(this@CoroutineTask) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            loader.o.set(false)
        } catch (e: Throwable) {
            loader.g.set(true)
            throw e
        }
        return finishFlagLoading(loader, scope)
    }

    /**
     * Reached after a reset, after publishing and after recovery. g is set before
     * FlagsCompletionLambda is handed to f34.a with the scope.
     */
    private fun finishFlagLoading(loader: cz0, scope: CoroutineScope): Any? {
        loader.g.set(true)
        f34.a(scope, null, FlagsCompletionLambda(loader, null, 16), 3)
        return kotlin.Unit
    }
}
