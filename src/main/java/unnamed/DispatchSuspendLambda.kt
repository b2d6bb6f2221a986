/*
 * Implements a two-argument suspend function whose body is chosen by classId, with subject and
 * param holding the values that body works on. A call to invoke casts its arguments, asks create
 * for a fresh instance with the same classId, and runs that instance's invokeSuspend with Unit, so
 * the receiver acts only as a template. create copies subject and param into the new instance,
 * except for ids 8, 9, 12, 14 and the else case, where the value passed in becomes the subject.
 * Each body hands result to ResultUtils.throwOnFailure first. The bodies then update view-model
 * state through compare-and-set retry loops, read intent extras, launch follow-up coroutines or
 * show a toast.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.minebex.chargespot.feature.payment.aeonpay.activity.AeonPayContextActivity
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Several suspend blocks merged into one class; [classId] picks the body that runs.
 */
class DispatchSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Ids 0 to 28 have their own branches,
     * and every other value reaches the shared else branch. create gives the new instance the same
     * id, except that unmatched ids become 29, which still lands in else.
     */
    @JvmField
    val classId: Byte

    /**
     * This field is mutable because the one-argument constructor leaves it null, and create then
     * assigns the incoming value for ids 8, 9, 12, 14 and the else case. In every other branch it
     * is copied from this instance.
     */
    @JvmField
    var subject: Any? = null

    /**
     * This value is cast to a branch-specific type in create and again in invokeSuspend. A param
     * whose type does not match the classId fails with a ClassCastException at the first cast.
     */
    @JvmField
    val param: Any?

    constructor(subject: Any?, param: Any?, completion: CoroutineContinuation?, classId: Byte) : super(2, completion) {
        // The base constructor receives arity 2, matching the two parameters of invoke, together
        // with the completion continuation.
        this.classId = classId
        this.subject = subject
        this.param = param
    }

    /**
     * create uses this constructor for branches whose subject comes from the incoming value.
     * subject stays null until create assigns it right after construction.
     */
    constructor(param: Any?, completion: CoroutineContinuation?, classId: Byte) : super(2, completion) {
        this.classId = classId
        this.param = param
    }

    /**
     * Builds a new instance for a single run. For most ids it re-casts the stored subject and
     * param to the types that id's body expects, so a wrong pairing fails here rather than partway
     * through a body. For example, id 4 is rebuilt with subject as StringProcessor and param as
     * String.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val kind = classId
        val captured = param
        return when (kind.toInt()) {
            // Each cast also checks nullability. Only ids 3, 6, 18 and 23 to 25 accept null in a
            // nullable slot, and a null in any non-null slot throws here.
            0 -> DispatchSuspendLambda(subject as PaymentOutcome, captured as AeonPayContextActivity, completion, 0)
            1 -> DispatchSuspendLambda(subject as EventReceiver, captured as BroadcastEvent, completion, 1)
            2 -> DispatchSuspendLambda(subject as EventBroadcaster, captured as BroadcastEvent, completion, 2)
            3 -> DispatchSuspendLambda(subject as CancellableTask?, captured as CancelableJob?, completion, 3)
            4 -> DispatchSuspendLambda(subject as StringProcessor, captured as String, completion, 4)
            5 -> DispatchSuspendLambda(subject as PendingState, captured as ActionTrigger, completion, 5)
            6 -> DispatchSuspendLambda(subject as CouponViewModel, captured as Activity?, completion, 6)
            7 -> DispatchSuspendLambda(subject as CouponViewModel, captured as CouponData, completion, 7)
            8 -> {
                // The stored subject is ignored here. The value passed to create, which invoke
                // casts as the scope handle, becomes the new subject.
                val lambda = DispatchSuspendLambda(captured as JobSwitcher, completion, 8)
                lambda.subject = value
                lambda
            }
            9 -> {
                // For id 9, the incoming value is the ApiError that invoke passes, and the body
                // then checks it as subject.
                val lambda = DispatchSuspendLambda(captured as ResultListener, completion, 9)
                lambda.subject = value
                lambda
            }
            10 -> DispatchSuspendLambda(subject as SummaryViewModel, captured as SelectedOption, completion, 10)
            11 -> DispatchSuspendLambda(subject as OptionListViewModel, captured as SelectableOption, completion, 11)
            12 -> {
                // Id 12 takes its scope from the incoming value. The body needs that scope to
                // cancel its context when the lifecycle check fails.
                val lambda = DispatchSuspendLambda(captured as ScopedLifecycleObserver, completion, 12)
                lambda.subject = value
                lambda
            }
            13 -> DispatchSuspendLambda(subject as InputFormViewModel, captured as String, completion, 13)
            14 -> {
                // Id 14 stores the incoming ApiError as subject for its error handling.
                val lambda = DispatchSuspendLambda(captured as ObservableState, completion, 14)
                lambda.subject = value
                lambda
            }
            15 -> DispatchSuspendLambda(subject as SheetViewModel, captured as SheetContent, completion, 15)
            16 -> DispatchSuspendLambda(subject as RangeSource, captured as List<*>, completion, 16)
            17 -> DispatchSuspendLambda(subject as SearchViewModel, captured as String, completion, 17)
            18 -> DispatchSuspendLambda(subject as SearchViewModel, captured as SelectedItem?, completion, 18)
            19 -> DispatchSuspendLambda(subject as SearchViewModel, captured as PanelContent, completion, 19)
            20 -> DispatchSuspendLambda(subject as SearchViewModel, captured as DetailPayload, completion, 20)
            21 -> DispatchSuspendLambda(subject as MainScreenViewModel, captured as FilterSelection, completion, 21)
            22 -> DispatchSuspendLambda(subject as DetailViewModel, captured as DetailRequest, completion, 22)
            23 -> DispatchSuspendLambda(subject as Activity?, captured as ShopViewModel, completion, 23)
            24 -> DispatchSuspendLambda(subject as Activity?, captured as PlatformItemViewModel, completion, 24)
            25 -> DispatchSuspendLambda(subject as Activity?, captured as PlatformTabViewModel, completion, 25)
            26 -> DispatchSuspendLambda(subject as MiniAppState, captured as WebViewController, completion, 26)
            27 -> DispatchSuspendLambda(subject as ProfileViewModel, captured as ProfileSection, completion, 27)
            28 -> DispatchSuspendLambda(subject as ProfileViewModel, captured as String, completion, 28)
            else -> {
                // Any id not matched above is rebuilt as 29, so the new instance also runs the
                // else branches of invoke and invokeSuspend.
                val lambda = DispatchSuspendLambda(captured as CompletionListener, completion, 29)
                lambda.subject = value
                lambda
            }
        }
    }

    /**
     * p1 is cast to ScopeHandle? for most ids and to ApiError? for 9, 14 and the else case,
     * matching what create stores as subject. p2 must be the continuation. The return value is
     * whatever invokeSuspend returns for the fresh instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId.toInt()) {
            0 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            1 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            2 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            3 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            4 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            5 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            6 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            7 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            8 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            9 -> (create(p1 as ApiError?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            10 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            11 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            12 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            13 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            14 -> (create(p1 as ApiError?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            15 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            16 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            17 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            18 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            19 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            20 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            21 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            22 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            23 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            24 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            25 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            26 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            27 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            28 -> (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
            else -> (create(p1 as ApiError?, p2 as CoroutineContinuation?) as DispatchSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body for classId, where result is the value the coroutine was resumed with. Most
     * bodies return Unit. Ids 8 and 16 return a Boolean, id 4 returns what the processor returns,
     * and an unknown payment outcome returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = classId
        return when (kind.toInt()) {
            0 -> {
                val activity = param as AeonPayContextActivity
                // A failed result is rethrown here, before any call on the activity.
                ResultUtils.throwOnFailure(result)
                val outcome = subject as PaymentOutcome
                // A success completes the payment only when its paymentId equals the activity's.
                // For example, an outcome for a different id finishes the activity with the
                // mismatch message and never calls completePayment.
                if (outcome is PaymentSucceeded) {
                    if (outcome.paymentId != activity.paymentId) {
                        activity.finishWithMessage("Payment ID mismatch", false)
                        return Unit
                    }
                    activity.completePayment()
                } else if (outcome is PaymentFailed) {
                    // The failure's own error message is passed on unchanged as the finishing
                    // text.
                    val message = outcome.error.message
                    activity.finishWithMessage(message, false)
                } else {
                    // Outcomes other than the three handled kinds go to WhenBranchErrors.noMatch
                    // and then return null instead of Unit.
                    if (outcome !is PaymentCanceled) {
                        WhenBranchErrors.noMatch()
                        return null
                    }
                    activity.finishWithMessage("Canceled", false)
                }
                Unit
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                (subject as EventReceiver).onEvent((param as BroadcastEvent).payload)
                Unit
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                // Every subscriber receives the same payload in iteration order. A subscriber that
                // throws stops delivery to the subscribers after it.
                val iterator = (subject as EventBroadcaster).subscribers.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as EventSubscriber).onEvent((param as BroadcastEvent).payload)
                }
                Unit
            }
            3 -> {
                ResultUtils.throwOnFailure(result)
                // Either handle may be null. Each one that is present is cancelled, the task first
                // and then the job with a null argument.
                val task = subject as CancellableTask?
                if (task != null) {
                    task.cancel()
                }
                val job = param as CancelableJob?
                if (job != null) {
                    job.cancel(null)
                }
                Unit
            }
            // Unlike its neighbours, this body returns the result of process rather than Unit.
            4 -> {
                ResultUtils.throwOnFailure(result)
                (subject as StringProcessor).process(param as String)
            }
            5 -> {
                ResultUtils.throwOnFailure(result)
                // The trigger fires only while pending is non-null. A null pending value makes
                // this body do nothing beyond the failure check.
                if ((subject as PendingState).pending != null) {
                    (param as ActionTrigger).trigger()
                }
                Unit
            }
            6 -> {
                ResultUtils.throwOnFailure(result)
                val model = subject as CouponViewModel
                // If the activity or its intent is null, all three ids become null and overwrite
                // any values set earlier, because each assignment runs unconditionally through a
                // safe-call chain.
                val activity = param as Activity?
                model.defaultCouponId = activity?.intent?.getStringExtra("defaultCouponId")
                model.businessId = activity?.intent?.getStringExtra("businessId")
                model.serviceId = activity?.intent?.getStringExtra("serviceId")
                Unit
            }
            7 -> {
                ResultUtils.throwOnFailure(result)
                // Retry loop: it re-reads the value and calls compareAndSet until no other writer
                // has changed it in between. The new value does not depend on current, so the net
                // effect is replacing the state with CouponUiState(data).
                val state = (subject as CouponViewModel).state.value as AtomicStateFlow
                val data = param as CouponData
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, CouponUiState(data)))
                Unit
            }
            8 -> {
                val scope = subject as ScopeHandle?
                ResultUtils.throwOnFailure(result)
                val switcher = param as JobSwitcher
                // getAndSet(null) removes the previous job atomically, so only this run passes it,
                // together with the switcher, into the newly launched block.
                val jobRef = switcher.currentJob
                val previous = jobRef.getAndSet(null) as JobReference?
                val launched = CoroutineLauncher.launch(scope, null, null, PairCaptureBlock(previous, switcher, null, 7), 3)
                // Publish the new job unless another one was stored in the meantime.
                var published = true
                // The loop repeats only when compareAndSet fails but the slot reads null again. A
                // non-null slot means another job was stored first, so the result is false and the
                // job launched here is not kept in jobRef.
                while (!jobRef.compareAndSet(null, launched)) {
                    if (jobRef.get() != null) {
                        published = false
                        break
                    }
                }
                // The result is true exactly when this run's job is the one now stored in jobRef.
                published
            }
            9 -> {
                val error = subject as ApiError?
                ResultUtils.throwOnFailure(result)
                val outcome: Unit
                // The listener hears of success when there is no error or the error has no
                // message. An error with a message returns Unit with no callback and no toast.
                if (error != null && error.message != null) {
                    outcome = Unit
                } else {
                    (param as ResultListener).onSuccess()
                    outcome = Unit
                }
                outcome
            }
            10 -> {
                ResultUtils.throwOnFailure(result)
                // Only the selection changes. header, summary, entries and flag are copied from
                // the value read in the same pass, so a concurrent change to them causes a retry
                // instead of being overwritten.
                val state = (subject as SummaryViewModel).state.value as AtomicStateFlow
                val selection = param as SelectedOption
                do {
                    val current = state.value
                    val screen = current as ScreenState
                    val header = screen.header
                    val summary = screen.summary
                    val entries = screen.entries
                    val flag = screen.flag
                } while (!state.compareAndSet(current, ScreenState(header, summary, entries, selection, flag)))
                Unit
            }
            11 -> {
                ResultUtils.throwOnFailure(result)
                val state = (subject as OptionListViewModel).stateFlow()
                val chosen = param as SelectableOption
                do {
                    val current = state.value
                    val listState = current as OptionListState
                    val options = listState.options
                    // Every option is rebuilt with selected true only where it equals chosen,
                    // keeping its id and label. For example, [A, B, C] with chosen B become
                    // unselected A, selected B and unselected C. A null options list stays null.
                    val updated = if (options != null) {
                        val list = ArrayList<SelectableOption>(CollectionHelpers.sizeOrDefault(options, 10))
                        for (option in options as Iterable<SelectableOption>) {
                            val selected = option == chosen
                            val id = option.id
                            val label = option.label
                            list.add(SelectableOption(label, selected, id))
                        }
                        ListConversions.toImmutable(list)
                    } else {
                        null
                    }
                } while (!state.compareAndSet(current, OptionListState.copyOf(listState, null, false, null, null, updated, null, false, 111)))
                Unit
            }
            12 -> {
                ResultUtils.throwOnFailure(result)
                val scope = subject as ScopeHandle
                val observer = param as ScopedLifecycleObserver
                val lifecycle = observer.lifecycle
                // The observer is added only when the lifecycle's current state compares at or
                // above INITIALIZED. Otherwise the scope's context is cancelled with a null cause,
                // and the observer is never registered.
                if ((lifecycle as LifecycleRegistryHandle).currentState.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                    lifecycle.addObserver(observer)
                } else {
                    JobCancellation.cancel(scope.context(), null)
                }
                Unit
            }
            13 -> {
                ResultUtils.throwOnFailure(result)
                val model = subject as InputFormViewModel
                val lazyState = model.state
                val state = lazyState.value as AtomicStateFlow
                val text = param as String
                do {
                    val current = state.value
                    val form = current as InputFormState
                    // The empty flag comes from the text length, so a zero-length string sets it
                    // to true.
                    val empty = text.length == 0
                    // Each pass reads the field key from the shared state and looks up its
                    // pattern. With no pattern, the valid flag is false. Otherwise it is a
                    // whole-text match: the pattern [0-9]+ gives true for 123 and false for 12a.
                    val key = ((lazyState.value as AtomicStateFlow).value as InputFormState).fieldKey
                    val pattern = model.validationPatterns[key] as String?
                } while (!state.compareAndSet(current, InputFormState.copyOf(form, text, null, null, empty, if (pattern == null) false else Regex(pattern).matches(text), 6)))
                Unit
            }
            14 -> {
                val error = subject as ApiError?
                ResultUtils.throwOnFailure(result)
                (param as ObservableState).value = false
                // The observable flag has already been set to false by this point, so it ends
                // false on every path. message stays null when there is no error, which skips the
                // toast.
                val message: String?
                if (error != null) {
                    // This error code sends the user to the login-failure route with the error details.
                    if (error.code == 30056) {
                        val route = RouteBuilder.fromUri("chargespot://login_fail")
                        val details = error.details
                        val encoded: String?
                        if (details != null) {
                            // runCatching turns a serialization failure into null, so the route
                            // still starts, only with a null error parameter.
                            encoded = runCatching {
                                JsonFormat.DEFAULT.encodeToString(ExtrasSerializer.instance, details)
                            }.getOrNull() as String?
                        } else {
                            encoded = null
                        }
                        (route.withParam("error", encoded) as RouteBuilder).start(null, null)
                        // Returning here skips the toast, even when this error also carries a
                        // message.
                        return Unit
                    }
                    message = error.message
                } else {
                    message = null
                }
                if (message != null) {
                    // The message goes into the custom toast layout's text view. A null message
                    // shows no toast at all.
                    val view = UiUtils.inflate(com.evdenia.app.R.layout.toast, null)
                    val textView = view.findViewById<View>(com.evdenia.app.R.id.custom_toast_text)
                    (textView as TextView).text = message
                    val toast = Toast(AppContextProvider.context())
                    toast.view = view
                    UiUtils.showToast(toast, 0, 81, 0, 100)
                }
                Unit
            }
            15 -> {
                ResultUtils.throwOnFailure(result)
                val state = (subject as SheetViewModel).stateFlow()
                val content = param as SheetContent
                do {
                    val current = state.value
                    // Copies the current sheet state with the new content and a false flag. As in
                    // the other loops, a failed compareAndSet re-reads the state and rebuilds it.
                    val sheet = SheetState.copyOf(current as SheetState, false, content, null, null, 13)
                } while (!state.compareAndSet(current, sheet))
                Unit
            }
            16 -> {
                ResultUtils.throwOnFailure(result)
                // Feeds each item's value into the accumulator. The result is true only when the
                // built range's upper bound, truncated to Int, exceeds 30. For example, 30.9
                // truncates to 30 and gives false, while 31 gives true.
                val items = param as List<*> as Collection<*>
                val accumulator = RangeAccumulator()
                for (item in items as Collection<TimedItem>) {
                    accumulator.include(item.value)
                }
                if ((accumulator.build().span.range().upper as Number).toInt() <= 30) false else true
            }
            17 -> {
                ResultUtils.throwOnFailure(result)
                val state = (subject as SearchViewModel).searchState()
                val key = param as String
                // The existing detail is kept only when the stored selectedKey already equals the
                // new key. A different key resets the detail to DetailDefaults.EMPTY.
                do {
                    val current = state.value
                    val search = current as SearchState
                } while (!state.compareAndSet(current, SearchState.copyOf(search, null, false, key, null, if (search.selectedKey == key) search.detail else DetailDefaults.EMPTY, false, 43)))
                Unit
            }
            18 -> {
                ResultUtils.throwOnFailure(result)
                val state = (subject as SearchViewModel).searchState()
                // The flag argument is item != null, so it is true exactly when an item is given,
                // and a null item is stored alongside a false flag.
                val item = param as SelectedItem?
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, SearchState.copyOf(current as SearchState, item, item != null, null, null, null, false, 60)))
                Unit
            }
            19 -> {
                ResultUtils.throwOnFailure(result)
                val state = (subject as SearchViewModel).panelState()
                val content = param as PanelContent
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, PanelState.copyOf(current as PanelState, false, false, false, null, content, 15)))
                Unit
            }
            20 -> {
                ResultUtils.throwOnFailure(result)
                val state = (subject as SearchViewModel).searchState()
                val detail = param as DetailPayload
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, SearchState.copyOf(current as SearchState, null, false, null, null, detail, false, 47)))
                Unit
            }
            21 -> {
                ResultUtils.throwOnFailure(result)
                val state = (subject as MainScreenViewModel).screenState()
                val filter = param as FilterSelection
                do {
                    // Each pass rebuilds from the latest MainScreenState and passes filter as the
                    // new filter selection.
                    val current = state.value
                } while (!state.compareAndSet(current,
                        MainScreenState.copyOf(current as MainScreenState, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, filter, null, null, false, false, false, false,
                        null, null, null, false, 0, 0, false, -1048577, 3)))
                Unit
            }
            22 -> {
                ResultUtils.throwOnFailure(result)
                val model = subject as DetailViewModel
                val request = param as DetailRequest
                // Starts a separate coroutine in the view model's scope with the request and the
                // model. This body returns right after launching and does not wait for that
                // coroutine.
                CoroutineLauncher.launch(ViewModelScopes.of(model), null, null, PairCaptureBlock(request, model, null, 11), 3)
                Unit
            }
            23 -> {
                ResultUtils.throwOnFailure(result)
                val activity = subject as Activity?
                val shopId = activity?.intent?.getStringExtra("shopId")
                // shopId is null when the activity, its intent or the extra is missing, and it is
                // still passed to the launched block.
                val model = param as ShopViewModel
                CoroutineLauncher.launch(ViewModelScopes.of(model), null, null, PairCaptureBlock(shopId, model, null, 13), 3)
                Unit
            }
            24 -> {
                ResultUtils.throwOnFailure(result)
                val activity = subject as Activity?
                val platform = activity?.intent?.getStringExtra("platform")
                val id = activity?.intent?.getStringExtra("id")
                val model = param as PlatformItemViewModel
                // Nothing is launched without an id extra. A missing platform extra, by contrast,
                // is passed on as null.
                if (id != null) {
                    CoroutineLauncher.launch(ViewModelScopes.of(model), null, null, TripleCaptureBlock(id, platform, model, null, 10), 3)
                }
                Unit
            }
            25 -> {
                ResultUtils.throwOnFailure(result)
                val activity = subject as Activity?
                val platform = activity?.intent?.getStringExtra("platform")
                // Tab 0 is chosen only when the platform extra equals the fixed name. Any other
                // value, or a null extra, selects tab 1.
                val tab = if (platform != "chargespot") 1 else 0
                (param as PlatformTabViewModel).selectTab(tab)
                Unit
            }
            26 -> {
                ResultUtils.throwOnFailure(result)
                val config: MiniAppConfig? = (subject as MiniAppState).config
                // The URL is loaded only when both the config and its miniAppUrl are present.
                // Otherwise the body does nothing.
                if (config != null) {
                    val miniAppUrl = config.miniAppUrl
                    if (miniAppUrl != null) {
                        WebViewController.loadUrl(param as WebViewController, miniAppUrl)
                    }
                }
                Unit
            }
            27 -> {
                ResultUtils.throwOnFailure(result)
                // Replaces the section in the current profile state, retrying whenever another
                // writer changes the state between the read and compareAndSet.
                val state = (subject as ProfileViewModel).stateFlow()
                val section = param as ProfileSection
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, ProfileState.copyOf(current as ProfileState, null, section, null, null, null, 253)))
                Unit
            }
            28 -> {
                ResultUtils.throwOnFailure(result)
                // Follows the same retry pattern as id 27, but the text goes into a different
                // argument position of copyOf.
                val state = (subject as ProfileViewModel).stateFlow()
                val text = param as String
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, ProfileState.copyOf(current as ProfileState, null, null, null, text, null, 191)))
                Unit
            }
            else -> {
                val error = subject as ApiError?
                ResultUtils.throwOnFailure(result)
                val outcome: Unit
                // This reverses the id 9 check. A null error reports success. Any error, with or
                // without a message, skips the listener, and only a non-null message shows the
                // toast.
                if (error == null) {
                    (param as CompletionListener).onSuccess()
                    outcome = Unit
                } else {
                    val message = error.message
                    if (message != null) {
                        val view = UiUtils.inflate(com.evdenia.app.R.layout.toast, null)
                        val textView = view.findViewById<View>(com.evdenia.app.R.id.custom_toast_text)
                        (textView as TextView).text = message
                        val toast = Toast(AppContextProvider.context())
                        toast.view = view
                        UiUtils.showToast(toast, 0, 81, 0, 100)
                    }
                    outcome = Unit
                }
                outcome
            }
        }
    }
}
