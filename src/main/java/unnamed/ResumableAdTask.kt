/*
 * Runs one of several suspendable jobs in a single resumable class, with type choosing which one
 * runs. Each constructor stores its inputs in the shared untyped slots receiver, context,
 * argument, extra, target and host and sets the type. invoke calls create, which builds a fresh
 * instance of the same type around a new completion, and then runs invokeSuspend on that instance.
 * In invokeSuspend, started is the only state flag: false means the first pass, which starts the
 * work and may return the suspension marker, and true means a resumed pass that rethrows a failure
 * and finishes with the delivered result.
 */
package unnamed

import ads_mobile_sdk.AdConfig
import ads_mobile_sdk.AdEventReporter
import ads_mobile_sdk.AdRequestContext
import ads_mobile_sdk.AdapterFailure
import ads_mobile_sdk.AdapterLoader
import ads_mobile_sdk.AdapterSettings
import ads_mobile_sdk.HeaderProvider
import ads_mobile_sdk.MediationAdapterHolder
import ads_mobile_sdk.SdkRegistry
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Surface

/**
 * Suspend block shared by several coroutine tasks; [type] selects the task that runs.
 */
class ResumableAdTask : SuspendBlock, (Any?, Any?) -> Any? {
    /**
     * Set just before each suspending call so the next invokeSuspend takes the resume branch; it
     * is never reset.
     */
    var started: Boolean = false
    /**
     * The typed constructors set 1 to 5; the general constructor takes any value. create keeps 0
     * and 6 as they are and maps every other unlisted value to 7, which invokeSuspend handles in
     * its else branch.
     */
    val type: Byte
    var receiver: Any? = null
    var argument: Any? = null
    var extra: Any? = null
    var context: Any? = null
    /**
     * target and host are fixed at construction. The other slots are var because some branches
     * overwrite them to carry values across a suspension.
     */
    val target: Any?
    val host: Any?

    constructor(
        owner: FlowOwner,
        source: StateSource,
        activity: Activity?,
        state: ActivityState,
        first: ValueHolder,
        second: ValueHolder,
        completion: TaskContinuation?
    ) : super(2, completion) {
        type = 1
        receiver = owner
        context = source
        host = activity
        target = state
        argument = first
        extra = second
    }

    constructor(
        launcher: LinkLauncher,
        activity: Activity?,
        status: ValueHolder,
        session: LinkSession,
        source: StateSource,
        completion: TaskContinuation?
    ) : super(2, completion) {
        type = 2
        argument = launcher
        host = activity
        extra = status
        target = session
        context = source
    }

    constructor(
        setup: SurfaceSetup,
        registry: SurfaceRegistry,
        keys: List<*>,
        streams: Map<*, *>,
        sink: SurfaceSink,
        completion: TaskContinuation?
    ) : super(2, completion) {
        type = 4
        context = setup
        argument = registry
        extra = keys
        target = streams
        host = sink
    }

    /**
     * receiver, context, argument and extra stay null here; the retry loop of type 3 fills them
     * before each fetch.
     */
    constructor(store: StateStore, country: CountryCode, completion: TaskContinuation?) : super(2, completion) {
        type = 3
        target = store
        host = country
    }

    /**
     * create uses this for types 0, 6 and 7, copying each slot exactly as given.
     */
    constructor(
        receiver: Any?,
        context: Any?,
        argument: Any?,
        extra: Any?,
        target: Any?,
        host: Any?,
        completion: TaskContinuation?,
        type: Byte
    ) : super(2, completion) {
        this.type = type
        this.receiver = receiver
        this.context = context
        this.argument = argument
        this.extra = extra
        this.target = target
        this.host = host
    }

    constructor(
        bundle: Bundle,
        extras: Bundle,
        adContext: AdContext,
        loader: AdapterLoader,
        adapterName: String,
        label: String,
        completion: TaskContinuation?
    ) : super(2, completion) {
        type = 5
        receiver = loader
        argument = adapterName
        extra = label
        context = bundle
        target = extras
        host = adContext
    }

