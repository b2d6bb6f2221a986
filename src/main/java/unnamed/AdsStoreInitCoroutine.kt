/*
 * Runs one of several coroutine bodies, chosen by the stage byte, on four untyped fields whose
 * types depend on that stage. Each constructor fixes which fields are filled and, except one,
 * which stage runs, so a field read by a branch with the wrong type throws ClassCastException.
 * Stages 0, 1 and 4 launch work tied to a lifecycle state, and stage 2 routes a signal into a
 * replayable flow holder. Stage 3 registers a search-selection handler, stage 5 records a timeout
 * and detaches an observer, and the default branch runs an initializer and sets a shared flag.
 */
package unnamed

import ads_mobile_sdk.eg
import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Coroutine body shared by several call sites. [stage] picks the body that runs,
 * and the meaning of [input], [scope], [payload] and [flow] depends on it.
 */
class AdsStoreInitCoroutine(
    private val input: Any?,
    private val scope: Any?,
    private val payload: Any?,
    private val flow: Any?,
    private val stage: Byte,
) : suspend (Any?) -> Unit {

    /**
     * Leaves input null, which stage 0 never reads.
     */
    constructor(lifecycle: Lifecycle, context: CoroutineContext, flow: DataStoreFlow) :
        this(null, lifecycle, context, flow, 0)

    /**
     * The caller picks the stage; the arguments fit stages 1 and 4, which never read input and
     * expect a State in payload.
     */
    constructor(lifecycle: Lifecycle, state: State, block: Any?, stage: Byte) :
        this(null, lifecycle, state, block, stage)

    constructor(flow: DataStoreFlow, target: CoroutineScope2, initialValue: Any?) :
        this(null, target, initialValue, flow, 2)

    /**
     * Stage 6 has no branch of its own and runs the else body.
     */
    constructor(repository: Repository, initializer: eg, set: Set<*>) :
        this(repository, initializer, set, null, 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        // Any stage without a matching branch, including 6, falls through to the else body.
        when (stage.toInt()) {
            0 -> {
                val holder = value as ResultHolder
                val lifecycle = scope as Lifecycle
                val task = FlowForwarder(payload as CoroutineContext, flow as DataStoreFlow, holder, null)
                CoroutineLauncher.launchStarted(lifecycle, State.STARTED, task)
            }

            1 -> {
                val result = value as ClosableResult
                val lifecycle = scope as Lifecycle
                val state = payload as State
                val task = CoroutineTask2(flow as DataStoreFlow, result, null, 7)
                CoroutineLauncher.launchStarted(lifecycle, state, task)
                ResultCloser.close(result)
            }

            2 -> {
                val holder = scope as CoroutineScope2
                val kind = value as ArbitraryInteger
                // Ordinal 0 collects the flow into the holder, 1 does nothing, and 2 re-emits or
                // clears; any other ordinal also does nothing.
                when (kind.ordinal) {
                    0 -> (flow as DataStoreFlow).collect(holder)

                    1 -> Unit

                    2 -> {
                        // NONE means there is no initial value to emit again.
                        if (payload === ComposeUtilsKt.NONE) {
                            holder.resetReplayCache()
                        } else {
                            holder.tryEmit(payload)
                        }
                    }
                }
            }

            3 -> {
                val lifecycle: Lifecycle = (input as LifecycleOwner).getLifecycle()
                val map = scope as MapController
                val function = payload as () -> Unit
                val state = flow as MutableStateHolder
                SpringMath.observe(
                    lifecycle,
                    "map_search_selected",
                    SearchSelectionHandler(map, function, state, 5),
                )
            }

            4 -> {
                val launchScope = value as LaunchScope
                val dispatcher = MainDispatchers.main.immediate
                val task = LifecycleLaunchBlock(
                    scope as Lifecycle,
                    payload as State,
                    launchScope,
                    flow as suspend LaunchScope.() -> Unit,
                    null,
                )
                CoroutineLauncher.launchIn(dispatcher, task)
            }

            5 -> {
                val observer = flow as Observer
                val owner = payload as LifecycleOwner
                val holder = scope as ScreenContent
                ((input as ValueRef).value as TimingRecord?)?.let { it.millis = DurationUtils.toMillis(holder.timeout) }
                // The finally block detaches the observer even when building or launching the
                // runner throws.
                try {
                    val content = ScreenContentLambda2(holder, null)
                    // The job of the coroutine running this body is passed to the runner along
                    // with the content.
                    val job = JobUtils.jobOf(coroutineContext)
                    CoroutineLauncher.launchIn(holder.dispatcher, ScreenContentRunner(holder, content, job, null))
                } finally {
                    owner.getLifecycle().removeObserver(observer)
                }
            }

            else -> {
                val initializer = scope as eg
                val set = payload as Set<*>
                // The flag below is set only after this call returns; if it throws, the flag keeps
                // its previous value.
                initializer.a(set)
                Log.e("AdsStore", "Google Mobile Ads initialization complete.")
                AdsServiceHelper.initialized = true
            }
        }
    }
}
