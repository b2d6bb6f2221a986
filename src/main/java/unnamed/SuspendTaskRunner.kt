/*
 * Runs many unrelated coroutine bodies from one suspend-lambda class, with the `caseIndex` byte
 * fixed at construction choosing the body. Each constructor stores its captured values in the five
 * generic slots `stateV`..`stateZ`, and `create` reads them back in that same order to build a
 * fresh runner of the same case for each invocation. `invoke` does `create` then `invokeSuspend`,
 * which hands off to one private method per case. Each case method is a small state machine: on
 * first entry it sets `invoked` and calls one suspend function with `this` as continuation. On
 * resume it checks the result, and it parks locals in the slots across the suspension.
 */
package unnamed

import ads_mobile_sdk.a21
import ads_mobile_sdk.a31
import ads_mobile_sdk.f21
import ads_mobile_sdk.f34
import ads_mobile_sdk.ha
import ads_mobile_sdk.hf3
import ads_mobile_sdk.ik3
import ads_mobile_sdk.iy2
import ads_mobile_sdk.j21
import ads_mobile_sdk.ky2
import ads_mobile_sdk.l2
import ads_mobile_sdk.m21
import ads_mobile_sdk.n21
import ads_mobile_sdk.n41
import ads_mobile_sdk.o22
import ads_mobile_sdk.oo2
import ads_mobile_sdk.p24
import ads_mobile_sdk.pf3
import ads_mobile_sdk.qa3
import ads_mobile_sdk.rh3
import ads_mobile_sdk.t61
import ads_mobile_sdk.u21
import ads_mobile_sdk.uh3
import ads_mobile_sdk.v44
import ads_mobile_sdk.w31
import ads_mobile_sdk.yx2
import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import java.nio.charset.Charset
import java.util.concurrent.CancellationException

/**
 * Used both as a two-argument function (scope or channel, continuation) and as its own
 * continuation; a runner object serves one run of its case, and a new run goes through `create` to
 * get a fresh object.
 */
