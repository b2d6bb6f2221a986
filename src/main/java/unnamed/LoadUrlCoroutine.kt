/*
 * Top-level suspend helpers that screens and view models call from coroutines. Some fetch a
 * response through requestUserResponse and fold its data into a view model's state flow. Others
 * collect a view model's state or event flow, either only while a Lifecycle is active or until
 * cancelled, and hand each item to a handler. The rest show a custom-layout toast, start an image
 * request and await its result, drain a locked queue, or pass scopes and values into
 * caller-supplied blocks.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.text.toIntOrNull

internal suspend fun fetchCountryPoi(poiId: String, countryId: String?, viewModel: PoiDetailViewModel) {
    // A non-numeric or null countryId becomes null here, so the params map then holds null for
    // "countryId".
    val countryIdInt = countryId?.toIntOrNull()
    val params = mapOf("countryId" to countryIdInt)
    val response = requestUserResponse<CountryPoiResponse>("/restful/v1/map/pois/$poiId/detail", params)

    // update re-applies the lambda until its copy is stored, so poi is replaced without losing
    // concurrent changes to other fields.
    viewModel.uiState.update { state ->
        state.copy(
            poi = response.data
        )
    }
}

internal suspend fun copyUidToClipboard(context: Context, uid: String?, clipboard: ClipboardAccess) {
    // A null uid still copies text, just "UID: " with nothing after it.
    val clip = ClipData.newPlainText("UID", "UID: ${uid ?: ""}")
    clipboard.setClip(clip)

    val msg = context.getString(R.string.uid_copied)
    showToast(msg)
}



/**
 * 设置 XML 布局的 Toast
 */