    /**
     * Copies this instance's slots into a new instance with the given completion, casting each
     * slot back to its constructor's parameter type. value is kept only for types 2 and 4, where
     * it goes into receiver as the scope those branches read; every other type discards it.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val type = this.type
        val host = this.host
        val target = this.target
        return when (type.toInt()) {
            0 -> ResumableAdTask(receiver, context, argument, extra, target, host, completion, 0.toByte())
            1 -> ResumableAdTask(
                receiver as FlowOwner, context as StateSource, host as Activity?, target as ActivityState,
                argument as ValueHolder, extra as ValueHolder, completion
            )
            2 -> {
                val task = ResumableAdTask(
                    argument as LinkLauncher, host as Activity?, extra as ValueHolder, target as LinkSession,
                    context as StateSource, completion
                )
                task.receiver = value
                task
            }
            3 -> ResumableAdTask(target as StateStore, host as CountryCode, completion)
            4 -> {
                val task = ResumableAdTask(
                    context as SurfaceSetup, argument as SurfaceRegistry, extra as List<*>, target as Map<*, *>,
                    host as SurfaceSink, completion
                )
                task.receiver = value
                task
            }
            5 -> ResumableAdTask(
                context as Bundle, target as Bundle, host as AdContext, receiver as AdapterLoader,
                argument as String, extra as String, completion
            )
            6 -> ResumableAdTask(receiver, context, argument, extra, target, host, completion, 6.toByte())
            else -> ResumableAdTask(receiver, context, argument, extra, target, host, completion, 7.toByte())
        }
    }

    /**
     * p2 must be a TaskContinuation or the cast throws. The new instance starts with Unit as its
     * result, so its first throwOnFailure passes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as TaskContinuation) as ResumableAdTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (type.toInt()) {
            // Type 0 collects the scoped stream of the holder's source into a collector built from
            // the two strings, the state and the activity. The resumed pass only checks the result
            // and returns Unit.
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val stream = FlowOps.scopedStream((receiver as FlowHolder).source, context as StateSource)
                    val collector = StreamCollector(
                        argument as String, extra as String, target as ActivityState, host as Activity?, null, 2.toByte()
                    )
                    started = true
                    if (CoroutineUtils.collectWith(stream, collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Type 1 follows the same pattern as type 0, but with a FlowOwner and two value
            // holders feeding the collector.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val stream = FlowOps.scopedStream((receiver as FlowOwner).source, context as StateSource)
                    val collector = StreamCollector(
                        host as Activity?, target as ActivityState, argument as ValueHolder, extra as ValueHolder, null, 3.toByte()
                    )
                    started = true
                    if (CoroutineUtils.collectWith(stream, collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            2 -> {
                val activity = host as Activity?
                val launcher = argument as LinkLauncher
                val scope = receiver as TaskScope
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // The link is opened only once per process
                var alreadyLaunched = false
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // LinkLauncher.launched is shared process-wide. The first task to see it false
                    // sets it, copies the url and type extras from the activity's intent, and
                    // waits 200 ms. A task that finds it already set skips the wait and the view
                    // intent but still launches the follow-up action.
                    if (LinkLauncher.launched) {
                        alreadyLaunched = true
                    } else {
                        LinkLauncher.launched = true
                        activity?.intent?.getStringExtra("url")?.let { LinkLauncher.url = it }
                        activity?.intent?.getStringExtra("type")?.let { LinkLauncher.type = it }
                        // The scope is written back into receiver so the resumed pass reads the
                        // same value after the delay.
                        receiver = scope
                        started = true
                        if (Delays.delayMillis(200L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // After the delay, alreadyLaunched is false again as a fresh local, so a resumed
                // pass always opens the link.
                if (!alreadyLaunched) {
                    val url = LinkLauncher.url
                    // A null url still produces a VIEW intent, just with no data.
                    val uri = if (url != null) Uri.parse(url) else null
                    val intent = Intent("android.intent.action.VIEW", uri)
                    // runCatching swallows any exception from startActivity, for example when no
                    // activity handles the intent, so the holder is still read afterwards.
                    runCatching {
                        activity?.startActivity(intent)
                    }
                    (extra as ValueHolder).getValue()
                }
                // Runs in every case, whether or not this task opened the link, and starts the
                // follow-up action in the scope taken from receiver.
                CoroutineBuilders.launchTask(
                    scope, null, null,
                    ScopedAction(
                        target as LinkSession, context as StateSource, launcher, activity, extra as ValueHolder,
                        null, 11.toByte()
                    ),
                    3
                )
                Unit
            }
            // Type 3 is an optimistic update: fetch region info, then store it only if the state
            // flow still holds the value read before the fetch.
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val stateFlow: MutableValueFlow
                val country: CountryCode
                // Resumed pass: the flow, the expected value and the old state are restored from
                // the slots. If compareAndSet succeeds, the job ends; if it fails, control drops
                // into the loop to read and fetch again.
                if (started) {
                    val previous = extra as RegionState
                    val expected = argument
                    country = context as CountryCode
                    stateFlow = receiver as MutableValueFlow
                    ResultUtils.throwOnFailure(result)
                    if (stateFlow.compareAndSet(expected, RegionState.copyWith(previous, false, result as RegionInfo, null, 5))) {
                        return Unit
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // First pass: the flow comes from the store's state and the country from host.
                    stateFlow = (target as StateStore).state.getValue() as MutableValueFlow
                    country = host as CountryCode
                }
                // Retry until the fetched info is stored over an unchanged state
                var current: Any?
                var state: RegionState
                var fetched: Any?
                do {
                    current = stateFlow.getValue()
                    state = current as RegionState
                    receiver = stateFlow
                    context = country
                    argument = current
                    extra = state
                    started = true
                    fetched = CoroutineBuilders.runWithContext(
                        MainDispatcherHolder.dispatcher, ScopedCall(country, null, 16.toByte()), this
                    )
                    if (fetched === suspended) {
                        return suspended
                    }
                } while (!stateFlow.compareAndSet(current, RegionState.copyWith(state, false, fetched as RegionInfo, null, 5)))
                Unit
            }
            // Type 4 returns a Boolean: true only when every requested surface was obtained and
            // handed to the sink.
            4 -> {
                val scope = receiver as TaskScope
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    // The first pass requires the setup state to be open; check throws
                    // IllegalStateException otherwise.
                    check(((context as SurfaceSetup).state.getValue() as SetupState).isOpen())
                }
                val surfaces = try {
                    (if (started) {
                        ResultUtils.throwOnFailure(result)
                        result
                    } else {
                        receiver = scope
                        started = true
                        // Waits up to 5000 ms for one surface per key in extra. The returned list
                        // is read in parallel with that key list.
                        val awaited = (argument as SurfaceRegistry).awaitSurfaces(extra as List<*>, 5000L, this)
                        if (awaited === suspended) {
                            return suspended
                        }
                        awaited
                    }) as List<*>
                } catch (e: SurfaceClosedException) {
                    if (CameraLog.isWarnEnabled()) {
                        Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", e)
                    }
                    (context as SurfaceSetup).markInvalid(e.surfaceKey)
                    return false
                } catch (e: WaitTimeoutException) {
                    if (CameraLog.isWarnEnabled()) {
                        Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
                    }
                    return false
                }
                // Proceeds only while the scope is still active and at least one surface came
                // back.
                if (CoroutineUtils.isActive(scope) && !surfaces.isEmpty()) {
                    if (!surfaces.isEmpty() && !surfaces.contains(null)) {
                        val registry = argument as SurfaceRegistry
                        val keys = extra as List<*>
                        // Under the registry lock, associateBy maps each surface to its key by
                        // matching indices. Example: keys [a, b] with surfaces [s1, s2] gives {s1
                        // → a, s2 → b}.
                        synchronized(registry.lock) {
                            registry.surfaceMap = keys.associateBy { key ->
                                checkNotNull(surfaces[keys.indexOf(key)]) as Surface
                            }
                            registry.onSurfacesChanged()
                        }
                        val streams = target as Map<*, *>
                        val sink = host as SurfaceSink
                        // Each stream entry's key is looked up in the key list to find its
                        // surface. Its value is unwrapped to a stream id, which is passed to the
                        // sink and then to the listener.
                        for (entry in streams.entries) {
                            val streamId = (entry.value as StreamId).value
                            val surface = surfaces[keys.indexOf(entry.key)] as Surface
                            if (CameraLog.isDebugEnabled("CXCP")) {
                                val name = StreamId.describe(streamId)
                                Log.d("CXCP", "Configured " + surface + " for " + name)
                            }
                            sink.setSurface(streamId, surface)
                            registry.streamListener.onSurfaceConfigured(streamId, entry.key as SurfaceKey, sink)
                        }
                        if (CameraLog.isInfoEnabled()) {
                            Log.i("CXCP", "Surface setup complete")
                        }
                        return true
                    }
                    if (CameraLog.isWarnEnabled()) {
                        Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
                    }
                    (context as SurfaceSetup).markInvalid((extra as List<*>)[surfaces.indexOf(null)] as SurfaceKey)
                    return false
                }
                // Reached when the scope is inactive or the list is empty; both facts are logged
                // before returning false.
                if (CameraLog.isInfoEnabled()) {
                    Log.i("CXCP", "Failed to get Surfaces: isActive=" + CoroutineUtils.isActive(scope) + ", surfaces=" + surfaces)
                }
                return false
            }
            // Type 5 creates an adapter by name from the loader's source and waits on a
            // cancellable wrapper around this continuation. A resumed pass returns the delivered
            // result unchanged.
            5 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val loader = receiver as AdapterLoader
                    val adapterName = argument as String
                    started = true
                    val adapter = AdapterFactory.createAdapter(loader.adapterSource, adapterName, true, null, 12)
                    val continuation = CancellableResume(1, ContinuationUtils.intercepted(this))
                    continuation.initCancellability()
                    CoroutineUtils.durationOf(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS)
                    if (adapter is MediationAdapterHolder) {
                        val versionSource = SdkRegistry.instance().components.versionSource
                        adapter.adapter.getVersionInfo()
                        throw NullPointerException()
                    }
                    // For any adapter that is not a MediationAdapterHolder, the wrapper is resumed
                    // at once with an AdapterFailure carrying the adapter name. The pass then
                    // returns whatever getResult yields.
                    continuation.resumeWith(AdapterFailure(78, 1, adapterName, "Adapter failed to instantiate."))
                    outcome = continuation.getResult()
                }
                outcome
            }
            // Type 6 sends the request for the Uri in context, with headers built for that same
            // Uri, zero delay, the request kind and the config identifier. It returns Unit once
            // the send completes.
            6 -> {
                val sender = receiver as UriRequestSender
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val uri = context as Uri
                    val kind = (argument as AdRequestContext).requestInfo.kind
                    val delay = CoroutineUtils.durationOfInt(0, TimeScale.MILLISECONDS)
                    val identifier = (extra as AdConfig).identifier
                    val headers = (sender.headerProvider as HeaderProvider).headersFor(context as Uri)
                    started = true
                    if (sender.send(
                            uri, kind, 1, delay, identifier, headers, target as AdEventReporter,
                            argument as AdRequestContext, host as Boolean?, this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val loader = receiver as AdapterLoader
                    started = true
                    if (loader.loadEntry(
                            context as Map.Entry<*, *>, argument as AdapterBinding, extra as Map<*, *>,
                            target as AdapterSettings, host as AdContext, this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