class SuspendTaskRunner : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * False on first entry and true once the body has reached its suspension point. Every case has
     * one resume point; cases 13 and 19 loop but re-enter the same one. So a single flag tells
     * setup apart from resumption.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * Constructors without an index argument hard-code 2, 4, 8, 9, 13, 14 or 20. The rest take the
     * value from the caller. In both `create` and `invokeSuspend`, any value not listed falls to
     * case 25.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * General slot, reused per case: a constructor argument in most cases, the invocation value in
     * case 13, and in cases 21 and 22 the list or map owner read on first entry.
     */
    @JvmField
    var stateY: Any? = null

    /**
     * Holds a constructor argument, or the invocation value for cases 1, 7 and 15. Cases 12, 13,
     * 21, 22 and 25 overwrite it with a local that must survive suspension.
     */
    @JvmField
    var stateV: Any? = null

    /**
     * Holds a constructor argument, and in cases 12, 13, 21 and 22 a local saved before suspending
     * so the resume branch can restore it.
     */
    @JvmField
    var stateW: Any? = null

    /**
     * The only slot assigned solely in constructors, so it carries its constructor input unchanged
     * through every suspension of the run.
     */
    @JvmField
    val stateZ: Any?

    @JvmField
    var stateX: Any? = null

    /**
     * Case 9 layout: model in V, lifecycle in W, callback in X, first state in Z, second state in
     * Y. `create` and `runCase9` must read the slots with this same mapping.
     */
    constructor(
        model: CallbackEventsModel?,
        lifecycle: LifecycleHandle?,
        callback: Function1<*, *>?,
        firstState: MutableStateHandle?,
        secondState: MutableStateHandle?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        // Hard-coded here because `create` rebuilds case 9 through this constructor, not through
        // one of the indexed forms.
        caseIndex = 9
        stateV = model
        stateW = lifecycle
        stateX = callback
        stateZ = firstState
        stateY = secondState
    }

    /**
     * Case 2 layout: the layout state goes in V and the mutable state in Z, while session, edit
     * and IME holders go in W, X and Y. This differs from the other five-value forms.
     */
    constructor(
        layoutState: TextLayoutState?,
        state: MutableStateHandle?,
        sessionState: InputSessionState?,
        editState: EditState?,
        imeOptions: ImeOptionsHolder?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        caseIndex = 2
        stateV = layoutState
        stateZ = state
        stateW = sessionState
        stateX = editState
        stateY = imeOptions
    }

    /**
     * Case 4 puts the text string in Z and the activity in Y; `runCase4` passes them to its
     * collector in that order.
     */
    constructor(
        model: TextEventsModel?,
        lifecycle: LifecycleHandle?,
        text: String?,
        navigation: NavigationHandle?,
        activity: Activity?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        caseIndex = 4
        stateV = model
        stateW = lifecycle
        stateZ = text
        stateX = navigation
        stateY = activity
    }

    /**
     * Case 14 stores the activity in Y and the navigation handle in X, the reverse of the indexed
     * five-value constructor.
     */
    constructor(
        model: NavigationEventsModel?,
        lifecycle: LifecycleHandle?,
        state: MutableStateHandle?,
        activity: Activity?,
        navigation: NavigationHandle?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        caseIndex = 14
        stateV = model
        stateW = lifecycle
        stateZ = state
        stateY = activity
        stateX = navigation
    }

    /**
     * Case 8 takes the activity first and stores it in Y; `runCase8` reads its intent before
     * collecting.
     */
    constructor(
        activity: Activity?,
        model: CodeEventsModel?,
        lifecycle: LifecycleHandle?,
        codeState: MutableStateHandle?,
        otherState: MutableStateHandle?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        caseIndex = 8
        stateY = activity
        stateV = model
        stateW = lifecycle
        stateZ = codeState
        stateX = otherState
    }

    /**
     * Only the queue is captured. `create` puts the scope it is invoked with into Y, and
     * `runCase13` later fills V, W and X with its reference holders.
     */
    constructor(queue: PruningQueue?, completion: ContinuationHandle?) : super(2, completion) {
        caseIndex = 13
        stateZ = queue
    }

    /**
     * Two-value form used by cases 12, 21 and 22: first value in Y, second in Z, leaving V, W and
     * X free for values saved across suspension.
     */
    constructor(first: Any?, second: Any?, completion: ContinuationHandle?, index: Byte) : super(2, completion) {
        caseIndex = index
        stateY = first
        stateZ = second
    }

    /**
     * The explicit index picks the case; the activity goes in Y and the two state handles in Z and
     * X. Case 10 is rebuilt through this form.
     */
    constructor(
        first: Any?,
        second: Any?,
        activity: Activity?,
        state: MutableStateHandle?,
        otherState: MutableStateHandle?,
        completion: ContinuationHandle?,
        index: Byte
    ) : super(2, completion) {
        caseIndex = index
        stateV = first
        stateW = second
        stateY = activity
        stateZ = state
        stateX = otherState
    }

    /**
     * Four-value form that leaves V empty. For cases 1, 7 and 15, `create` fills V with the
     * invocation value right after building; case 25 later uses V for its isolate.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: ContinuationHandle?,
        index: Byte
    ) : super(2, completion) {
        caseIndex = index
        stateW = first
        stateX = second
        stateY = third
        stateZ = fourth
    }

    /**
     * General five-value form, filling V through Z in argument order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: ContinuationHandle?,
        index: Byte
    ) : super(2, completion) {
        caseIndex = index
        stateV = first
        stateW = second
        stateX = third
        stateY = fourth
        stateZ = fifth
    }

    /**
     * Case 20: listener name in V, listener in W, then request, ad and target in X, Y and Z, in
     * the order `runCase20` forwards them.
     */
    constructor(
        listenerName: String?,
        listener: AdListenerHandle?,
        completion: ContinuationHandle?,
        request: ik3?,
        ad: l2?,
        target: AdLoadTarget?
    ) : super(2, completion) {
        caseIndex = 20
        stateV = listenerName
        stateW = listener
        stateX = request
        stateY = ad
        stateZ = target
    }

    /**
     * Builds a new runner of the same case from this one's slots, with `completion` as its
     * continuation. Where a case needs the invocation value, it goes into the slot that case's
     * body reads it from: V for 1, 7 and 15, X for 12, Y for 13. Other cases ignore `value`.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        // Read once because `stateZ` is a `val`; every branch passes it along as the last or
        // matching slot.
        val z = stateZ
        // Each branch casts the slots back to the types the matching constructor stored. A slot
        // holding the wrong type fails here with a cast exception before any body runs.
        return when (caseIndex.toInt()) {
            0 -> SuspendTaskRunner(stateV as ActivityEventsModel?, stateW as LifecycleHandle?, stateX as NavigationHandle?, stateY as Activity?, z as MutableStateHandle?, completion, 0)
            // The session scope must reach the body, and the four-value constructor has no
            // parameter for it, so it is set afterwards.
            1 -> {
                val runner = SuspendTaskRunner(stateW as ViewInputHost?, stateX as SessionCallback?, stateY as InputSessionHolder?, z as InputHandler?, completion, 1)
                runner.stateV = value
                runner
            }
            2 -> SuspendTaskRunner(stateV as TextLayoutState?, z as MutableStateHandle?, stateW as InputSessionState?, stateX as EditState?, stateY as ImeOptionsHolder?, completion)
            3 -> SuspendTaskRunner(stateV as BringIntoViewRequester?, stateW as TextFieldValueState?, stateX as TextLayoutState?, stateY as LayoutResultHolder?, z as OffsetMapping?, completion, 3)
            4 -> SuspendTaskRunner(stateV as TextEventsModel?, stateW as LifecycleHandle?, z as String?, stateX as NavigationHandle?, stateY as Activity?, completion)
            5 -> SuspendTaskRunner(stateV as ScreenEventsModel?, stateW as LifecycleHandle?, stateX as NavigationHandle?, stateY as Activity?, z as MutableStateHandle?, completion, 5)
            6 -> SuspendTaskRunner(stateV as PageEventsModel?, stateW as LifecycleHandle?, stateX as NavigationHandle?, stateY as Activity?, z as MutableStateHandle?, completion, 6)
            7 -> {
                val runner = SuspendTaskRunner(stateW as ContentSerializer?, stateX, stateY as TypeInfoHandle?, z as Charset?, completion, 7)
                runner.stateV = value
                runner
            }
            8 -> SuspendTaskRunner(stateY as Activity?, stateV as CodeEventsModel?, stateW as LifecycleHandle?, z as MutableStateHandle?, stateX as MutableStateHandle?, completion)
            9 -> SuspendTaskRunner(stateV as CallbackEventsModel?, stateW as LifecycleHandle?, stateX as Function1<*, *>?, z as MutableStateHandle?, stateY as MutableStateHandle?, completion)
            10 -> SuspendTaskRunner(stateV as FinishEventsModel?, stateW as LifecycleHandle?, stateY as Activity?, z as MutableStateHandle?, stateX as MutableStateHandle?, completion, 10)
            11 -> SuspendTaskRunner(stateV as RequestEventsModel?, stateW as LifecycleHandle?, stateX as RequestLauncher?, stateY as Activity?, z as MutableStateHandle?, completion, 11)
            12 -> {
                val runner = SuspendTaskRunner(stateY as LoginPlatform?, z as PlatformStateStore?, completion, 12)
                runner.stateX = value
                runner
            }
            // Cases 12 and 13 keep the invocation value in a slot their body reads on first entry,
            // set after construction for the same reason.
            13 -> {
                val runner = SuspendTaskRunner(z as PruningQueue?, completion)
                runner.stateY = value
                runner
            }
            14 -> SuspendTaskRunner(stateV as NavigationEventsModel?, stateW as LifecycleHandle?, z as MutableStateHandle?, stateY as Activity?, stateX as NavigationHandle?, completion)
            15 -> {
                val runner = SuspendTaskRunner(stateW as GestureInputScope?, stateX as ScrollStateHandle?, stateY as AnimationSpecHolder?, z as DragConfig?, completion, 15)
                runner.stateV = value
                runner
            }
            16 -> SuspendTaskRunner(stateV as PanelEventsModel?, stateW as LifecycleHandle?, stateX as NavigationHandle?, stateY as Activity?, z as MutableStateHandle?, completion, 16)
            17 -> SuspendTaskRunner(stateV as FormViewModel?, stateW as String?, stateX as String?, stateY as String?, z as String?, completion, 17)
            18 -> SuspendTaskRunner(stateV as DetailEventsModel?, stateW as LifecycleHandle?, stateX as NavigationHandle?, stateY as Activity?, z as MutableStateHandle?, completion, 18)
            19 -> SuspendTaskRunner(stateV as String?, stateW as BindInfo?, stateY as Activity?, z as MutableStateHandle?, stateX as MutableLongState?, completion, 19)
            // Rebuilds case 20 through its dedicated constructor, so the listener, request, ad and
            // target keep their slot positions.
            20 -> SuspendTaskRunner(stateV as String?, stateW as AdListenerHandle?, completion, stateX as ik3?, stateY as l2?, z as AdLoadTarget?)
            21 -> SuspendTaskRunner(stateY as ky2?, z as iy2?, completion, 21)
            22 -> SuspendTaskRunner(stateY as oo2?, z as Pair<*, *>?, completion, 22)
            23 -> SuspendTaskRunner(stateV as o22?, stateW as ViewGroup?, stateX as qa3?, stateY as Activity?, z as Window?, completion, 23)
            24 -> SuspendTaskRunner(stateV as v44?, stateW as t61?, stateX as String?, stateY as String?, z as String?, completion, 24)
            else -> SuspendTaskRunner(stateW as uh3?, stateX as SandboxEnvironment?, stateY as pf3?, z as ArrayList<*>?, completion, 25)
        }
    }

    /**
     * Entry point when the runner is called as a function. Most cases build a fresh runner via
     * `create` and run its body at once, returning either its result or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val z = stateZ
        return when (caseIndex.toInt()) {
            // Case 1's body either suspends or throws, so the caller is handed the marker directly
            // rather than the body's return value.
            1 -> {
                (create(p1 as CoroutineScopeHandle?, p2 as ContinuationHandle) as SuspendTaskRunner).invokeSuspend(Unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            // Case 7 receives the write channel rather than a scope.
            7 -> (create(p1 as WriteChannelHandle?, p2 as ContinuationHandle) as SuspendTaskRunner).invokeSuspend(Unit)
            // Cases 21 and 22 ignore `p1` and build the runner directly, copying only the two
            // captured values.
            21 -> SuspendTaskRunner(stateY as ky2?, z as iy2?, p2 as ContinuationHandle?, 21).invokeSuspend(Unit)
            22 -> SuspendTaskRunner(stateY as oo2?, z as Pair<*, *>?, p2 as ContinuationHandle?, 22).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScopeHandle?, p2 as ContinuationHandle) as SuspendTaskRunner).invokeSuspend(Unit)
        }
    }

    /**
     * Called on first run with `Unit` and again on resume with the awaited call's result, which
     * may wrap a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> runCase0(result)
            1 -> runCase1(result)
            2 -> runCase2(result)
            3 -> runCase3(result)
            4 -> runCase4(result)
            5 -> runCase5(result)
            6 -> runCase6(result)
            7 -> runCase7(result)
            8 -> runCase8(result)
            9 -> runCase9(result)
            10 -> runCase10(result)
            11 -> runCase11(result)
            12 -> runCase12(result)
            13 -> runCase13(result)
            14 -> runCase14(result)
            15 -> runCase15(result)
            16 -> runCase16(result)
            17 -> runCase17(result)
            18 -> runCase18(result)
            19 -> runCase19(result)
            20 -> runCase20(result)
            // Cases 21 and 22 return a value other than `Unit`: a boolean for the insert and the
            // removed map value.
            21 -> insertByEcpm(result)
            22 -> removeEntryLocked(result)
            23 -> attachToWindow(result)
            24 -> forwardStrings(result)
            else -> runCase25(result)
        }
    }

    /**
     * Collects lifecycle-gated events of the model with a latest-value collector. Cases 4, 5, 6,
     * 8, 9, 10, 11, 14, 16 and 18 differ from this only in model type and collector.
     */
    private fun runCase0(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        // Resume path: the collection has ended, so the only work left is to rethrow a failure or
        // fall through to `Unit`.
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The event flow is filtered by the given lifecycle handle before collection.
            val flow = FlowExtensions.flowWithLifecycle((stateV as ActivityEventsModel).events, stateW as LifecycleHandle?)
            val collector = CollectorLambda(stateX as NavigationHandle?, stateY as Activity?, stateZ as MutableStateHandle?, null, 0)
            // Set before the call so that, if it suspends, the next `invokeSuspend` goes straight
            // to the resume branch.
            invoked = true
            // Only the suspension marker is passed up; any other return value means collection
            // finished synchronously, and the body returns `Unit`.
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Opens a platform input session on the host view and keeps it in `holder.activeSession` while
     * `startSession` is suspended. The method either suspends or throws. Every path that reaches
     * the end, whether a resumed failure, a resumed normal completion or a synchronous throw from
     * `startSession`, clears `activeSession` and rethrows.
     */
    private fun runCase1(result: Any?): Any? {
        val holder = stateY as InputSessionHolder
        val host = stateW as ViewInputHost
        val scope = stateV as CoroutineScopeHandle?
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        // On resume a normal result is turned into a `NothingValueException`, so the clean-up
        // below always runs and always ends in a throw.
        val failure = if (invoked) {
            try {
                ResultChecks.throwOnFailure(result)
                // the session never returns normally
                throw NothingValueException(0)
            } catch (e: Throwable) {
                e
            }
        } else {
            // First entry. A failed result throws here, before any session or state is created.
            ResultChecks.throwOnFailure(result)
            val focusTracker = ViewFocusTracker(host.view)
            val session = PlatformInputSession(host.view, InputHandlerAdapter(stateZ as InputHandler?), focusTracker)
            // When the debug flag is on, a helper coroutine is launched in the session scope with
            // the holder and focus tracker; it must start before `stateV` is cleared.
            if (InputDebugFlags.enabled) {
                CoroutineBuilders.launch(scope, null, null, SessionLambda(holder, focusTracker, null, 3), 3)
            }
            val callback = stateX as SessionCallback?
            callback?.invoke(session)
            holder.activeSession = session
            try {
                // The scope is already held in a local, so the slot is released before suspending.
                stateV = null
                invoked = true
                // Suspends for the whole session; resumption re-enters at the `invoked` branch
                // above.
                host.startSession(session, this)
                // Returned without checking what `startSession` gave back; the method is only left
                // again through a resume or a throw.
                return marker
            } catch (e: Throwable) {
                e
            }
        }
        // Reached with `failure` holding either the resumed error or the exception thrown by
        // `startSession`.
        holder.activeSession = null
        throw failure
    }

    /**
     * Collects a snapshot flow of the mutable state into a text-state collector.
     * `TextLayoutCleanup.release` runs on every non-suspending exit: normal completion, a failed
     * resume, or a throw while starting the flow. While suspended, it is deferred until
     * resumption.
     */
    private fun runCase2(result: Any?): Any? {
        val layoutState = stateV as TextLayoutState?
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        // Resume path: a failure releases the layout state before rethrowing; success falls to the
        // release at the end.
        if (invoked) {
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                TextLayoutCleanup.release(layoutState)
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // Both flow creation and collection are inside the try, so an error in either releases
            // the layout state.
            try {
                val flow = CoroutineBuilders.snapshotFlow(StateLambda(stateZ as MutableStateHandle?, 7))
                val collector = TextStateCollector(layoutState, stateW as InputSessionState?, stateX as EditState?, stateY as ImeOptionsHolder?, 0)
                invoked = true
                if (flow.collect(collector, this) === marker) {
                    return marker
                }
            } catch (e: Throwable) {
                TextLayoutCleanup.release(layoutState)
                throw e
            }
        }
        // Normal completion, whether the collection returned at once or after a resume.
        TextLayoutCleanup.release(layoutState)
        return Unit
    }

    /**
     * Asks the requester to scroll the cursor at the selection end into view. The first entry
     * computes the rect and makes one suspending call.
     */
    private fun runCase3(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val requester = stateV as BringIntoViewRequester
            val value = stateW as TextFieldValueState
            val params = (stateX as TextLayoutState).params
            val layout = (stateY as LayoutResultHolder).layoutResult
            val mapping = stateZ as OffsetMapping
            invoked = true
            // The selection end is mapped from original to transformed offsets, because the layout
            // result describes the transformed text.
            val offset = mapping.originalToTransformed(TextRanges.end(value.selection))
            // For text "abc": an end offset of 1 uses `cursorRect(1)`, and an end offset of 3
            // (past the last character) uses `cursorRect(2)`. Only an offset of 0 at or beyond the
            // text length takes the last branch.
            val rect: BoundsRect = if (offset < layout.layoutInput.text.rawText.length) {
                layout.cursorRect(offset)
            } else if (offset != 0) {
                layout.cursorRect(offset - 1)
            } else {
                // empty text: a one pixel wide rect of the line height
                val height = (TextSizing.measure(params.style, params.density, params.fontResolver, params.sampleText) and 0xffffffffL).toInt().toFloat()
                // The measured value is a packed Long, and the mask above keeps its low 32 bits
                // before they become the rect's bottom edge.
                BoundsRect(0.0f, 0.0f, 1.0f, height)
            }
            // Suspends until the requester finishes; the resume branch only checks the result.
            if (requester.bringIntoView(rect, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Same shape as case 0, except the collector also receives the model itself and the text
     * string.
     */
    private fun runCase4(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = FlowExtensions.flowWithLifecycle((stateV as TextEventsModel).events, stateW as LifecycleHandle?)
            // The text comes from Z and the activity from Y, matching where the case-4 constructor
            // stored them.
            val collector = TextEventCollector(stateV as TextEventsModel?, stateZ as String?, stateX as NavigationHandle?, stateY as Activity?, null, 4)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Same flow as case 0 over a screen model, with the collector's trailing argument set to 1.
     */
    private fun runCase5(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = FlowExtensions.flowWithLifecycle((stateV as ScreenEventsModel).events, stateW as LifecycleHandle?)
            // Collector captures navigation, activity and state in the same order as in case 0.
            val collector = CollectorLambda(stateX as NavigationHandle?, stateY as Activity?, stateZ as MutableStateHandle?, null, 1)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Same flow as case 0 over a page model, with the collector's trailing argument set to 2.
     */
    private fun runCase6(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = FlowExtensions.flowWithLifecycle((stateV as PageEventsModel).events, stateW as LifecycleHandle?)
            // Only the model type and this trailing argument distinguish this body from cases 0,
            // 5, 16 and 18.
            val collector = CollectorLambda(stateX as NavigationHandle?, stateY as Activity?, stateZ as MutableStateHandle?, null, 2)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Serializes the content into the write channel passed to `invoke`, using the captured type
     * info and charset, with one suspending write.
     */
    private fun runCase7(result: Any?): Any? {
        val channel = stateV as WriteChannelHandle?
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val serializer = stateW as ContentSerializer
            val content = stateX as ContentValue
            val typeInfo = stateY as TypeInfoHandle
            // A null charset is passed straight on to the serializer.
            val charset = stateZ as Charset?
            stateV = null
            invoked = true
            // The channel is kept in a local, so the slot cleared just above is not needed on
            // resume.
            if (serializer.writeContent(content, typeInfo, charset, channel, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Seeds the code state from the launching intent, then collects code events like case 0.
     */
    private fun runCase8(result: Any?): Any? {
        val activity = stateY as Activity?
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val codeState = stateZ as MutableStateHandle
            // Null if the activity, its intent or the "code" extra is missing.
            val code: String? = activity?.intent?.getStringExtra("code")
            // Missing values become an empty string. This runs once per invocation, before
            // collection starts, and not again on resume.
            codeState.setValue(code ?: "")
            val flow = FlowExtensions.flowWithLifecycle((stateV as CodeEventsModel).events, stateW as LifecycleHandle?)
            val collector = CodeEventCollector(activity, stateX as MutableStateHandle?, null, 1)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Collects callback events with a three-argument collector capturing the callback and both
     * state handles.
     */
    private fun runCase9(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = FlowExtensions.flowWithLifecycle((stateV as CallbackEventsModel).events, stateW as LifecycleHandle?)
            // The first state comes from Z and the second from Y, matching the case-9 constructor.
            val collector = ThreeArgLambda(stateX as Function1<*, *>?, stateZ as MutableStateHandle?, stateY as MutableStateHandle?, null, 8)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Collects finish events with a collector capturing the activity and both state handles.
     */
    private fun runCase10(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = FlowExtensions.flowWithLifecycle((stateV as FinishEventsModel).events, stateW as LifecycleHandle?)
            val collector = ThreeArgLambda(stateY as Activity?, stateZ as MutableStateHandle?, stateX as MutableStateHandle?, null, 10)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Collects request events with a collector that captures the request launcher, activity and
     * state.
     */
    private fun runCase11(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = FlowExtensions.flowWithLifecycle((stateV as RequestEventsModel).events, stateW as LifecycleHandle?)
            // Besides the launcher, the collector captures the same activity and state slots as in
            // case 0.
            val collector = RequestEventCollector(stateX as RequestLauncher?, stateY as Activity?, stateZ as MutableStateHandle?, null, 23)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Looks up a description for a login platform over the network and stores it with the platform
     * in the store's state. Any failure, whether in the request, the response cast, JSON access or
     * the state update, is swallowed and leaves the state as it was.
     */
    private fun runCase12(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        val platform: LoginPlatform?
        val store: PlatformStateStore?
        var response: Any? = null
        // Cleared whenever the request fails, so the parsing block is skipped.
        var fetched = true
        // On resume, platform and store come from V and W, where the first entry moved them before
        // suspending.
        if (invoked) {
            store = stateW as PlatformStateStore?
            platform = stateV as LoginPlatform?
            try {
                ResultChecks.throwOnFailure(result)
                response = result
            } catch (e: Throwable) {
                fetched = false
            }
        } else {
            ResultChecks.throwOnFailure(result)
            platform = stateY as LoginPlatform?
            store = stateZ as PlatformStateStore?
            try {
                // Each of three platforms maps to a fixed id string; a platform outside this map
                // gives a null id, which is still sent as the "id" query value.
                val platformIds = MapBuilders.mapOfPairs(
                    Pair(LoginPlatform.Google, "144"),
                    Pair(LoginPlatform.Facebook, "7"),
                    Pair(LoginPlatform.Wechat, "14")
                )
                // The id is read from the map by the platform's identity.
                val platformId = platformIds.get(platform) as String?
                val query = SingletonMaps.mapOfPair(Pair("id", platformId))
                val call = RequestCallLambda(HttpMethodValues.defaultMethod, ResponseFormats.standard, EmptyHeaders.instance, query, null, 15)
                stateX = null
                // Y and Z keep their values, but the body reads V and W on resume, so both are
                // copied there before the suspending call.
                stateV = platform
                stateW = store
                invoked = true
                // Runs the request on the IO dispatcher; the value is the response unless the call
                // suspended.
                response = CoroutineBuilders.withContext(DispatcherHolder.io, call, this)
                if (response === marker) {
                    return marker
                }
            } catch (e: Throwable) {
                fetched = false
            }
        }
        // Reached with the response either from a direct return or from the resumed result.
        if (fetched) {
            try {
                var description: Any? = null
                // A body that is not a JSON object fails the cast and is swallowed below.
                val body = (response as ApiResponse).body as JsonObjectNode?
                if (body != null) {
                    val element = body.get("desc") as JsonElementNode?
                    if (element != null) {
                        val primitive = JsonNodes.primitive(element)
                        // A missing body, a missing "desc" key or a JSON null all leave the
                        // description null, and it is still stored paired with the platform.
                        if (primitive !is JsonNullNode) {
                            description = primitive.content()
                        }
                    }
                }
                // A null store throws here and is swallowed like other errors.
                val stateFlow = store!!.stateFlow()
                // Compare-and-set loop: if another writer changes the value between the read and
                // the set, it re-reads and rebuilds the copy, so that write is not lost.
                while (true) {
                    val current = stateFlow.getValue()
                    val updated = PlatformState.copy(current as PlatformState?, false, false, null, null, null, null, Pair(platform, description), false, 191)
                    // Identity-based compare, so only the exact value read just above is replaced.
                    if (stateFlow.compareAndSet(current, updated)) {
                        break
                    }
                }
            } catch (e: Throwable) {
                // a failed lookup leaves the state unchanged
            }
        }
        return Unit
    }

    /**
     * Runs a processing queue. It waits on a select between new input from the channel and the
     * completion of the current job. After each wake-up it starts the next pending item when no
     * job is running. `onProcessingFinished` is always called at the end, and only a
     * non-cancellation failure is passed to it and rethrown.
     */
    private fun runCase13(result: Any?): Any? {
        val queue = stateZ as PruningQueue
        val pending = queue.pendingItems as ItemDeque
        val scope = stateY as CoroutineScopeHandle?
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        val currentItem: ObjectRefHolder
        val currentSignal: ObjectRefHolder
        val currentJob: ObjectRefHolder
        // The three reference holders are shared with the select clause lambdas, which can change
        // them. On resume they are restored from X, W and V, where they were saved before
        // suspending.
        if (invoked) {
            currentJob = stateX as ObjectRefHolder
            currentSignal = stateW as ObjectRefHolder
            currentItem = stateV as ObjectRefHolder
        } else {
            // On first entry the item holder is built from the incoming result; the signal and job
            // holders start empty.
            currentItem = CoreSupport.checkedObjectRef(result)
            currentSignal = ObjectRefHolder(0)
            currentJob = ObjectRefHolder(0)
        }
        // The nested labelled blocks act as exit targets. Returning to a label runs the log line
        // after that block and then continues outward. `failed` logs an error and skips the reset
        // of `failure`. `cancelled` and `jobCancelled` log, then reach the reset. `scopeEnded`
        // goes straight to the reset.
        run finished@{
            run scopeEnded@{
                run jobCancelled@{
                    run cancelled@{
                        run failed@{
                            // Resume after a select: a cancellation ends quietly, any other error
                            // is logged and reported, and otherwise a new job may be started
                            // before looping again.
                            if (invoked) {
                                try {
                                    ResultChecks.throwOnFailure(result)
                                } catch (e: CancellationException) {
                                    return@cancelled
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                                // A new item is started only when none is running, so at most one
                                // processing job is active at a time.
                                if (!pending.isEmpty() && currentJob.element == null) {
                                    val next = pending.removeFirst()
                                    val signal = CompletionSignal()
                                    // Each item gets its own completion signal, which is passed to
                                    // the processing lambda and kept in `currentSignal`.
                                    val job = CoroutineBuilders.async(scope, null, ProcessLambda(queue, next, signal, null, 4), 3)
                                    // An already-cancelled job ends the loop through the
                                    // `jobCancelled` exit, with the item not yet recorded as
                                    // current.
                                    if (job.isCancelled()) {
                                        return@jobCancelled
                                    }
                                    currentItem.element = next
                                    currentSignal.element = signal
                                    currentJob.element = job
                                }
                            }
                            // Runs until the scope stops being active, the select fails, or a job
                            // is found cancelled.
                            while (true) {
                                // An inactive scope is a normal finish: `failure` is cleared and
                                // null is reported to the queue.
                                if (!CoroutineUtils.isActive(scope)) {
                                    return@scopeEnded
                                }
                                // wait for either a new input or the running job
                                val selected = try {
                                    val select = SelectBuilder(context)
                                    // The receive clause is always registered, so new input wakes
                                    // the loop even while a job is running.
                                    select.onClause((queue.inputChannel as ChannelSource).onReceiveClause(), ThreeArgLambda(queue, currentItem, currentSignal, null, 13))
                                    // The join clause is added only when a job is running, so the
                                    // select can end when that job completes.
                                    val job = currentJob.element as ActiveJob?
                                    if (job != null) {
                                        val joinClause = job.onJoinClause()
                                        val onJoined = ClauseLambda(currentItem, currentSignal, currentJob, null, 17)
                                        select.onClause(joinClause, onJoined)
                                    }
                                    // Everything the resume branch needs is saved in the slots
                                    // before the select suspends.
                                    stateY = scope
                                    stateV = currentItem
                                    stateW = currentSignal
                                    stateX = currentJob
                                    invoked = true
                                    // `doSelect` throwing a cancellation counts as a quiet stop;
                                    // any other throwable becomes the reported failure.
                                    SelectBuilder.doSelect(select, this)
                                } catch (e: CancellationException) {
                                    return@cancelled
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                                // Suspended: the select will resume this method through the
                                // `invoked` branch above.
                                if (selected === marker) {
                                    return marker
                                }
                                // Same start-next step as on resume, for a select that completed
                                // without suspending.
                                if (!pending.isEmpty() && currentJob.element == null) {
                                    val next = pending.removeFirst()
                                    val signal = CompletionSignal()
                                    val job = CoroutineBuilders.async(scope, null, ProcessLambda(queue, next, signal, null, 4), 3)
                                    if (job.isCancelled()) {
                                        return@jobCancelled
                                    }
                                    currentItem.element = next
                                    currentSignal.element = signal
                                    currentJob.element = job
                                }
                            }
                        }
                        Log.e("CXCP", "Encountered exception during processing", failure)
                        return@finished
                    }
                    // Cancellation of the waiting is logged at debug level and treated as a normal
                    // finish.
                    Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                    return@scopeEnded
                }
                // The item named is the one last recorded as current, not the one whose job was
                // found cancelled.
                Log.i("CXCP", "Unable to process " + currentItem.element + " due to Job cancellation")
            }
            // All exits except the error path arrive here, so the queue is told processing ended
            // without error.
            failure = null
        }
        // The queue is notified before the rethrow, so it learns of the end even on failure.
        val error = failure
        // Called exactly once per run on every path that reaches the end.
        queue.onProcessingFinished(error)
        if (error != null) {
            throw error
        }
        return null
    }

    /**
     * Collects navigation events like case 0, through a different collector constructor that takes
     * the state first and has no trailing number.
     */
    private fun runCase14(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = FlowExtensions.flowWithLifecycle((stateV as NavigationEventsModel).events, stateW as LifecycleHandle?)
            // State from Z, activity from Y, navigation from X, matching the case-14 constructor.
            val collector = CollectorLambda(stateZ as MutableStateHandle?, stateY as Activity?, stateX as NavigationHandle?, null)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Runs a gesture-detection loop on the gesture scope, with a handler that captures the
     * coroutine scope, scroll state, animation spec and drag config.
     */
    private fun runCase15(result: Any?): Any? {
        val scope = stateV as CoroutineScopeHandle?
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val gestureScope = stateW as GestureInputScope?
            val handler = GestureLambda(scope, stateX as ScrollStateHandle?, stateY as AnimationSpecHolder?, stateZ as DragConfig?, null)
            // The scope is already captured by the handler, so the slot is cleared before
            // suspending.
            stateV = null
            invoked = true
            // Suspends for as long as the gesture detection keeps running.
            if (GestureDetection.awaitGestures(gestureScope, handler, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    private fun runCase16(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = FlowExtensions.flowWithLifecycle((stateV as PanelEventsModel).events, stateW as LifecycleHandle?)
            val collector = CollectorLambda(stateX as NavigationHandle?, stateY as Activity?, stateZ as MutableStateHandle?, null, 4)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Writes new form values into the view model's UI state in one synchronous update, with no
     * suspension.
     */
    private fun runCase17(result: Any?): Any? {
        val model = stateV as FormViewModel
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The state holder is fetched first, and the current value is read again below to
            // build the copy.
            val uiState = model.uiState()
            // Takes the current form state. The three strings from W, X and Y fill the leading
            // fields, and Z fills a later one. The fields in between are set to null, false, 0 and
            // false.
            val updated = FormState.copy(
                model.uiState().getValue() as FormState?,
                stateW as String?,
                stateX as String?,
                stateY as String?,
                null,
                false,
                0,
                false,
                stateZ as String?,
                120
            )
            // Set for consistency with the other bodies; this case returns without suspending.
            invoked = true
            uiState.updateState(null, updated)
        }
        return Unit
    }

    /**
     * Collects detail events like case 0, with the collector's trailing argument set to 5.
     */
    private fun runCase18(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = FlowExtensions.flowWithLifecycle((stateV as DetailEventsModel).events, stateW as LifecycleHandle?)
            // Captures the same navigation, activity and state slots as case 0.
            val collector = CollectorLambda(stateX as NavigationHandle?, stateY as Activity?, stateZ as MutableStateHandle?, null, 5)
            invoked = true
            if (CoroutineUtils.collectLatest(flow, collector, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Counts down to a binding's expiry. Each second it writes "mm:ss" into the state and finishes
     * the activity when the time runs out. It only counts when the mode string is "bind" and an
     * expiry exists; otherwise it clears the display and stops.
     */
    private fun runCase19(result: Any?): Any? {
        val remaining = stateZ as MutableStateHandle
        val clock = stateX as MutableLongState
        val info = stateW as BindInfo?
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        // First entry checks its preconditions. A resume only refreshes the clock and re-enters
        // the loop.
        if (!invoked) {
            ResultChecks.throwOnFailure(result)
            // Any mode other than "bind", including null, blanks the display and ends without
            // counting.
            if (stateV as String? != "bind") {
                remaining.setValue("")
                return Unit
            }
            // A null binding info also gives a null expiry, which ends the run the same way.
            val expiresAt: Long? = info?.expiresAtMillis
            if (expiresAt == null) {
                remaining.setValue("")
                return Unit
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // After the one-second delay, the clock is refreshed to whole seconds since the epoch
            // before recomputing.
            clock.setLong(System.currentTimeMillis() / 1000L)
        }
        // count down once per second until the binding expires
        while (true) {
            // On first entry the clock value is used as given; it is only refreshed after a delay.
            val secondsLeft = info!!.expiresAtMillis / 1000L - clock.getLong()
            // At zero or below, the activity, if any, is finished and the countdown ends.
            if (secondsLeft <= 0L) {
                val activity = stateY as Activity?
                activity?.finish()
                return Unit
            }
            // Example: expiresAtMillis / 1000 = 1_000_125 and clock = 1_000_000 give 125 seconds,
            // so 2 minutes and 5 seconds, shown as "02:05".
            val minutes = (secondsLeft / 60L).toInt()
            val seconds = (secondsLeft % 60L).toInt()
            // `%02d` pads but does not cap, so 6000 seconds shows as "100:00".
            remaining.setValue(String.format("%02d:%02d", minutes, seconds))
            invoked = true
            if (DelayUtils.delay(1000L, this) === marker) {
                return marker
            }
            // Reached only when the delay returned without suspending.
            clock.setLong(System.currentTimeMillis() / 1000L)
        }
    }

    /**
     * Logs the listener name, then forwards the request, ad and target to the listener's ad-loaded
     * dispatch, with one suspending call.
     */
    private fun runCase20(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The log text embeds the listener name between fixed strings.
            CoreSupport.logDebug("Invoking function [onAdLoaded] asynchronously on listener [", stateV as String?, "]", null)
            val dispatcher = stateW as AdListenerDispatcher
            invoked = true
            // The three values are forwarded in the order the case-20 constructor stored them.
            if (dispatcher.dispatchAdLoaded(stateX as ik3?, stateY as l2?, stateZ as AdLoadTarget?, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Inserts a candidate into the `a` list of `bids` while holding the `b` mutex. When the
     * candidate's `a.a.d()` is `yx2.ECPM`, it keeps those entries ordered by descending `a.a.e()`.
     * Returns true after unlocking.
     */
    private fun insertByEcpm(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        val bids: ky2
        var candidate: iy2
        val mutex: MutexHandle
        // On resume, after the lock was granted, the list owner, candidate and mutex come from X,
        // W and V.
        if (invoked) {
            bids = stateX as ky2
            candidate = stateW as iy2
            mutex = stateV as MutexHandle
            ResultChecks.throwOnFailure(result)
        } else {
            // A failed result throws before the lock is requested.
            ResultChecks.throwOnFailure(result)
            bids = stateY as ky2
            // The lock used is the one owned by the list owner.
            mutex = bids.b
            candidate = stateZ as iy2
            stateV = mutex
            stateW = candidate
            stateX = bids
            invoked = true
            // Suspends until the mutex is granted; the list is only touched after this point.
            if (mutex.lock(this) === marker) {
                return marker
            }
        }
        // The mutex is released on every exit from here, including exceptions from the comparison
        // or insertion.
        try {
            // A candidate without `yx2.ECPM` skips the walk and is simply appended.
            if (candidate.a.a.d() == yx2.ECPM) {
                // Walks the whole list, carrying the lower of each compared pair forward. Entries
                // without `yx2.ECPM` are skipped and keep their positions.
                val iterator = bids.a.listIterator()
                while (iterator.hasNext()) {
                    val current = iterator.next() as iy2
                    // Only entries with `yx2.ECPM` are compared with the carried candidate.
                    if (current.a.a.d() == yx2.ECPM) {
                        val currentEcpm = current.a.a.e()
                        val candidateEcpm = candidate.a.a.e()
                        // keep the list ordered: the higher bid takes the slot, the lower one moves on
                        if (currentEcpm < candidateEcpm ||
                            (currentEcpm == candidateEcpm && DurationValue.compare(current.b, candidate.b) > 0)
                        ) {
                            // Example: list [5, 3] with candidate 4. At 5 nothing changes. At 3,
                            // the value 4 takes the slot and 3 is carried on and appended, giving
                            // [5, 4, 3]. On equal values, a `current.b` that compares greater than
                            // `candidate.b` also loses its slot.
                            iterator.set(candidate)
                            candidate = current
                        }
                    }
                }
            }
            // Whatever is still carried after the walk goes at the end.
            bids.a.add(candidate)
            return true
        } finally {
            // Unlocked with no owner token.
            mutex.unlock(null)
        }
    }

    /**
     * Removes `key` from `entries.n` while holding `entries.m` and returns the removed value, or
     * whatever `remove` gives for an absent key.
     */
    private fun removeEntryLocked(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        val key: Pair<*, *>?
        val entries: oo2
        val mutex: MutexHandle
        // On resume the key, owner and mutex come from X, W and V, saved before the lock call.
        if (invoked) {
            key = stateX as Pair<*, *>?
            entries = stateW as oo2
            mutex = stateV as MutexHandle
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            entries = stateY as oo2
            // Lock taken from the owner of the map being changed.
            mutex = entries.m
            key = stateZ as Pair<*, *>?
            stateV = mutex
            stateW = entries
            stateX = key
            invoked = true
            // Suspends until the mutex is granted.
            if (mutex.lock(this) === marker) {
                return marker
            }
        }
        // The unlock runs even if the removal throws.
        try {
            // The removed value is the result of the whole run.
            return entries.n.remove(key)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Calls `host.a` with the container, options, activity and window, plus the host's own `h` and
     * `g` fields, in one suspending call.
     */
    private fun attachToWindow(result: Any?): Any? {
        val host = stateV as o22
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            // A null window fails the non-null cast below, before `invoked` is set or the host is
            // called.
            ResultChecks.throwOnFailure(result)
            val container = stateW as ViewGroup?
            val options = stateX as qa3?
            val activity = stateY as Activity?
            val window = stateZ as Window
            // Set before the call so a suspension resumes into the check-only branch.
            invoked = true
            // Only the suspension marker is propagated; any other result finishes the run with
            // `Unit`.
            if (host.a(container, options, activity, window, host.h, host.g, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Forwards `(stateW as t61).a` and the three captured strings to `target.a` in one suspending
     * call.
     */
    private fun forwardStrings(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        if (invoked) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val target = stateV as v44
            // The `a` field is read once, before suspending, and not re-read on resume.
            val source = (stateW as t61).a
            invoked = true
            // The strings are passed in slot order X, Y, Z, as stored by the indexed five-value
            // constructor.
            if (target.a(source, stateX as String?, stateY as String?, stateZ as String?, this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Creates a sandbox isolate inside a trace span, then suspends while `uh3.a` loads the `pf3`
     * script into it. On a `u21` outcome it registers the isolate with the owner and the shared
     * list and launches follow-up work. On an `m21` outcome it closes the isolate. Any failure
     * after creation closes the isolate before rethrowing.
     */
    private fun runCase25(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        val isolate: IsolateHandle
        val outcome: Any?
        if (!invoked) {
            // A failed incoming result throws before any isolate is created.
            ResultChecks.throwOnFailure(result)
            val sandbox = stateW as uh3
            val environment = stateX as SandboxEnvironment
            // The trace span is opened before creation and closed on both the success and the
            // failure path.
            val trace = p24.a(w31.CUI_NAME_JS_SANDBOX_CREATE_ISOLATE, TraceDefaults.instance, true)
            val creation: Any?
            try {
                var created: Any?
                try {
                    // Built up front for the console callback registered below when that feature
                    // is present.
                    val rateLimiter = RateLimiter(CoroutineUtils.durationOf(1, DurationUnitKind.HOURS), sandbox.l)
                    // Any throw from creation or callback registration is caught below and turned
                    // into an `n21` value, not propagated.
                    val handle = environment.createIsolate()
                    val errorCallback = IsolateCallbackLambda(sandbox, handle, 3)
                    // Handler registration is done while holding the isolate's lock.
                    synchronized(handle.lock) {
                        handle.callbacks.registerHandler(sandbox.a.g, errorCallback)
                    }
                    // The console handler is added only when the environment lists this feature.
                    if (environment.features.contains("JS_FEATURE_CONSOLE_MESSAGING")) {
                        val consoleCallback = ConsoleCallbackLambda(sandbox, rateLimiter, 23)
                        synchronized(handle.lock) {
                            handle.callbacks.registerConsoleHandler(FlowExtensions.asDispatchTarget(handle.config.executor), consoleCallback)
                        }
                    }
                    // Success is wrapped in `u21` around the handle.
                    created = u21(handle)
                } catch (e: Throwable) {
                    // Creation failure also sets the owner's `x` flag to true.
                    j21.a("Failed to create isolate", e)
                    sandbox.x.set(true)
                    // Wraps the error in `n21`; an `m21` result then gets the `f34.a` call just
                    // below.
                    created = n21(e, null, null, 6)
                }
                // Applied to failure values right after creation, whatever follows.
                if (created is m21) {
                    f34.a(created, false)
                }
                // Any throw escaping this block goes to the mapping below.
                creation = created
            } catch (e: Throwable) {
                // Maps an escaping throwable. `PassThroughError` and `a31` are rethrown as they
                // are. Timeouts become `n41`, cancellations become `a21`, and everything else
                // becomes `f21`.
                try {
                    // `trace.b` sees every escaping throwable, while `trace.a` is skipped for
                    // timeouts and cancellations.
                    trace.b(e)
                    if (e is PassThroughError) {
                        throw e
                    }
                    // Checked before the timeout branch, so a timeout is never passed to
                    // `trace.a`.
                    if (e !is TimeoutCancellation && e !is CancellationException) {
                        trace.a(e)
                    }
                    // The timeout check comes before the cancellation check, so a timeout that is
                    // also a cancellation becomes `n41`.
                    if (e is TimeoutCancellation) {
                        throw n41(e)
                    }
                    if (e is CancellationException) {
                        throw a21(e)
                    }
                    if (e is a31) {
                        throw e
                    }
                    // Anything not matched above is wrapped in `f21`.
                    throw f21(e)
                } catch (e2: Throwable) {
                    try {
                        throw e2
                    } finally {
                        // Closes the trace with the thrown error attached, then lets that error
                        // propagate.
                        Closeables.closeFinally(trace, e2)
                    }
                }
            }
            // Success path: the span is closed before the script load, so the load is not timed
            // inside it.
            trace.close()
            // Only a `u21` creation leads on to loading; an `m21` ends the run with `Unit`.
            if (creation is u21) {
                isolate = creation.b as IsolateHandle
                // A throw from starting the load closes the isolate so it is not left open.
                outcome = try {
                    val loader = stateW as uh3
                    val script = (stateY as pf3).a
                    stateV = isolate
                    invoked = true
                    loader.a(isolate, script, this)
                } catch (e: Throwable) {
                    isolate.close()
                    throw e
                }
                // Suspended: the isolate was saved in V so the resume branch can close or register
                // it.
                if (outcome === marker) {
                    return marker
                }
            } else if (creation is m21) {
                // Creation failed, so there is no isolate to load into or close.
                return Unit
            } else {
                // Reached only for a creation value that is neither `u21` nor `m21`.
                WhenBranches.noMatch()
                return null
            }
        } else {
            // Resume: the isolate comes back from V, and a failed load result closes it before
            // rethrowing.
            isolate = stateV as IsolateHandle
            outcome = try {
                // A failure wrapped in the resumed result is rethrown here, after the isolate is
                // closed.
                ResultChecks.throwOnFailure(result)
                result
            } catch (e: Throwable) {
                isolate.close()
                throw e
            }
        }
        // A load outcome of the wrong type closes the isolate and rethrows the cast error.
        val sandboxResult = try {
            outcome as SandboxResult?
        } catch (e: Throwable) {
            isolate.close()
            throw e
        }
        // On a `u21` load result, the isolate is added to `F`, mapped in `I` to the current value
        // of `H`, and counted in `E`, in that order.
        if (sandboxResult is u21) {
            (stateW as uh3).F.add(isolate)
            val sandbox = stateW as uh3
            sandbox.I.put(isolate, sandbox.H.get())
            (stateW as uh3).E.incrementAndGet()
            // The shared list from the constructor is also updated, under its own monitor.
            val isolates = stateZ as ArrayList<Any?>
            // Synchronised because the same list object may be touched from other runs.
            synchronized(isolates) {
                isolates.add(isolate)
            }
            // Reads `q`, `r` and `s` from the owner and launches an `rh3` with them and the
            // isolate on the owner's `h`, through `f34.a`.
            val owner = stateW as uh3
            val primaryConfig = owner.q.get() as hf3?
            val secondaryConfig = owner.r.get() as hf3?
            val adConfig = owner.s.get() as ha?
            f34.a(owner.h, null, rh3(owner, isolate, primaryConfig, secondaryConfig, adConfig, null), 3)
        } else if (sandboxResult is m21) {
            // An `m21` load result closes the isolate instead of registering it.
            isolate.close()
        }
        // Any other load result leaves the isolate open and unregistered.
        return Unit
    }
}