internal fun showToast(text: String?) {
    // Callers pass possibly-null strings, such as a getString result on a null Activity; those
    // show nothing.
    if (text == null) return
    val layout = ToastUtils.toastView(R.layout.toast, null)
    layout.findViewById<TextView>(R.id.custom_toast_text).text = text
    Toast(AppContextUtils.current()).apply {
        view     = layout
        ToastUtils.show(this, 0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
    }
}

internal suspend fun bindCardFlow(
    paymentViewModel: PaymentViewModel2,
    lifecycle: Lifecycle,
    activity: Activity
) {
    // flowWithLifecycle collects only while the lifecycle is at least STARTED, and collectLatest
    // cancels a handler still running when a newer state arrives.
    paymentViewModel.state
        .flowWithLifecycle(lifecycle)
        .collectLatest { state: PayitUiState -> handlePayitState(activity, state) }
}

internal suspend fun collectPaymentEvents(
    paymentViewModel: PaymentViewModel2,
    lifecycle: Lifecycle,
    navigator: PaymentNavigator
) {
    paymentViewModel.events
        .flowWithLifecycle(lifecycle)
        .collectLatest { event -> handlePaymentEvent(paymentViewModel, navigator, event) }
}

internal suspend fun processQueueItem(queue: ProcessingQueue, item: Any?, context: ProcessingContext) {
    Log.d("CXCP", "PruningProcessingQueue: Processing $item")
    queue.processor(item, context)
}

internal suspend fun executeImageRequest(
    scope: CoroutineScope,
    loader: ImageLoaderImpl,
    request: ImageRequest
): ImageResult {
    // The request starts at once in the given scope, on the loader's main context.
    val job = scope.async(loader.options.mainContext.value) { loader.runRequest(request) }
    val target = request.target
    // View targets tie the job to the view's request manager; other targets get a one-shot handle.
    val disposable = if (target is ViewImageTarget) {
        viewRequestManager(target.view).getDisposable(job)
    } else {
        OneShotDisposable(job)
    }
    // This awaits the job held by the disposable rather than the local job, so for view targets
    // the result comes through the request manager's handle.
    return disposable.job.await()
}

internal suspend fun refreshRental(bound: Boolean, r: RentalViewModel, route: ActivityLauncher2, context: Activity) {
    // When not bound, nothing is refreshed and no link is opened.
    if (bound) {
        r.refreshPreAuth()
        // The cast throws ClassCastException if put returns something other than a
        // DeepLinkBuilder.
        val link = DeepLinkBuilder.create("exampleapp://bind")
            .put("source","rental") as DeepLinkBuilder
        link.launcher = route
        link.open(context, null)
    }
}

internal suspend fun runBlockCatching(
    block: suspend (CollectorScope) -> Unit,
    collector: CollectorScope
): Result<Unit> = runCatching { block(collector) }

internal suspend fun dispatchHolder(scope: HolderScope, handler: suspend (ScopedHolder) -> Unit, holder: StateHolder) {
    handler(ScopedHolder(scope, holder))
}

internal suspend fun updateHolder(value: HolderValue, holder: StateHolder, block: suspend (HolderScope) -> Unit) {
    // The new value is stored before block runs, so block already sees it through the holder.
    holder.current = value
    block(holder.scope)
}

internal suspend fun collectValues(scope: CoroutineScope, source: ValueSource, sink: ValueSink) {
    valueFlow { source.currentValue() }
        .collect { value -> sink.onValue(scope, value) }
}

internal suspend fun runInSourceScope(scope: CoroutineScope, source: ChannelSource, block: suspend (SourceScope) -> Unit) {
    block(SourceScope(scope, source))
}

internal suspend fun drainQueue(owner: PendingWork) {
    // Discards every queued item while holding the lock.
    owner.mutex.withLock {
        // Items are polled and dropped until the queue reports empty, so nothing queued before the
        // lock was taken survives.
        while (owner.pending.isNotEmpty()) {
            owner.pending.poll()
        }
    }
}

internal suspend fun invokePress(
    onPress: suspend PressScope.(Long) -> Unit,
    pressScope: PressScope,
    down: PointerDown
) {
    onPress(pressScope, down.position)
}

/**
 * Returns Nothing because collecting a SharedFlow only ends by cancellation or by an exception
 * from the handler.
 */
internal suspend fun collectScreenEvents(
    viewModel: ScreenEventsViewModel,
    context: Context,
    activity: Activity
): Nothing {
    viewModel.events.collectLatest { event -> handleScreenEvent(context, activity, event) }
    error("SharedFlow never completes, this call should never return.")
}

internal suspend fun loadOrderDetail(
    orderId: String,
    serviceId: String,
    controller: OrderController
) {
    val resp = requestUserResponse<OrderDetailResponse>(
            url = "/restful/v1/orders/$orderId",
            params = mapOf("serviceId" to serviceId)
        )
    val order = resp.data
    // Example: an order with additionalFee set and additionalCharge null gives
    // hasAdditionalCharges true, and a null order gives false.
    controller.uiState().update {
        it.copy(
            order = order,
            hasAdditionalCharges = order?.additionalCharge != null || order?.additionalFee != null
        )
    }
}

internal suspend fun collectDetailEvents(
    viewModel: DetailScreenViewModel,
    lifecycle: Lifecycle,
    activity: Activity
) {
    viewModel.events
        .flowWithLifecycle(lifecycle)
        .collectLatest { event -> handleDetailEvent(activity, event) }
}

internal suspend fun submitCooperation(
    confirmed: Boolean,
    viewModel: SurveyViewModel,
    answer: String?,
    activity: Activity?
) {
    if (confirmed) {
        // Launched in viewModelScope, so the submission outlives this call and the toast appears
        // without waiting for it.
        viewModel.viewModelScope.launch { viewModel.submit(answer) }
        // A null activity yields a null message, which showToast ignores.
        val msg = activity?.getString(R.string.thank_you_for_your_cooperation)
        showToast(msg)
    }
}

/**
 * Like collectScreenEvents, this collects until cancelled, and each new event cancels the
 * still-running handler for the previous one.
 */
internal suspend fun collectRentalEvents(
    viewModel: RentalEventsViewModel,
    route: ActivityLauncher2,
    activity: Activity
): Nothing {
    viewModel.events.collectLatest { event -> handleRentalEvent(route, activity, viewModel, event) }
    error("SharedFlow never completes, this call should never return.")
}

internal suspend fun emitPayload(router: NavigatorState, path: String, params: Map<String, Any?>) {
    router.events.emit(
        DispatchLambda(
            path = path,
            params = params
        )
    )
}
