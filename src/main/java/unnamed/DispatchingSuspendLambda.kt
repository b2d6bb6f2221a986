/*
 * Packs many unrelated coroutine bodies into one suspend function object, and its case index picks
 * which body runs against the receiver. invoke casts the untyped receiver to the type that case
 * expects and calls one private method. Some methods post a request on the IO dispatcher and write
 * the response into a state flow. Others collect or emit on a flow, or forward straight to a call
 * on the receiver. The object keeps no state beyond its two constructor values.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import com.minebex.chargespot.feature.payment.xenditpay.context.XenditPayContextActivity
import com.minebex.chargespot.feature.wallet.wallet.context.WalletBindContextActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.URLEncoder
import kotlin.coroutines.coroutineContext

/**
 * The receiver and caseIndex must match: a receiver of the wrong type for its case fails with
 * ClassCastException when invoked.
 */
class DispatchingSuspendLambda(val receiver: Any?, val caseIndex: Byte) : suspend (CoroutineScope) -> Any? {

    // The case index selects which coroutine body runs against the receiver.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Indices 0 to 28 each have a branch, and every other Byte value, negatives included,
        // falls to the else branch; the scope argument is passed to none of them.
        return when (caseIndex.toInt()) {
            0 -> fetchNps(receiver as OrderController)
            1 -> fetchAvailability(receiver as MapAppViewModel)
            // The raw list is cast element by element inside fetchOrderBenefits, not here.
            2 -> fetchOrderBenefits(receiver as List<*>)
            3 -> fetchOrderPayInfo(receiver as UsageDetailHolder)
            4 -> processRecharge(receiver as CoroutineJobHolder)
            5 -> observeWalletBind(receiver as WalletBindContextActivity)
            6 -> waitForever(receiver as RentalViewModel)
            7 -> emitNavigation(receiver as NavigatorState)
            8 -> openXenditPayContext(receiver as XenditPayContextActivity)
            9 -> emitActivityFailure(receiver as ActivityUrlCoroutine)
            10 -> suspendEt2(receiver as ads_mobile_sdk.et2)
            11 -> suspendK21(receiver as ads_mobile_sdk.k21)
            12 -> suspendKd0(receiver as ads_mobile_sdk.kd0)
            13 -> flushPendingPairs(receiver as ads_mobile_sdk.io0)
            14 -> suspendLx2(receiver as ads_mobile_sdk.lx2)
            15 -> loadResult(receiver as ResultLoader)
            16 -> suspendSh2(receiver as ads_mobile_sdk.sh2)
            17 -> suspendLj3(receiver as ads_mobile_sdk.lj3)
            18 -> suspendYp3(receiver as ads_mobile_sdk.yp3)
            19 -> suspendO20(receiver as ads_mobile_sdk.o20)
            20 -> suspendCz0(receiver as ads_mobile_sdk.cz0)
            21 -> suspendQ2(receiver as ads_mobile_sdk.q2)
            22 -> executeTask(receiver as SuspendingTask)
            23 -> suspendG33(receiver as ads_mobile_sdk.g33)
            24 -> suspendTu1(receiver as ads_mobile_sdk.tu1)
            25 -> suspendVu2(receiver as ads_mobile_sdk.vu2)
            26 -> suspendVm0(receiver as ads_mobile_sdk.vm0)
            27 -> suspendVx2(receiver as ads_mobile_sdk.vx2)
            // This is the only nullable cast, so a null receiver is accepted for case 28.
            28 -> performDeferredAction(receiver as DeferredAction?)
            else -> suspendF82(receiver as ads_mobile_sdk.f82)
        }
    }

    /**
     * Reads the order id from the current state snapshot, posts it with type 2 off the main
     * thread, and stores the response data with isLoaded set; a missing order still sends the
     * request, with a null orderId.
     */
    private suspend fun fetchNps(controller: OrderController): Unit {
        val orderId: String? = controller.state.value.order?.orderId
        val params = mapOf("orderId" to orderId, "type" to 2)
        val service = withContext(Dispatchers.IO) {
            ApiClient.requestOrderNps(HttpClients.main, RequestMethod.POST, JsonConverter, params)
        }
        val data = service.data
        // update applies the copy to the latest state value, so fields changed elsewhere in the
        // meantime are kept.
        controller.state.update { state ->
            state.copy(memberGiftInfo = data, isLoaded = true)
        }
    }

    private suspend fun fetchAvailability(model: MapAppViewModel): Unit {
        val service = withContext(Dispatchers.IO) {
            ApiClient.requestAvailability(HttpClients.main, RequestMethod.POST, JsonConverter)
        }
        // available is true only when data is a JSON object whose available entry parses as
        // boolean true; null data, a missing key or a non-boolean primitive all give false.
        val dataObject = service.data as JsonObject?
        val mapSelect: Boolean = dataObject?.get("available")?.jsonPrimitive?.booleanOrNull == true
        model.appsState.update { state ->
            state.copy(available = mapSelect)
        }
    }

    private suspend fun fetchOrderBenefits(orders: List<*>): Any? {
        // Each element must be a ListItem or the cast throws; an empty list yields a batch with no
        // routes.
        val paths = orders.map { TaskResults.convert((it as ListItem).id()) }
        val routes = ArrayList(paths)
        // The collected batch result is returned as this case's value.
        return SpringMath.collect(BatchQuery(routes, false, QueryDefaults.create()))
    }

    /**
     * Same sequence as fetchNps, but with type 1 and the pay-info endpoint, storing the result as
     * orderPayInfo.
     */
    private suspend fun fetchOrderPayInfo(controller: UsageDetailHolder): Unit {
        val orderId: String? = controller.state.value.order?.orderId
        val params = mapOf("orderId" to orderId, "type" to 1)
        val service = withContext(Dispatchers.IO) {
            ApiClient.requestPayInfo(HttpClients.main, RequestMethod.POST, JsonConverter, params)
        }
        val data = service.data
        controller.state.update { state ->
            state.copy(orderPayInfo = data, isLoaded = true)
        }
    }

    /**
     * Waits the holder's timeout, then fires the callback only if the holder was neither cancelled
     * nor retried. With retryCount 0 and cancelled false, job is cleared, cancelled becomes true
     * and the callback runs; with retryCount 1 nothing changes.
     */
    private suspend fun processRecharge(holder: CoroutineJobHolder): Unit {
        delay(holder.timeoutMillis)
        // The check and the writes share one lock, so only one run can flip cancelled to true; any
        // later run sees it set and returns false.
        val shouldCancel = synchronized(holder.lock) {
            val canceled = holder.cancelled
            if (canceled || holder.retryCount != 0) {
                return@synchronized false
            }
            holder.job = null
            holder.cancelled = true
            true
        }
        // The callback runs outside the synchronized block, so the lock is held only for the state
        // change.
        if (shouldCancel) {
            holder.callback.invoke()
        }
    }

    /**
     * Collects the bind flow only while the activity lifecycle is at least STARTED. collectLatest
     * cancels an unfinished onBindStateChanged call when a newer value arrives. The method
     * suspends until the flow completes or the coroutine is cancelled.
     */
    private suspend fun observeWalletBind(activity: WalletBindContextActivity): Unit {
        val binding = activity.viewModel.value
        binding.flow.flowWithLifecycle(activity.lifecycle).collectLatest {
            activity.onBindStateChanged(it)
        }
    }

    private suspend fun waitForever(model: RentalViewModel): Nothing {
        // collectLatest on a shared flow never returns normally, so the error line is reached only
        // if the collected flow completes; cancellation leaves by exception instead.
        model.sharedState.collectLatest { }
        error("SharedFlow never completes, this call should never return.")
    }

    private suspend fun emitNavigation(controller: NavigatorState): Unit {
        // emit may suspend until the events flow can accept the value.
        controller.events.emit(NavigationEvent)
    }

    /**
     * Shows a loading dialog while the bind status is fetched, then either finishes the activity
     * with failure or opens a web page through a deep link; a request error is tracked and passed
     * to finishWithResult with its message.
     */
    private suspend fun openXenditPayContext(activity: XenditPayContextActivity): Unit {
        activity.getLoadingDialog().show()
        val service = withContext(Dispatchers.IO) {
            ApiClient.requestXenditBindStatus(HttpClients.main, RequestMethod.GET, JsonConverter)
        }
        // The dialog closes before the result is examined, so it is dismissed on both the error
        // and success paths, though not if the request throws.
        activity.getLoadingDialog().dismiss()
        val error = service.error
        if (error != null) {
            val message = error.message
            activity.trackResult(message, false)
            activity.finishWithResult(false, message = message)
            return
        }
        val dataObject = service.data as JsonObject?
        val authPageUrl = dataObject?.get("authPageUrl")?.jsonPrimitive?.contentOrNull
        val uModel = UserSessionStore.getUserState()
        // User info is null when there is no session or when URL encoding fails, and either case
        // ends in the failure branch below.
        val userInfoEncoded = if (uModel == null) null else {
            val params = buildJsonObject {
                put("memberId", uModel.memberId)
                put("countryId", uModel.country)
                put("uat", UserSessionStore.authUatToken)
            }
            runCatching {
                URLEncoder.encode(params.toString(), "UTF-8")
            }.getOrNull()
        }
        val carrier = MapUtil.language()
        // The app's own version name is read from the package manager.
        val version = AppContextUtils.context().packageManager.getPackageInfo(AppContextUtils.context().packageName, 0).versionName
        // Locale, version, platform and the configured authorization, secret, endpoint and serial
        // values go into one JSON object, which is URL-encoded for the query string.
        val systemInfo = buildJsonObject {
            put("language", carrier)
            put("version", version)
            put("terminal", "Android")
            put("isRedesign", true)
            put("authorization", AppHolder.config().authorization)
            put("secret", AppHolder.config().secret)
            put("apiEndpoint", AppHolder.config().apiEndpoint)
            put("serialNumber", AppHolder.config().serialNumber)
        }
        val systemInfoEncoded = try {
            URLEncoder.encode(systemInfo.toString(), "UTF-8")
        } catch (_: Throwable) {
            null
        }
        // The auth page URL gets both encoded blobs and the activity's channel as query
        // parameters, and the page's result returns through the activity's primary launcher.
        if (userInfoEncoded != null && systemInfoEncoded != null) {
            DeepLinkBuilder.parse("chargespot://xendit_web")
                .param("url", "$authPageUrl?systemInfo=$systemInfoEncoded&userInfo=$userInfoEncoded&channel=${activity.channel}")
                .apply { launcher = activity.primaryResultLauncher }
                .open(activity, null)
        } else {
            // A missing blob is reported with a fixed message, and no message is passed to
            // finishWithResult.
            activity.trackResult("get user info failed", false)
            activity.finishWithResult(false)
        }
    }

    /**
     * Reports a fixed APP_NOT_FOREGROUND failure to the holder without checking anything first.
     */
    private suspend fun emitActivityFailure(holder: ActivityUrlCoroutine): Unit {
        holder.handleFailure(
            FailureInfo(
                ActivityFailure.APP_NOT_FOREGROUND,
                "Activity failed to start, platform generated window has no DecorView."
            )
        )
    }

    private suspend fun suspendEt2(batchController: ads_mobile_sdk.et2): Unit {
        ads_mobile_sdk.et2.a(batchController)
    }

    private suspend fun suspendK21(controller: ads_mobile_sdk.k21): Unit {
        controller.a.b()
    }

    private suspend fun suspendKd0(controller: ads_mobile_sdk.kd0): Unit {
        controller.a()
    }

    /**
     * Copies and clears the pending pairs under the holder's monitor, then launches one coroutine
     * per pair outside it, so pairs queued during the launches wait for the next flush.
     */
    private suspend fun flushPendingPairs(taskScope: ads_mobile_sdk.io0): Unit {
        val items = synchronized(taskScope) {
            val snapshot = taskScope.s.toList()
            taskScope.s.clear()
            taskScope.t.set(false)
            snapshot
        }
        for ((methodName, content) in items) {
            // Each pair gets a fresh scope: the base context plus the caller's context, with three
            // keys removed so those elements of the current coroutine are not carried over. launch
            // returns at once, without waiting.
            CoroutineScope(
                (BaseCoroutineContext + coroutineContext)
                    .minusKey(ads_mobile_sdk.z24.b)
                    .minusKey(JobKey)
                    .minusKey(ExceptionHandlerKey)
            ).launch(
                block = ads_mobile_sdk.eo0(null, taskScope, methodName, content, 1) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    private suspend fun suspendLx2(controller: ads_mobile_sdk.lx2): Unit {
        ads_mobile_sdk.lx2.b(controller)
    }

    /**
     * Returns whatever ResultLoader.load yields as this case's value.
     */
    private suspend fun loadResult(loader: ResultLoader): Any? = ResultLoader.load(loader)

    private suspend fun suspendSh2(controller: ads_mobile_sdk.sh2): Unit {
        controller.f.a.a()
    }

    private suspend fun suspendLj3(controller: ads_mobile_sdk.lj3): Unit {
        controller.e.run()
    }

    /**
     * Unlike most cases, this returns the callee's result instead of Unit.
     */
    private suspend fun suspendYp3(controller: ads_mobile_sdk.yp3): Any? = controller.b().run()

    private suspend fun suspendO20(controller: ads_mobile_sdk.o20): Unit {
        ads_mobile_sdk.vx2.b(controller.c)
    }

    private suspend fun suspendCz0(controller: ads_mobile_sdk.cz0): Unit {
        controller.a(null as ads_mobile_sdk.od0?)
    }

    /**
     * Also returns the callee's result rather than Unit.
     */
    private suspend fun suspendQ2(controller: ads_mobile_sdk.q2): Any? = controller.a(false)

    private suspend fun executeTask(task: SuspendingTask): Unit {
        task.execute()
    }

    private suspend fun suspendG33(controller: ads_mobile_sdk.g33): Unit {
        // withContext suspends until the block finishes, so this case completes only after it.
        withContext(controller.o, ads_mobile_sdk.q23(controller, null, 0) as suspend CoroutineScope.() -> Any?)
    }

    private suspend fun suspendTu1(controller: ads_mobile_sdk.tu1): Unit {
        controller.invoke()
    }

    private suspend fun suspendVu2(controller: ads_mobile_sdk.vu2): Unit {
        controller.a.a(ads_mobile_sdk.w31.CUI_NAME_CENTRALIZED_MANAGER_RESUME_FOR_AD_CLOSE)
    }

    private suspend fun suspendVm0(controller: ads_mobile_sdk.vm0): Unit {
        ads_mobile_sdk.vm0.a(controller)
    }

    private suspend fun suspendVx2(controller: ads_mobile_sdk.vx2): Unit {
        ads_mobile_sdk.vx2.a(controller)
    }

    private suspend fun performDeferredAction(action: DeferredAction?): Unit {
        // A null action makes this case a no-op.
        action?.perform()
    }

    /**
     * Reached for any case index outside 0 to 28.
     */
    private suspend fun suspendF82(controller: ads_mobile_sdk.f82): Unit {
        controller.invoke()
    }
}
