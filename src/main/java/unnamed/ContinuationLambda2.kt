/*
 * Runs one of 27 small coroutine blocks, chosen by id, for screens that collect event flows,
 * update UI state, return activity results, send HTTP requests or copy channel data. A caller
 * invokes the object with two arguments; invoke has create build a fresh instance bound to the
 * given continuation, then starts that instance's invokeSuspend with Unit. The new instance
 * receives only target and argument from the template, plus flag for blocks 4, 23 and 24, or the
 * invoke value as target for blocks 9, 12, 15 and 20. In invokeSuspend, flag false marks a first
 * run. Most blocks set flag to true before their suspending step, so a resumption skips the start
 * work, checks the resumed state and finishes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import com.minebex.chargespot.feature.payment.xenditpay.context.XenditPayContextActivity

/**
 * Several suspend blocks merged into one class; [id] selects which block runs.
 */
public final class ContinuationLambda2 : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in both create and invokeSuspend. Any value outside 0 to 25, including a
     * negative byte, falls to the else branch. There create rebuilds the instance with id 26, and
     * invokeSuspend runs the payment request block.
     */
    @JvmField
    val id: Byte

    /**
     * Per-block receiver such as a view model, activity holder, flow or order id. It is mutable
     * because blocks 9 and 15 clear it to null before finishing or suspending, and block 20 stores
     * its error in it. For blocks 9, 12, 15 and 20, create fills it from invoke's first argument
     * rather than copying the template's value.
     */
    @JvmField
    var target: Any?

    @JvmField
    val argument: Any?

    // Holds the result flag for blocks 4, 23 and 24, and marks a started block for the others.
    @JvmField
    var flag: Boolean

    /**
     * Used by create only for blocks 4, 23 and 24, where flag is the boolean written to the result
     * intent rather than a started marker, so it must be copied from the template.
     */
    constructor(
        target: Any?,
        flag: Boolean,
        argument: ResultInfo?,
        continuation: CoroutineContinuation?,
        id: Byte
    ) : super(2, continuation) {
        this.id = id
        this.target = target
        this.flag = flag
        this.argument = argument
    }

    /**
     * General constructor used by create for most ids; flag starts false so the first
     * invokeSuspend call takes the start path.
     */
    constructor(
        target: Any?,
        argument: Any?,
        continuation: CoroutineContinuation?,
        id: Byte
    ) : super(2, continuation) {
        this.id = id
        this.target = target
        this.argument = argument
        this.flag = false
    }

    /**
     * Leaves target null; create sets it right after construction to the value passed to invoke,
     * which is how blocks 9, 12, 15 and 20 receive their per-call input.
     */
    constructor(
        argument: Any?,
        continuation: CoroutineContinuation?,
        id: Byte
    ) : super(2, continuation) {
        this.id = id
        this.argument = argument
        this.target = null
        this.flag = false
    }

    /**
     * Builds the instance that actually runs, bound to the caller's continuation, so the template
     * can be invoked again without sharing flag between runs. The value parameter is used only by
     * ids 9, 12, 15 and 20; every other id ignores it.
     */
    public override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
        when (id.toInt()) {
            0 -> return ContinuationLambda2(this.target, this.argument, continuation, 0)
            1 -> return ContinuationLambda2(this.target, this.argument, continuation, 1)
            2 -> return ContinuationLambda2(this.target, this.argument, continuation, 2)
            3 -> return ContinuationLambda2(this.target, this.argument, continuation, 3)
            // Block 4 carries its result flag and ResultInfo through, so the cast fails if
            // argument is not a ResultInfo or null.
            4 -> return ContinuationLambda2(this.target, this.flag, this.argument as ResultInfo?, continuation, 4)
            5 -> return ContinuationLambda2(this.target, this.argument, continuation, 5)
            6 -> return ContinuationLambda2(this.target, this.argument, continuation, 6)
            7 -> return ContinuationLambda2(this.target, this.argument, continuation, 7)
            8 -> return ContinuationLambda2(this.target, this.argument, continuation, 8)
            9 -> {
                // Block 9 takes its target from value; the template's target is not copied.
                val continuationLambda2 = ContinuationLambda2(this.argument, continuation, 9)
                continuationLambda2.target = value
                return continuationLambda2
            }
            10 -> return ContinuationLambda2(this.target, this.argument, continuation, 10)
            11 -> return ContinuationLambda2(this.target, this.argument, continuation, 11)
            12 -> {
                val continuationLambda2 = ContinuationLambda2(this.argument, continuation, 12)
                continuationLambda2.target = value
                return continuationLambda2
            }
            13 -> return ContinuationLambda2(this.target, this.argument, continuation, 13)
            14 -> return ContinuationLambda2(this.target, this.argument, continuation, 14)
            15 -> {
                val continuationLambda2 = ContinuationLambda2(this.argument, continuation, 15)
                continuationLambda2.target = value
                return continuationLambda2
            }
            16 -> return ContinuationLambda2(this.target, this.argument, continuation, 16)
            17 -> return ContinuationLambda2(this.target, this.argument, continuation, 17)
            18 -> return ContinuationLambda2(this.target, this.argument, continuation, 18)
            19 -> return ContinuationLambda2(this.target, this.argument, continuation, 19)
            20 -> {
                val continuationLambda2 = ContinuationLambda2(this.argument, continuation, 20)
                continuationLambda2.target = value
                return continuationLambda2
            }
            21 -> return ContinuationLambda2(this.target, this.argument, continuation, 21)
            22 -> return ContinuationLambda2(this.target, this.argument, continuation, 22)
            23 -> return ContinuationLambda2(this.target, this.flag, this.argument as ResultInfo?, continuation, 23)
            24 -> return ContinuationLambda2(this.target, this.flag, this.argument as ResultInfo?, continuation, 24)
            25 -> return ContinuationLambda2(this.target, this.argument, continuation, 25)
            else -> return ContinuationLambda2(this.target, this.argument, continuation, 26)
        }
    }

    /**
     * p2 must be the caller's continuation; the cast throws otherwise. For most ids the result is
     * whatever invokeSuspend returns on its first run: Unit when it finished without suspending,
     * or the suspended marker.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id.toInt()) {
            // Blocks 14 and 16 collect shared flows and do not produce a normal completion value.
            // Their first-run result is discarded and the caller always sees the suspended marker.
            14, 16 -> {
                (create(p1, p2 as CoroutineContinuation) as ContinuationLambda2).invokeSuspend(Unit)
                return CoroutineSignal.COROUTINE_SUSPENDED
            }
            else -> return (create(p1, p2 as CoroutineContinuation) as ContinuationLambda2).invokeSuspend(Unit)
        }
    }

    /**
     * state is Unit on the first call and the resumed value afterwards. Each branch passes it to
     * ResultChecks.throwIfFailure before using it, so a failed resumption surfaces as a thrown
     * exception. Block 11 is the exception: it catches that throwable and routes it into its
     * channel instead.
     */
    public override fun invokeSuspend(state: Any?): Any? {
        // Compared against every suspending call; returning it tells the caller the block will be
        // resumed later through this same instance.
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        // Stays null only on the illegal-state path; normal completions overwrite it with Unit or
        // a produced value.
        var result: Any? = null
        when (id.toInt()) {
            0 -> {
                val viewModel = target as EventsViewModel
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    // Collects the view model's events only while the given lifecycle allows it;
                    // EventsHandler receives each event.
                    val flow = LifecycleFlowOps.flowWithLifecycle(viewModel.events, argument as ScreenLifecycle)
                    val handler = EventsHandler(viewModel, null, 29)
                    // Set before collecting so that, when collection suspends and this instance is
                    // resumed, the branch above runs instead of starting a second collection.
                    flag = true
                    if (FlowOps.collectWith(flow, handler, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            1 -> {
                val viewModel = target as InputViewModel
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val stateHolder = viewModel.uiState()
                    val value = viewModel.uiState().value as InputUiState
                    val text = argument as String
                    // The second argument is whether the new text is empty: "" gives true, "ab"
                    // gives false, so the empty state always matches the text just stored.
                    val updated = InputUiState.copyInput(value, text, text.length == 0, null, 4)
                    flag = true
                    // updateState does not suspend here, so the block finishes in a single call
                    // and returns Unit.
                    stateHolder.updateState(null, updated)
                }
                result = Unit
                return result
            }
            2 -> {
                val viewModel = target as FormViewModel
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val stateHolder = viewModel.formState()
                    // Only the selection passed in as argument is placed into a copy of the
                    // current form state; the other values are passed as shown.
                    val updated = FormUiState.copyForm(
                        viewModel.formState().value as FormUiState, false, false, null,
                        argument as FormSelection, null, null, null, false, 247
                    )
                    flag = true
                    stateHolder.updateState(null, updated)
                }
                result = Unit
                return result
            }
            3 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val lifecycle = (target as ScreenLifecycleOwner).lifecycle
                    val refreshTarget = argument as ProfileRefreshTarget
                    val action = RefreshAction(refreshTarget, 1)
                    flag = true
                    // Registers the refresh action on the lifecycle under the "profile_refresh"
                    // key; the block stays suspended while that call waits.
                    if (LifecycleRefresher.register(lifecycle, "profile_refresh", action, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            4 -> {
                // Blocks 4, 23 and 24 never suspend, so they have no started check and run
                // straight through once.
                ResultChecks.throwIfFailure(state)
                val intent = Intent()
                val success = flag
                val info = argument as ResultInfo
                // flag here is the success value given at construction, not a started marker.
                intent.putExtra("result", success)
                intent.putExtra("info", info.toString())
                val activity = (target as ActivityResultSender).activity
                // -1 is the platform's RESULT_OK; the activity is then closed so the caller
                // receives the intent.
                activity.setResult(-1, intent)
                activity.finish()
                return Unit
            }
            5 -> {
                val viewModel = target as DetailViewModel
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    // Same shape as block 0, but with the detail view model and its own handler.
                    val flow = LifecycleFlowOps.flowWithLifecycle(viewModel.events, argument as ScreenLifecycle)
                    val handler = DetailEventHandler(viewModel, null, 5)
                    flag = true
                    if (FlowOps.collectWith(flow, handler, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            6 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    // Events are handled by a StatelessLambda that captures no view model.
                    val flow = LifecycleFlowOps.flowWithLifecycle((target as StatusViewModel).events, argument as ScreenLifecycle)
                    val handler = StatelessLambda(2, null, 9)
                    flag = true
                    if (FlowOps.collectWith(flow, handler, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            7 -> {
                val viewModel = target as DetailViewModel
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val stateHolder = viewModel.detailState()
                    val value = viewModel.detailState().value as DetailUiState
                    // A null popup clears it; the next flag is popup != null, so a null argument
                    // gives false and any popup gives true.
                    val popup = argument as DetailPopup?
                    val updated = DetailUiState.copyDetail(
                        value, null, null, null, null, null, null, null, false, false, popup,
                        popup != null, false, null, null, false, false, false, false, false, false, false,
                        false, 16775679
                    )
                    flag = true
                    stateHolder.updateState(null, updated)
                }
                result = Unit
                return result
            }
            8 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val animatable = (target as OffsetAnimation).animatable
                    val zero: Float? = 0.0f
                    val spec = argument as MotionSpec
                    flag = true
                    // Animates the target's value to 0.0 using the given motion spec; resumption
                    // arrives when the animation call resumes this instance.
                    if (AnimatedValue.animateTo(animatable, zero, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            9 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    // Reads the registered routes reflectively and keeps each scheme/host pair.
                    val declaredField = RouterRegistry::class.java.getDeclaredField("routerMetas")
                    // The field is private, so access must be enabled before the static read
                    // below.
                    declaredField.isAccessible = true
                    // Passing null reads the field as a static field.
                    val raw = declaredField.get(null)
                    // Any non-map value, including null, leads to a null list being published
                    // rather than an empty one.
                    val map: Map<*, *>? = if (raw is Map<*, *>) raw else null
                    val list: ArrayList<RouteInfo>?
                    if (map != null) {
                        list = ArrayList()
                        for (entry in map.entries) {
                            val meta = entry.value
                            var info: Any?
                            try {
                                // A null entry value makes meta!! throw; that is caught below, so
                                // the entry is skipped instead of ending the block.
                                val schemeField = meta!!.javaClass.getDeclaredField("scheme")
                                schemeField.isAccessible = true
                                val hostField = meta.javaClass.getDeclaredField("host")
                                hostField.isAccessible = true
                                // as? turns a non-String field value into null, so RouteInfo may
                                // hold a null scheme or host without failing.
                                val scheme = schemeField.get(meta) as? String
                                val host = hostField.get(meta) as? String
                                info = RouteInfo(scheme, host)
                            } catch (e: Throwable) {
                                info = OutcomeFailure(e)
                            }
                            // Any failure while reading an entry's fields is reduced to null, so
                            // one unreadable entry only drops that entry.
                            if (info is OutcomeFailure) {
                                info = null
                            }
                            val routeInfo = info as RouteInfo?
                            if (routeInfo != null) {
                                list.add(routeInfo)
                            }
                        }
                    } else {
                        list = null
                    }
                    val routeState = (argument as RouterInspector).routeListState.value as StateHolder
                    // The target is no longer needed once the list is built, so the reference is
                    // released before publishing.
                    target = null
                    flag = true
                    // Publishes the collected routes, or null when the static field held no map;
                    // the block does not suspend.
                    routeState.setState(list)
                }
                result = Unit
                return result
            }
            10 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val delta = target as ScrollDelta
                    // Reversed deltas scroll the opposite way: reversed true gives -1.0, false
                    // gives 1.0. That factor goes with the offset into OffsetMath.scale.
                    val direction = if (delta.reversed) -1.0f else 1.0f
                    val controller = (argument as ScrollNode).scroller
                    val amount = OffsetMath.scale(direction, delta.offset)
                    flag = true
                    // The scroll is requested as a suspending call; the block resumes when the
                    // scroller finishes.
                    if (controller.scrollBy(amount, false, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            11 -> {
                val channel = target as ClosableChannel
                val started = flag
                var error: Throwable? = null
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    // A failure delivered on resumption is kept rather than thrown, so the channel
                    // is still failed below.
                    try {
                        ResultChecks.throwIfFailure(state)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwIfFailure(state)
                    try {
                        val block = ChannelBlock(channel, argument as Function2<*, *, *>, null, 11)
                        flag = true
                        // When this suspends, the close and fail steps below are skipped for now
                        // and run only on resumption.
                        if (FlowOps.runInScope(block, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // The channel is closed only when the work finished without error; a failure while
                // closing becomes the error instead.
                if (error == null) {
                    try {
                        channel.close(null)
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    // Any error from the work, the resumption or closing ends the channel through
                    // fail, and the block still returns Unit.
                    channel.fail(error, false)
                }
                result = Unit
                return result
            }
            12 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val collector = target as ValueCollector
                    // Runs the supplied block with the collector inside FlowOps.runInScope,
                    // suspending until it is done.
                    val block = CollectorBlock(collector, argument as Function2<*, *, *>, null, 16)
                    flag = true
                    if (FlowOps.runInScope(block, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            13 -> {
                val started = flag
                if (started) {
                    // Unlike most blocks, this one returns the copy result itself: the resumed
                    // state, or copyTo's direct return value.
                    if (started) {
                        ResultChecks.throwIfFailure(state)
                        result = state
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwIfFailure(state)
                    val source = target as ReadChannel
                    val sink = argument as WriteTarget
                    val writer = TargetWriter(sink)
                    flag = true
                    // Copies from the read channel into the wrapped sink with Long.MAX_VALUE as
                    // the limit.
                    result = ChannelCopy.copyTo(source, writer, Long.MAX_VALUE, this)
                    if (result == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            14 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    // Collects the shared events with a handler bound to the given activity.
                    // invoke reports this block as suspended whatever happens here.
                    val events = (target as NavigationEvents).sharedEvents
                    val handler = ActivityEventHandler(argument as Activity, null, 4)
                    flag = true
                    if (FlowOps.collectWith(events, handler, this) == suspended) {
                        return suspended
                    }
                }
                // Reached only if collection returns, which the message treats as impossible for a
                // shared flow.
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return result
            }
            15 -> {
                // Read before the started check so the value is available to emit on the first
                // run.
                val value = target
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val collector = argument as ValueCollector
                    // Cleared before emitting so this instance does not keep the value while
                    // suspended.
                    target = null
                    flag = true
                    if (collector.emit(value, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            16 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val events = (target as ScreenEvents).sharedEvents
                    val handler = ActivityEventHandler(argument as Activity, null, 5)
                    flag = true
                    if (FlowOps.collectWith(events, handler, this) == suspended) {
                        return suspended
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return result
            }
            17 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val flow = LifecycleFlowOps.flowWithLifecycle((target as ScreenEvents).events, argument as ScreenLifecycle)
                    val handler = StatelessLambda(2, null, 11)
                    flag = true
                    if (FlowOps.collectWith(flow, handler, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            18 -> {
                val started = flag
                val produced: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                    produced = state
                } else {
                    ResultChecks.throwIfFailure(state)
                    // target must be a one-argument block that takes this instance as its
                    // continuation; its result is either the produced value or the suspended
                    // marker.
                    val block = target as Function1<Any?, Any?>
                    flag = true
                    produced = block.invoke(this)
                    if (produced == suspended) {
                        return suspended
                    }
                }
                // Runs on both paths: after an immediate result or after resumption with the
                // produced value. It requires a CallResult and a ResultSink.
                ResultDelivery.deliver(produced as CallResult, argument as ResultSink)
                result = Unit
                return result
            }
            19 -> {
                val started = flag
                val response: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                    response = state
                } else {
                    ResultChecks.throwIfFailure(state)
                    val client = ApiClients.client
                    // The order id in target is appended to the orders path, so for example id 42
                    // requests /restful/v1/orders/42.
                    val path = StringConcat.concat("/restful/v1/orders/", target as String)
                    val options = EmptyOptions.INSTANCE
                    val method = RequestMethod.GET
                    val dispatcher = IoDispatcher.INSTANCE
                    val request = OrderRequest(client, path, method, options, null, 14)
                    flag = true
                    // The GET request runs on the IO dispatcher; resumption brings the response
                    // back as state.
                    response = ContextOps.runOn(dispatcher, request, this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                // Assumes the response's data is an OrderDetail; any other type makes the cast
                // throw.
                val order = (response as ApiResponse).data as OrderDetail
                val stateHolder = (argument as OrderViewModel).orderState()
                // Compare-and-set retry loop: if another writer changes the state between the read
                // and the write, the copy is rebuilt from the newer value and retried until one
                // write succeeds.
                while (true) {
                    val value = stateHolder.value
                    if (stateHolder.compareAndSet(value, OrderUiState.copyOrder(value as OrderUiState, order, null, 0, false, 14))) {
                        break
                    }
                }
                result = Unit
                return result
            }
            20 -> {
                // Re-read on every entry, including resumption, so storing the error back into
                // target below keeps it available after the delay.
                val error = target as ApiError?
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    // Only an error with exactly this code closes the activity and waits before
                    // the toast; any other error, or none, skips straight to the toast step.
                    if (error != null && error.code == 30060) {
                        val activity = argument as Activity?
                        activity?.finish()
                        target = error
                        flag = true
                        // A 250 ms pause after finishing the activity and before the toast below
                        // is shown.
                        if (Delays.delay(250L, this) == suspended) {
                            return suspended
                        }
                    }
                }
                val message: String? = error?.message
                // A null error or null message shows nothing; otherwise a custom layout toast
                // carries the text.
                if (message != null) {
                    val view = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null)
                    val textView = view.findViewById<View>(com.evdenia.app.R.id.custom_toast_text)
                    (textView as TextView).setText(message)
                    val toast = Toast(AppContext.get())
                    toast.setView(view)
                    // The toast is shown through ViewUtils with the position values given here.
                    ViewUtils.showToast(toast, 0, 81, 0, 100)
                }
                result = Unit
                return result
            }
            21 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val flow = target as ValueFlow
                    // Each value collected from the flow is passed to the update target through
                    // the adapter.
                    val adapter = CollectorAdapter(argument as UpdateTarget, 8)
                    flag = true
                    if (flow.collect(adapter, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            22 -> {
                val viewModel = target as PageViewModel
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    // Same lifecycle-bound collection as blocks 0 and 5, for the page view model.
                    val flow = LifecycleFlowOps.flowWithLifecycle(viewModel.events, argument as ScreenLifecycle)
                    val handler = PageEventHandler(viewModel, null, 0)
                    flag = true
                    if (FlowOps.collectWith(flow, handler, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            23 -> {
                ResultChecks.throwIfFailure(state)
                val intent = Intent()
                val success = flag
                // Nullable here, unlike blocks 4 and 24; Kotlin's toString on a null receiver
                // yields "null", so the extra is still written.
                val info = argument as ResultInfo?
                intent.putExtra("result", success)
                intent.putExtra("info", info.toString())
                val activity = (target as ActivityResultReporter).activity
                activity.setResult(-1, intent)
                activity.finish()
                return Unit
            }
            24 -> {
                ResultChecks.throwIfFailure(state)
                val intent = Intent()
                val success = flag
                val info = argument as ResultInfo
                intent.putExtra("result", success)
                intent.putExtra("info", info.toString())
                // Same result flow as block 4, but through a different holder type for the
                // activity.
                val activity = (target as ActivityResultNotifier).activity
                activity.setResult(-1, intent)
                activity.finish()
                return Unit
            }
            25 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                } else {
                    ResultChecks.throwIfFailure(state)
                    val viewModel = target as WebViewModel
                    // Builds a flow from the view model's web state; each value is applied to the
                    // WebView through the updater.
                    val flow = ContextOps.flowFrom(WebStateSource(viewModel, 29))
                    val updater = WebViewUpdater(argument as WebView, 0)
                    flag = true
                    if (flow.collect(updater, this) == suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            else -> {
                val activity = target as XenditPayContextActivity
                val started = flag
                val response: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwIfFailure(state)
                    response = state
                } else {
                    ResultChecks.throwIfFailure(state)
                    // Shown before the request is sent; it is dismissed only after a response
                    // arrives, on either the direct or the resumed path.
                    activity.loadingDialog().show()
                    val client = ApiClients.client
                    // The request body is a single map entry with the amount string under
                    // "amount".
                    val body = MapFactory.singleEntry("amount", argument as String)
                    val options = EmptyOptions.INSTANCE
                    val method = RequestMethod.POST
                    val dispatcher = IoDispatcher.INSTANCE
                    val request = RechargeRequest(client, method, options, body, null, 26)
                    flag = true
                    response = ContextOps.runOn(dispatcher, request, this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                // Reached either directly, if the request did not suspend, or on resumption with
                // the response as state.
                val apiResponse = response as ApiResponse
                activity.loadingDialog().dismiss()
                val error = apiResponse.error
                // On an error the message is shown, the activity finishes with a false result and
                // no navigation happens.
                if (error != null) {
                    val message = error.message
                    activity.showMessage(message, false)
                    XenditPayContextActivity.finishWithResult(activity, false, null, message, 2)
                    result = Unit
                } else {
                    val paymentInfo = apiResponse.data as RechargePaymentInfo?
                    val route = RouteBuilder.create("chargespot://xendit_qr_code")
                    val encoded: String?
                    if (paymentInfo != null) {
                        var encodedResult: Any?
                        try {
                            val json = JsonProvider.json
                            // Serializes the payment info to JSON for the route extra; a
                            // serialization failure is caught and turned into null below.
                            encodedResult = json.encode(RechargePaymentInfo.Companion.serializer(), paymentInfo)
                        } catch (e: Throwable) {
                            encodedResult = OutcomeFailure(e)
                        }
                        // A failed encoding leaves the paymentInfo extra null rather than aborting
                        // navigation.
                        encoded = (if (encodedResult is OutcomeFailure) null else encodedResult) as String?
                    } else {
                        encoded = null
                    }
                    val builder = (route.withString("paymentInfo", encoded) as RouteBuilder).withString("type", "recharge") as RouteBuilder
                    // The activity's request code is copied so the next screen's result comes back
                    // to this activity.
                    builder.requestCode = activity.requestCode
                    builder.navigate(activity, null)
                    result = Unit
                }
                return result
            }
        }
    }
}
