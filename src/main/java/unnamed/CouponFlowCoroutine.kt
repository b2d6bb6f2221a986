/*
 * Runs one of many suspend blocks picked by a kind byte, so a single class can be passed wherever
 * a suspend CoroutineScope lambda is expected, as loadBinding does with withContext. The two
 * captured values, first and second, are cast in invoke to the types the chosen block needs. Most
 * blocks follow one path: build a query map or URL path, run the request object on Dispatchers.IO
 * through withContext, cast the outcome to ApiResult, then write its data into a state holder or
 * emit its error or success on a flow. A few blocks drive the screen instead, launching an
 * external app, showing a toast, blinking a cursor alpha or draining a queue. AccountStore and
 * UserSessionStore are shared singletons that the account and region blocks read and rewrite.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.withFrameNanos
import com.minebex.chargespot.feature.payment.merpay.MerPayContextActivity
import com.minebex.chargespot.feature.payment.paypay.context.PayPayContextActivity
import com.minebex.chargespot.feature.wallet.coupon.context.CouponClaimContextActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.util.Locale

/**
 * Holds up to two untyped values plus a kind byte; a kind paired with values of the wrong types
 * fails with a ClassCastException only when invoke runs, not when the object is built.
 */
class CouponFlowCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * Used for blocks that need only one value; first is left null, so kinds that read first get
     * null.
     */
    constructor(second: Any?, kind: Byte) : this(null, second, kind)

    /**
     * Fixes kind at 24, so the result runs fetchPayMethodState with payMethod as the query value.
     */
    constructor(payMethod: String, viewModel: ViewModelRef) : this(payMethod, viewModel, 24)

    // Each kind runs one of the blocks below with the values captured at construction.
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        // Kinds 0 to 28 each pick one block, and any other byte value, including negatives, falls
        // through to refreshProfile.
        0 -> refreshStatus(second as StatusViewModel)
        1 -> unbindPlatform(second as SocialPlatform?)
        2 -> switchCountry(second as CountryCode?)
        3 -> collectEvents(first as EventSource, second as EventHandler)
        4 -> submitFeedback(first as StationFeedback, second as FeedbackViewModel)
        5 -> checkCoupon(first as String?, second as CouponClaimContextActivity)
        6 -> bindMobile(first as String?, second as MobileBindViewModel)
        7 -> blinkCursor(first as Job?, second as BlinkingCursorState)
        8 -> bindOdakyu(first as String?, second as OdakyuBindViewModel)
        9 -> loadBusiness(first as String?, second as BusinessViewModel)
        10 -> loadCompany(first as String?, second as CompanyViewModel)
        11 -> loadLaunchConfig(first as LaunchSource?, second as LaunchViewModel)
        12 -> openMerPayApp(second as MerPayContextActivity)
        13 -> loadPoiOffers(first as String?, second as PoiOffersViewModel)
        // drainQueue is the only block given the scope, because it checks isActive to stop its
        // loop.
        14 -> drainQueue(scope, second as DrawQueue)
        15 -> submitDeposit(first as DepositRequest, second as DepositViewModel)
        16 -> openPayPayApp(second as PayPayContextActivity)
        17 -> submitRechargeToken(first as String?, second as PayPayBindViewModel)
        18 -> submitPayMethod(first as String?, second as PayMethodViewModel)
        19 -> emitPayMethodFlag(first as String?, second as PayMethodCheckViewModel)
        20 -> refreshListings(second as ViewModelHost)
        21 -> loadBinding(first as SocialPlatform?, second as ViewModelHost)
        22 -> locateRegion(first as Double?, second as Double?)
        23 -> finishAfterDelay(first as ViewModelRef, second as Activity?)
        24 -> fetchPayMethodState(first as String?, second as ViewModelRef)
        25 -> fetchServiceOffer(first as String?, second as ServiceState)
        26 -> awaitAndReset(first as CancellableJob, second as DensityGate)
        27 -> fetchOrderStatus(first as String?, second as OrderState)
        28 -> requestEmailCode(first as String?, second as EmailState)
        else -> refreshProfile(second as SettingsViewModel)
    }

    private suspend fun refreshStatus(viewModel: StatusViewModel) {
        // The request object is passed as the withContext block, so the network call runs on IO
        // and the code after it runs back on the caller's dispatcher.
        val result = withContext(
            Dispatchers.IO,
            StatusRequestCall(ApiClient, RequestMethod.GET, ApiJson, null, 1)
        ) as ApiResult
        val status = result.data as StatusResponse?
        val message = if (status != null && status.state == ResultState.Fail) {
            // On a failed status the server's error list becomes one message, one entry per line;
            // a failed status with a null list gives a null message rather than the old one.
            status.errors?.joinToString("\n", transform = MappingLambda(7))
        } else {
            // Any state other than Fail keeps the message already on screen, so only a failure
            // overwrites it.
            viewModel.uiState.value.message
        }
        val uiState = viewModel.uiState
        uiState.value = viewModel.uiState.value.copy(
            state = status?.state,
            title = status?.title,
            message = message,
            detail = status?.detail,
            hint = status?.hint
        )
        // bindSucceeded fires only on a Success status, with true when flag is 1 and false for any
        // other flag; other states emit nothing.
        if (status != null && status.state == ResultState.Success) {
            viewModel.bindSucceeded.emit(status.flag == 1)
        }
    }

    private suspend fun unbindPlatform(platform: SocialPlatform?): ApiResult {
        // The platform name is appended as is, so a null platform puts the text null into the
        // path.
        val path = "/restful/v1/member/binding/" + platform?.name
        val result = withContext(
            Dispatchers.IO,
            PathRequestCall(ApiClient, path, RequestMethod.DELETE, ApiJson, null, 0)
        ) as ApiResult
        // The local account is changed whatever the request returned, so a failed DELETE still
        // drops the binding in memory and storage.
        val user = AccountStore.current()
        val updated = if (user != null) {
            val bindings = user.bindings
            val newBindings = if (bindings != null) {
                // Only the matching binding is cleared; a platform outside the three cases, or an
                // account with no bindings, sets bindings to null as a whole.
                when (platform) {
                    SocialPlatform.LINE -> bindings.copy(line = null)
                    SocialPlatform.APPLE -> bindings.copy(apple = null)
                    SocialPlatform.GOOGLE -> bindings.copy(google = null)
                    else -> null
                }
            } else {
                null
            }
            user.copy(bindings = newBindings)
        } else {
            null
        }
        AccountStore.update(updated)
        // Save and emit read AccountStore.current() again instead of using updated, so both see
        // whatever update stored.
        AccountStore.save(AccountStore.current())
        AccountStore.changes().emit(AccountStore.current())
        return result
    }

    private suspend fun switchCountry(sourceCountry: CountryCode?): ApiResult {
        val targetCountry = UserSessionStore.get()?.country
        // Accounts with no mobile number re-log through the third-party route, accounts with one
        // through the mobile route; both send the target country from the session and the source
        // country passed in.
        val result = if (AccountStore.current()?.mobile == null) {
            // Locale.ROOT keeps the lowercased platform name the same on every device locale.
            val platformPath = AccountStore.current()?.platform?.name?.lowercase(Locale.ROOT)
            val path = "/restful/v1/member/third/" + platformPath
            val payload = mapOf(
                "type" to AccountStore.current()?.platform?.name,
                "code" to AccountStore.current()?.code,
                "nickName" to AccountStore.current()?.nickName,
                "openId" to when (AccountStore.current()?.platform) {
                    SocialPlatform.LINE -> AccountStore.current()?.bindings?.line
                    SocialPlatform.APPLE -> AccountStore.current()?.bindings?.apple
                    SocialPlatform.GOOGLE -> AccountStore.current()?.bindings?.google
                    else -> null
                }?.openId,
                "switchTargetCountry" to targetCountry?.id?.toInt(),
                "switchSourceCountry" to sourceCountry?.id?.toInt(),
                "switchInApp" to "1"
            )
            withContext(
                Dispatchers.IO,
                PathParamRequestCall(ApiClient, path, RequestMethod.POST, ApiJson, payload, null, 2)
            ) as ApiResult
        } else {
            val payload = mapOf(
                "mobile" to AccountStore.current()?.mobile,
                "codeCountry" to AccountStore.current()?.codeCountry,
                "countryCode" to AccountStore.current()?.countryCode,
                "switchTargetCountry" to targetCountry?.id?.toInt(),
                "switchSourceCountry" to sourceCountry?.id?.toInt(),
                "switchInApp" to "1"
            )
            withContext(
                Dispatchers.IO,
                MemberRequestCall(ApiClient, RequestMethod.POST, ApiJson, payload, null, 7)
            ) as ApiResult
        }
        // The reply is turned into the new account, then pushed into the observable state so
        // collectors see it.
        AccountStore.update(AccountStore.fromResult(result))
        AccountStore.state().value = AccountStore.current()
        return result
    }

    private suspend fun collectEvents(source: EventSource, handler: EventHandler) {
        // withFrameNanos waits for the next frame before the flow is subscribed, and needs a frame
        // clock in the calling coroutine's context.
        withFrameNanos(FrameCallback(MappingLambda(16), 1))
        // A source with no event flow ends the block without collecting.
        val events = source.events() ?: return
        events.collect(EventCollector(handler, 0))
    }

    private suspend fun submitFeedback(feedback: StationFeedback, viewModel: FeedbackViewModel) {
        val payload = mapOf(
            "isClean" to feedback.clean,
            "isEasyFind" to feedback.easyFind,
            "isEasyToFindInFacility" to feedback.easyToFindInFacility,
            "isDisplayWorking" to feedback.displayWorking
        )
        val result = withContext(
            Dispatchers.IO,
            MemberRequestCall(ApiClient, RequestMethod.POST, ApiJson, payload, null, 25)
        ) as ApiResult
        // submitted carries true only when the request had no error, so a collector gets exactly
        // one result per submission.
        if (result.error == null) {
            viewModel.submitted.emit(true)
        } else {
            viewModel.submitted.emit(false)
        }
    }

    private suspend fun checkCoupon(code: String?, activity: CouponClaimContextActivity) {
        val path = "/restful/v1/coupons/redeem/" + code + "/check"
        val result = withContext(
            Dispatchers.IO,
            PathRequestCall(ApiClient, path, RequestMethod.GET, ApiJson, null, 1)
        ) as ApiResult
        val error = result.error
        // A failed check shows the server message in the custom toast layout when it has one, then
        // closes the activity without opening the popup.
        if (error != null) {
            val message = error.message
            if (message != null) {
                val view = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null)
                val textView = view.findViewById<View>(com.evdenia.app.R.id.custom_toast_text)
                (textView as TextView).text = message
                val context: Context = AppContext.get()
                val toast = Toast(context)
                toast.view = view
                ViewUtils.showToast(toast, 0, 81, 0, 100)
            }
            activity.finish()
            return
        }
        // The 300 ms pause comes before the popup deep link opens; the activity is finished after
        // the link is launched.
        delay(300L)
        DeepLinkBuilder.open("chargespot://coupon_claim_popup").put("code", code).launch(null, null)
        activity.finish()
    }

    private suspend fun bindMobile(mobile: String?, viewModel: MobileBindViewModel) {
        val payload = mapOf("mobile" to mobile)
        val result = withContext(
            Dispatchers.IO,
            BindingRequestCall(ApiClient, RequestMethod.POST, ApiJson, payload, null, 4)
        ) as ApiResult
        val error = result.error
        if (error == null) {
            // null on bindResult means success; any error object means failure.
            viewModel.bindResult.emit(null)
        } else {
            viewModel.bindResult.emit(error)
        }
    }

    /**
     * Returns Nothing because it only ends through cancellation or an exception.
     */
    private suspend fun blinkCursor(previous: Job?, cursor: BlinkingCursorState): Nothing {
        val alpha = cursor.alpha
        // The previous blink job is cancelled and awaited first, so only one loop writes alpha at
        // a time.
        previous?.cancelAndJoin()
        try {
            alpha.floatValue = 1.0f
            // A disabled cursor stays fully visible and suspends until cancelled instead of
            // blinking.
            if (!cursor.enabled) {
                awaitCancellation()
            }
            // Each pass is 500 ms hidden after 500 ms shown, one full blink per second.
            while (true) {
                delay(500L)
                alpha.floatValue = 0.0f
                delay(500L)
                alpha.floatValue = 1.0f
            }
        } finally {
            // On cancellation the cursor ends hidden, whichever phase it was in.
            alpha.floatValue = 0.0f
        }
    }

    private suspend fun bindOdakyu(odakyuCode: String?, viewModel: OdakyuBindViewModel) {
        val payload = mapOf("odakyuCode" to odakyuCode)
        val result = withContext(
            Dispatchers.IO,
            BindingRequestCall(ApiClient, RequestMethod.POST, ApiJson, payload, null, 8)
        ) as ApiResult
        val error = result.error
        if (error == null) {
            val response = result.data as BindResponse?
            if (response != null && response.status == 0) {
                viewModel.bindResult.emit(ApiError("\u30d0\u30a4\u30f3\u30c9\u5931\u6557", 13))
            } else {
                viewModel.bindResult.emit(null)
            }
        } else {
            viewModel.bindResult.emit(error)
        }
    }

    private suspend fun loadBusiness(businessId: String?, viewModel: BusinessViewModel) {
        val payload = mapOf("businessId" to businessId)
        val result = withContext(
            Dispatchers.IO,
            BindingRequestCall(ApiClient, RequestMethod.GET, ApiJson, payload, null, 11)
        ) as ApiResult
        val business = result.data as BusinessResponse?
        val header = if (business != null) BusinessHeader(business.title, business.subtitle) else null
        val state = viewModel.state
        val detail = business?.detail
        val items = business?.section?.items
        // True for any country other than AU or US, including when the session has no country.
        val notAuOrUs = !listOf(CountryCode.AU, CountryCode.US).contains(UserSessionStore.get()?.country)
        state.value = BusinessUiState(header, detail, items, notAuOrUs, 8)
    }

    private suspend fun loadCompany(companyId: String?, viewModel: CompanyViewModel) {
        val path = "/restful/v1/companies/" + companyId
        val result = withContext(
            Dispatchers.IO,
            PathRequestCall(ApiClient, path, RequestMethod.GET, ApiJson, null, 3)
        ) as ApiResult
        // Missing data leaves the previous company value in place rather than clearing it.
        val company = result.data as CompanyDetail? ?: return
        viewModel.company.value = company
    }

    private suspend fun loadLaunchConfig(source: LaunchSource?, viewModel: LaunchViewModel) {
        // Only the Sugotoku source sends a purpose parameter; every other source sends none.
        val payload = if (source == LaunchSource.Sugotoku) mapOf("purpose" to "sugotoku") else null
        val result = withContext(
            Dispatchers.IO,
            AccountRequestCall(ApiClient, RequestMethod.GET, ApiJson, payload, null, 20)
        ) as ApiResult
        // Written even when null, so a failed load clears any earlier config.
        viewModel.config.value = result.data as LaunchConfig?
    }

    private suspend fun openMerPayApp(activity: MerPayContextActivity) {
        activity.loadingDialog.show()
        // Each pay type sends its own POST; any other type makes no request and gives a null
        // response.
        val response = when (activity.payType) {
            MerPayType.PAYMENT -> withContext(
                Dispatchers.IO,
                WalletRequestCall(ApiClient, RequestMethod.POST, ApiJson, null, 7)
            ) as ApiResult
            MerPayType.BINDING -> withContext(
                Dispatchers.IO,
                WalletRequestCall(ApiClient, RequestMethod.POST, ApiJson, null, 8)
            ) as ApiResult
            else -> null
        }
        activity.loadingDialog.dismiss()

        val paymentUrl = if (response != null) {
            val error = response.error
            // A server error is tracked and returned to the caller as a failed result, and no app
            // is opened.
            if (error != null) {
                val message = error.message
                activity.trackResult(message, false)
                activity.finishWithResult(false, message = message)
                return
            }
            (response.data as JsonObject?)?.get("paymentUrl")?.jsonPrimitive?.contentOrNull
        } else {
            null
        }
        // paymentId is stored on the activity from the same JSON body, and becomes null when there
        // was no response.
        activity.paymentId = (response?.data as JsonObject?)?.get("paymentId")?.jsonPrimitive?.contentOrNull

        // getPackageInfo throws NameNotFoundException for a package that is absent, so success
        // here means the app is present.
        val installed = runCatching {
            activity.packageManager.getPackageInfo("com.kouzoh.mercari", 0)
        }.isSuccess

        if (installed) {
            val uri = paymentUrl?.let { Uri.parse(it) }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A failure to start the activity is caught and dropped, leaving the screen open.
            runCatching { activity.startActivity(intent) }.getOrNull()
        } else {
            // Without the app, the activity finishes with a failure and the install prompt text,
            // then the result is tracked.
            activity.finishWithResult(
                false,
                message = AppContext.get().getString(com.evdenia.app.R.string.please_install_merpay_app)
            )
            activity.trackResult("not install MerPay", false)
        }
    }

    private suspend fun loadPoiOffers(poiId: String?, viewModel: PoiOffersViewModel) {
        val path = "/restful/v1/map/pois/" + poiId + "/offers"
        val result = withContext(
            Dispatchers.IO,
            PathRequestCall(ApiClient, path, RequestMethod.GET, ApiJson, null, 6)
        ) as ApiResult
        // Written even when null, so a failed load clears earlier offers.
        viewModel.offers.value = result.data as PoiOffers?
    }

    private suspend fun drainQueue(scope: CoroutineScope, queue: DrawQueue) {
        try {
            // receive suspends until a request arrives; each request is drawn with sizes of 6 dp
            // and 1 dp turned into pixels.
            while (scope.isActive) {
                val item = queue.requests.receive()
                queue.process(item, queue.sizing.dpToPx(6.0f), queue.sizing.dpToPx(1.0f))
            }
        } finally {
            // runningJob is cleared whatever ends the loop, whether cancellation, an exception
            // from receive or from process.
            queue.runningJob = null
        }
    }

    private suspend fun submitDeposit(request: DepositRequest, viewModel: DepositViewModel) {
        val payload = mapOf(
            "depositOrderType" to "4",
            "bankId" to request.bankId,
            "userName" to request.userName,
            "thirdAccount" to request.thirdAccount,
            "mobile" to request.mobile,
            "orderDepositId" to request.orderDepositId
        )
        // The deposit order type is sent as the fixed value 4 with the user's bank and account
        // fields.
        val result = withContext(
            Dispatchers.IO,
            AccountRequestCall(ApiClient, RequestMethod.POST, ApiJson, payload, null, 23)
        ) as ApiResult
        val error = result.error
        if (error != null) {
            viewModel.depositResult.emit(error)
        } else {
            viewModel.depositResult.emit(null)
        }
    }

    private suspend fun openPayPayApp(activity: PayPayContextActivity) {
        activity.loadingDialog.show()
        val intent = activity.intent.getStringExtra("type") ?: return
        // The type extra must match a PayPayKind name after uppercasing, or valueOf throws
        // IllegalArgumentException.
        val type = PayPayKind.valueOf(intent.uppercase(Locale.ROOT))
        // The when has no else, so PayPayKind has exactly these two values; payment uses GET and
        // binding uses POST.
        val response = when (type) {
            PayPayKind.PAYMENT -> withContext(
                Dispatchers.IO,
                WalletRequestCall(ApiClient, RequestMethod.GET, ApiJson, null, 25)
            )
            PayPayKind.BINDING -> withContext(
                Dispatchers.IO,
                WalletRequestCall(ApiClient, RequestMethod.POST, ApiJson, null, 26)
            )
        } as ApiResult
        activity.loadingDialog.dismiss()

        val error = response.error
        if (error != null) {
            activity.loadingDialog.dismiss()
            activity.finishWithResult(false, message = error.message)
            return
        }
        val body = response.data as JsonObject?
        val deepLink = body?.get("url")?.jsonPrimitive?.contentOrNull
        val packageDeepLink = body?.get("deeplink")?.jsonPrimitive?.contentOrNull
        activity.callPayPayDeeplink = body?.get("paymentId")?.jsonPrimitive?.contentOrNull

        // Any exception from getPackageInfo counts as not installed.
        val installed = runCatching {
            activity.packageManager.getPackageInfo("jp.ne.paypay.android.app", 0)
            true
        }.getOrElse { false }

        if (installed) {
            val uri = packageDeepLink?.let { Uri.parse(it) }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching { activity.startActivity(intent) }.getOrNull()
        } else {
            // Without the app, the web link opens inside this app through the deep link route,
            // tagged with the activity's source name.
            val builder = DeepLinkBuilder.open("chargespot://paypay_web")
            builder.launcher = activity.sourceName
            builder.put("url", deepLink).launch(activity, null)
        }
    }

    private suspend fun submitRechargeToken(token: String?, viewModel: PayPayBindViewModel) {
        val payload = mapOf(
            "tokenString" to token,
            "paymentPlatform" to "paypay",
            "isRecharge" to (RechargeType.TYPE == "recharge")
        )
        val res = withContext(
            Dispatchers.IO,
            PaymentRequestCall(ApiClient, RequestMethod.POST, ApiJson, payload, null, 5)
        ) as ApiResult
        // The reply data is emitted as is, so a failed call emits null.
        viewModel.bindResult.emit(res.data as PayPayBindResponse?)
    }

    private suspend fun submitPayMethod(look: String?, viewModel: PayMethodViewModel) {
        // A null pay method falls back to 1.
        val payload = mapOf("payMethod" to (look ?: "1"))
        val payMethod = withContext(
            Dispatchers.IO,
            PaymentRequestCall(ApiClient, RequestMethod.GET, ApiJson, payload, null, 7)
        ) as ApiResult
        val info = payMethod.data as PayMethodInfo?
        viewModel.payMethod.value = info?.content.orEmpty()
    }

    private suspend fun emitPayMethodFlag(look: String?, viewModel: PayMethodCheckViewModel) {
        val payload = mapOf("payMethod" to look)
        val payMethod = withContext(
            Dispatchers.IO,
            PaymentRequestCall(ApiClient, RequestMethod.POST, ApiJson, payload, null, 10)
        ) as ApiResult
        // Emits true exactly when the request returned no error.
        viewModel.available.emit(payMethod.error == null)
    }

    private suspend fun refreshListings(host: ViewModelHost) {
        // A failed fetch is swallowed and the items become null instead of the error reaching the
        // caller.
        val regions = runCatching { UserSessionStore.fetchList() }.getOrNull()
        val popularItems = regions?.toReadOnlyList()
        val state = host.state
        state.value = host.state.value.copy(items = popularItems)
    }

    private suspend fun loadBinding(platform: SocialPlatform?, host: ViewModelHost) {
        // Runs kind 1, unbindPlatform, on the main dispatcher; the request inside it still moves
        // to IO, and only its error is forwarded to the host.
        val result = withContext(Dispatchers.Main, CouponFlowCoroutine(platform, 1)) as ApiResult
        result.error?.let { host.errors.emit(it) }
    }

    private suspend fun locateRegion(latitude: Double?, longitude: Double?) {
        // A saved region means there is nothing to look up, so the block ends early.
        if (UserSessionStore.get() != null) return
        UserSessionStore.fetchList()
        val payload = mapOf(
            "latitude" to latitude,
            "longitude" to longitude
        )
        val plan = withContext(
            Dispatchers.IO,
            PaymentRequestCall(ApiClient, RequestMethod.GET, ApiJson, payload, null, 20)
        ) as ApiResult
        // Failures are reported by throwing: a request error, a missing or unknown countryId, or a
        // lookup that finds no region each end the block with an exception.
        plan.error?.let { error -> throw Exception(error.message) }
        val reqPlan = plan.data as JsonObject?
        val countryId = reqPlan?.get("countryId")?.jsonPrimitive?.intOrNull
        val countryCode = CountryCode.fromId(countryId) ?: throw Exception("region not found")
        val region = withContext(Dispatchers.Main, RegionLookupCall(countryCode, null, 16)) as RegionInfo?
            ?: throw Exception("region not found")
        UserSessionStore.save(region)
    }

    private suspend fun finishAfterDelay(viewModel: ViewModelRef, activity: Activity?) {
        // The activity stays for 3 seconds, the flag is cleared, then after another 300 ms the
        // activity closes, about 3.3 seconds in all before the event is sent.
        delay(3_000L)

        viewModel.flag(false)
        delay(300L)
        activity?.finish()

        // The event is sent after finishing, and is sent even when no activity was given.
        ResultUtils.send("rental_unlock_success", Unit)
    }

    private suspend fun fetchPayMethodState(look: String?, viewModel: ViewModelRef) {
        val payload = mapOf(
            "scenery" to 0,
            "payMethod" to look,
            "source" to "rental"
        )

        val plan = withContext(
            Dispatchers.IO,
            PaymentRequestCall(ApiClient, RequestMethod.GET, ApiJson, payload, null, 23)
        ) as ApiResult
        // The content is emitted even when null, so collectors also hear about a failed call.
        val payMethod = (plan.data as PayMethodResult?)?.content
        viewModel.payMethodContent.emit(payMethod)
    }

    private suspend fun fetchServiceOffer(serviceId: String?, serviceState: ServiceState) {
        val payload = mapOf(
            "scenery" to 1,
            "serviceId" to serviceId,
            "recommended" to true
        )
        val plan = withContext(
            Dispatchers.IO,
            ServiceRequestCall(ApiClient, RequestMethod.GET, ApiJson, payload, null, 1)
        ) as ApiResult
        // Written even when null, so a failed load clears earlier offers.
        serviceState.offers.value = plan.data as ServiceOffers?
    }

    private suspend fun awaitAndReset(cancelled: CancellableJob, signal: DensityGate) {
        // join returns once the job completes, normally or by cancellation, and only then is the
        // gate reset.
        cancelled.join()
        signal.awaitReset()
    }

    private suspend fun fetchOrderStatus(orderId: String?, orderState: OrderState) {
        val path = "/restful/v1/orders/$orderId"
        val order = withContext(
            Dispatchers.IO,
            PathRequestCall(ApiClient, path, RequestMethod.GET, ApiJson, null, 13)
        ) as ApiResult
        // An error is emitted and the previous order state is kept; only a reply with no error
        // replaces it.
        order.error?.let { error ->
            orderState.errors.emit(error)
            return@fetchOrderStatus
        }
        orderState.state.value = order.data as OrderDetail?
    }

    private suspend fun requestEmailCode(email: String?, emailState: EmailState) {
        val payload = mapOf("email" to email)
        val emailCode = withContext(
            Dispatchers.IO,
            ServiceRequestCall(ApiClient, RequestMethod.POST, ApiJson, payload, null, 25)
        ) as ApiResult
        // Only failures are emitted; a successful request produces no event.
        emailCode.error?.let { error -> emailState.errors.emit(error) }
    }

    private suspend fun refreshProfile(viewModel: SettingsViewModel) {
        val result = withContext(
            Dispatchers.IO,
            ProfileRequestCall(ApiClient, RequestMethod.GET, ApiJson, null, 21)
        ) as ApiResult
        val error = result.error
        if (error != null) {
            // null on resultEvents means the refresh succeeded; any error object means it failed.
            viewModel.resultEvents.emit(error)
        } else {
            viewModel.resultEvents.emit(null)
        }
    }
}
