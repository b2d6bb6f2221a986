/*
 * Runs one of many suspend blocks, chosen by a type byte, as a single function object that callers
 * can launch or hand on. Each constructor packs its arguments into the generic slots scope, host,
 * param and extra, and invoke casts them back in the arrangement its branch expects, so a type
 * paired with the wrong slot contents fails with a ClassCastException only when invoked. The
 * payment branches submit an order through the host activity and then open the returned link in an
 * installed wallet app, route to an in-app web page, or start a follow-up block; on failure they
 * finish the activity with a false result. Other branches collect lifecycle-bound event flows into
 * handler blocks, drain a drag-signal channel, scroll a picker, reload list state, or deliver a
 * payment result back to the calling activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.evdenia.app.R
import com.minebex.chargespot.feature.payment.alipay_cn.AlipayContextActivity as AlipayCnActivity
import com.minebex.chargespot.feature.payment.alipay_hk.AlipayContextActivity
import com.minebex.chargespot.feature.payment.alipay_sg.context.AlipayContextActivity as AlipaySgActivity
import com.minebex.chargespot.feature.payment.easypay.EasyPayContextActivity
import com.minebex.chargespot.feature.payment.jkopay.JkoPayContextActivity
import com.minebex.chargespot.feature.payment.linepay.LinePayContextActivity
import com.minebex.chargespot.feature.payment.paymepay.PayMePayContextActivity
import com.minebex.chargespot.feature.payment.pluspay.PlusPayContextActivity
import com.minebex.chargespot.feature.payment.pxpayplus.PxPayContextActivity
import com.minebex.chargespot.feature.payment.wechatpay_sg.context.SGWechatPayContextActivity
import com.minebex.spotapp.base.App
import com.minebex.spotapp.miniapp.module.BaseModule
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Suspend blocks shared by the payment screens and several event collectors; [type] selects the block.
 */
class PaymentLaunchCoroutine private constructor(
    val type: Byte,
    var scope: Any?,
    var host: Any?,
    var param: Any?,
    val extra: Any?
) : suspend (Any?) -> Any? {

    /**
     * Type 5 stores scopeName in scope, the module in host, serviceId in param and the callback in
     * extra, which is the order branch 5 reads them back in.
     */
    constructor(serviceId: String, scopeName: String, module: AuthModule, callback: JsCallback) :
        this(5, scopeName, module, serviceId, callback)

    /**
     * Type 18 needs only the list view model, kept in extra; every other slot stays null.
     */
    constructor(viewModel: ListViewModel) : this(18, null, null, null, viewModel)

    /**
     * Type 8 keeps the shared ref in param and the channel holder in extra; branch 8 both reads
     * and overwrites the ref, so after it returns the caller can still read the last signal it
     * received.
     */
    constructor(current: Ref.ObjectRef<Any?>, holder: DragChannelHolder) : this(8, null, null, current, holder)

    /**
     * Used by the flow-collecting branches that read scope as a view model and host as the
     * lifecycle source, with the two handler inputs in param and extra.
     */
    constructor(viewModel: BaseViewModel, lifecycle: LifecycleSource, first: Any?, second: Any?, type: Byte) :
        this(type, viewModel, lifecycle, first, second)

    /**
     * Leaves scope null, which suits branches that read only host, param and extra, such as the
     * payment branches (activity, pay type, request parameters).
     */
    constructor(host: Any?, param: Any?, extra: Any?, type: Byte) : this(type, null, host, param, extra)

    /**
     * Type 16 places the picker in host, the target text in param and the options in extra.
     */
    constructor(picker: PickerState, options: PickerOptions, target: String) :
        this(16, null, picker, target, options)

    /**
     * The receiver is whatever the caller invokes with; depending on the branch it is a coroutine
     * scope, a drag callback, a content scope or a payment result event, and many branches ignore
     * it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (type.toInt()) {
            // Branch 0: a null response finishes with false; a response carrying a body starts
            // LaunchBlock variant 2 for the next step, and one without a body dismisses the
            // loading dialog before finishing with false.
            0 -> {
                val activity = host as AlipayContextActivity
                val response = activity.submitPayment(param as String, extra as Map<String, Any?>)
                if (response == null) {
                    activity.finishWithResult(false)
                } else {
                    val body = response["body"]?.jsonPrimitive?.contentOrNull
                    // The order number is stored before the body check, so it is set even on the
                    // path that fails for a missing body.
                    activity.orderNo = response["orderNo"]?.jsonPrimitive?.contentOrNull
                    if (body != null) {
                        // The follow-up runs in the activity's lifecycleScope, so it is cancelled
                        // with the activity, and this invoke returns Unit without waiting for it.
                        activity.lifecycleScope.launch(
                            block = LaunchBlock(activity, body, null, 2) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        activity.loadingDialog.dismiss()
                        activity.finishWithResult(false)
                    }
                }
                Unit
            }
            // Branch 1 opens an in-app web payment page, but only when one of two wallet packages
            // is installed; otherwise it finishes with false, records the reason and shows a
            // custom toast.
            1 -> {
                val payType = param as String
                val activity = host as AlipaySgActivity
                val response = activity.submitPayment(payType, extra as Map<String, Any?>)
                if (response == null) {
                    activity.finishWithResult(false)
                } else {
                    // Either the mainland or the Hong Kong Alipay app is enough.
                    val installed = listOf("com.eg.android.AlipayGphone", "hk.alipay.wallet").any {
                        // getPackageInfo throws when the package is absent, which runCatching
                        // turns into isSuccess false; any stops at the first package found.
                        runCatching { activity.packageManager.getPackageInfo(it, 0) }.isSuccess
                    }
                    if (installed) {
                        activity.loadingDialog.dismiss()
                        val paymentUrl = response["webPaymentUrl"]?.jsonPrimitive?.contentOrNull
                        activity.orderNo = response["orderNo"]?.jsonPrimitive?.contentOrNull
                        // The route carries the payment URL and pay type as parameters; a missing
                        // URL is passed on as null rather than stopping navigation.
                        val request = (RouteBuilder.build("chargespot://alipay_sg_web")
                            .withParam("url", paymentUrl) as RouteBuilder)
                            .withParam("type", payType) as RouteBuilder
                        request.launcher = activity.routeLauncher
                        request.navigate(activity, null)
                    } else {
                        activity.loadingDialog.dismiss()
                        activity.finishWithResult(false)
                        activity.trackResult("not install Alipay", false)
                        val text = App.appContext.getString(R.string.please_install_alipay_app)
                        if (text != null) {
                            // The toast uses an inflated custom layout, so the message must be
                            // written into its text view before the toast is shown.
                            val toastView = inflateView(R.layout.toast, null)
                            toastView.findViewById<TextView>(R.id.custom_toast_text).text = text
                            val context: Context = App.appContext
                            val toast = Toast(context)
                            toast.view = toastView
                            showToast(toast, 0, 81, 0, 100)
                        }
                    }
                }
                Unit
            }
            // Branch 2 follows branch 0 exactly, but for a different activity class and with
            // LaunchBlock variant 3 as the follow-up.
            2 -> {
                val activity = host as AlipayCnActivity
                val response = activity.submitPayment(param as String, extra as Map<String, Any?>)
                if (response == null) {
                    activity.finishWithResult(false)
                } else {
                    val body = response["body"]?.jsonPrimitive?.contentOrNull
                    activity.orderNo = response["orderNo"]?.jsonPrimitive?.contentOrNull
                    if (body != null) {
                        activity.lifecycleScope.launch(
                            block = LaunchBlock(activity, body, null, 3) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        activity.loadingDialog.dismiss()
                        activity.finishWithResult(false)
                    }
                }
                Unit
            }
            // Branch 3 returns whatever runScoped produces, unlike most branches, which end in
            // Unit; the receiver must be a content scope here.
            3 -> runScoped(
                ScopeBlock(
                    receiver as ContentScope,
                    host as ContentState,
                    param as ContentOptions,
                    extra as ContentSource,
                    null,
                    1
                )
            )
            // Branch 4 reads the view model from host and the lifecycle from param, not from scope
            // and host as the later flow branches do, and passes the receiver scope on to handler
            // variant 6.
            4 -> {
                val flow = observeWhileActive((host as ActivityEventViewModel).events, param as LifecycleSource)
                collectEach(flow, LaunchBlock(extra as Activity, receiver as CoroutineScope, null, 6))
                Unit
            }
            5 -> {
                val callback = extra as JsCallback
                val module: BaseModule = host as AuthModule
                val api = ApiServices.authApi
                val query = mapOf(
                    "responseType" to "code",
                    "serviceId" to (param as String),
                    "scope" to (scope as String)
                )
                // RequestBlock variant 21 performs the call with the code, serviceId and scope
                // query; withContext runs it on the IO dispatcher and resumes on the caller's
                // dispatcher before the module callback is made.
                val request = RequestBlock(api, RequestKind.DEFAULT, DefaultRequestOptions, query, null, 21)
                val result = withContext(
                    Dispatchers.IO,
                    request as suspend CoroutineScope.() -> Any?
                ) as ApiResult
                // Data goes to the JavaScript callback as is, otherwise the error's message and
                // code do; when a result has neither, the callback gets no reply at all.
                val data = result.data as JsonObject?
                if (data != null) {
                    module.callJSMethodWithNativeMethod(callback, data)
                } else {
                    val error = result.error
                    if (error != null) {
                        module.callJSMethodWithNativeMethod(
                            callback,
                            com.minebex.spotapp.miniapp.module.Error(error.message, error.code)
                        )
                    }
                }
                Unit
            }
            // Branch 6 collects the view model's effects rather than its events and hands each one
            // to LaunchBlock variant 17 with the context and mutable value.
            6 -> {
                val flow = observeWhileActive((scope as ContextEventViewModel).effects, host as LifecycleSource)
                collectEach(flow, LaunchBlock(param as Context, extra as MutableValue, null, 17))
                Unit
            }
            // Branch 7 pairs the activity and mutable value with ActivityStateBlock variant 0;
            // collection is tied to the lifecycle source in host.
            7 -> {
                val flow = observeWhileActive((scope as ActivityStateEventViewModel).events, host as LifecycleSource)
                collectEach(flow, ActivityStateBlock(param as Activity, extra as MutableValue, null, 0))
                Unit
            }
            // Branch 8 checks the current signal before receiving, so if the ref already holds a
            // stop or cancel signal it returns without touching the channel; signals other than
            // deltas, stop and cancel are skipped silently.
            8 -> {
                val current = param as Ref.ObjectRef<Any?>
                val onDelta = receiver as (DragDeltaSignal) -> Unit
                // Consumes drag signals until a stop or cancel arrives.
                while (true) {
                    val signal = current.element
                    if (signal is DragStopSignal || signal is DragCancelSignal) {
                        return Unit
                    }
                    (signal as? DragDeltaSignal)?.let { onDelta.invoke(it) }
                    val channel = (extra as DragChannelHolder).channel
                    // receive suspends until the next signal arrives; writing it back into the
                    // shared ref keeps the caller's copy in step, including the final stop or
                    // cancel signal.
                    current.element = if (channel != null) channel.receive() as DragSignal else null
                }
                Unit
            }
            // Branch 9 forwards to another instance held in host, giving it an adapter built from
            // the receiver, node and orientation as its receiver; that nested instance's own type
            // decides what actually runs.
            9 -> {
                val nested = host as PaymentLaunchCoroutine
                nested.invoke(
                    DragScopeAdapter(receiver as DragReceiverScope, param as DragNode, extra as DragOrientation)
                )
                Unit
            }
            // Branch 10 turns the stop signal's velocity into one number: the vertical component
            // for a vertical orientation and the horizontal one for any other, then calls the
            // node's onStopped with the receiver scope.
            10 -> {
                val onStopped = (host as DragNode).onStopped
                val velocity = scaleVelocity(1.0f, (param as DragStopSignal).velocity)
                val orientation = extra as DragOrientation
                val amount = if (orientation == DragOrientation.Vertical) velocityY(velocity) else velocityX(velocity)
                onStopped.invoke(receiver as CoroutineScope, amount)
                Unit
            }
            // Branch 11: if the wallet package is present, the dialog is dismissed and the payment
            // URL opened with ACTION_VIEW; a missing app finishes with false and a message, and
            // tracks the reason.
            11 -> {
                val activity = host as EasyPayContextActivity
                val response = activity.submitPayment(param as String, extra as Map<String, Any?>)
                if (response == null) {
                    activity.finishWithResult(false)
                } else {
                    val paymentUrl = response["webPaymentUrl"]?.jsonPrimitive?.contentOrNull
                    // notInstalled is true exactly when getPackageInfo throws for that package
                    // name.
                    val notInstalled = runCatching {
                        activity.packageManager.getPackageInfo("com.easycard.wallet", 0)
                    }.isFailure
                    if (!notInstalled) {
                        activity.progressDialog.dismiss()
                        val uri = paymentUrl?.let { Uri.parse(it) }
                        // A failed startActivity, for example when no app handles the URI or the
                        // URL was null, is swallowed, leaving the activity open with its dialog
                        // already dismissed.
                        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                    } else {
                        activity.progressDialog.dismiss()
                        activity.finishWithResult(
                            false,
                            message = App.appContext.getString(R.string.please_install_easywallet_app)
                        )
                        activity.trackResult("not install Easywallet APP", false)
                    }
                }
                Unit
            }
            // Branches 12 and 13 differ only in the view model class they read and in
            // ContextActivityBlock variant 0 versus 1.
            12 -> {
                val flow = observeWhileActive((scope as ContextActivityEventViewModel).events, host as LifecycleSource)
                collectEach(flow, ContextActivityBlock(param as Context, extra as Activity, null, 0))
                Unit
            }
            13 -> {
                val flow = observeWhileActive((scope as LaunchEventViewModel).events, host as LifecycleSource)
                collectEach(flow, ContextActivityBlock(param as Context, extra as Activity, null, 1))
                Unit
            }
            // Branch 14 repeats the branch 11 pattern with another wallet package, another message
            // and another tracking label.
            14 -> {
                val activity = host as JkoPayContextActivity
                val response = activity.submitPayment(param as String, extra as Map<String, Any?>)
                if (response == null) {
                    activity.finishWithResult(false)
                } else {
                    val paymentUrl = response["webPaymentUrl"]?.jsonPrimitive?.contentOrNull
                    val notInstalled = runCatching {
                        activity.packageManager.getPackageInfo("com.jkos.app", 0)
                    }.isFailure
                    if (!notInstalled) {
                        activity.progressDialog.dismiss()
                        val uri = paymentUrl?.let { Uri.parse(it) }
                        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                    } else {
                        activity.progressDialog.dismiss()
                        activity.finishWithResult(
                            false,
                            message = App.appContext.getString(R.string.please_install_jkopay_app_first)
                        )
                        activity.trackResult("user not install JKOPAY", false)
                    }
                }
                Unit
            }
            // Branch 15 repeats the branch 11 pattern, but the URL sits nested under info,
            // paymentUrl and app; a missing level gives null, while a level that is present but
            // not an object makes jsonObject throw.
            15 -> {
                val activity = host as LinePayContextActivity
                val response = activity.submitPayment(param as String, extra as Map<String, Any?>)
                if (response == null) {
                    activity.finishWithResult(false)
                } else {
                    val paymentUrl = response["info"]?.jsonObject?.get("paymentUrl")?.jsonObject
                        ?.get("app")?.jsonPrimitive?.contentOrNull
                    val notInstalled = runCatching {
                        activity.packageManager.getPackageInfo("jp.naver.line.android", 0)
                    }.isFailure
                    if (!notInstalled) {
                        activity.progressDialog.dismiss()
                        val uri = paymentUrl?.let { Uri.parse(it) }
                        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                    } else {
                        activity.progressDialog.dismiss()
                        activity.finishWithResult(
                            false,
                            message = App.appContext.getString(R.string.no_line_app_in_the_device)
                        )
                        activity.trackResult("user not install LINE", false)
                    }
                }
                Unit
            }
            // Branch 16 scans every item without stopping, so the last match wins: items a, b, a
            // with target a give index 2; no match or null items scroll to index 0.
            16 -> {
                var selected = 0
                val options = extra as PickerOptions
                val target = param as String
                options.items?.forEachIndexed { index, item ->
                    if (item is String && item == target) {
                        selected = index
                    }
                }
                (host as PickerState).scrollToItem(selected)
                Unit
            }
            // Branch 17 feeds each event to StatePairBlock together with both mutable values,
            // collecting only while the lifecycle source allows.
            17 -> {
                val flow = observeWhileActive((scope as StatePairEventViewModel).events, host as LifecycleSource)
                collectEach(flow, StatePairBlock(param as MutableValue, extra as MutableValue, null))
                Unit
            }
            18 -> {
                // The items are loaded again on every retry of the state update.
                (extra as ListViewModel).uiState.update { current ->
                    val items = ItemSource.load()
                    // A null load result leaves items null, but the state is still marked loaded
                    // and not loading.
                    current.copy(isLoading = false, isLoaded = true, items = items?.let { copyItems(it) })
                }
                Unit
            }
            // Branches 19, 20 and 21 differ only in the view model class read and in which handler
            // block and variant receive the events.
            19 -> {
                val flow = observeWhileActive((scope as ResultEventViewModel).events, host as LifecycleSource)
                collectEach(flow, ActivityStateBlock(param as Activity, extra as MutableValue, null, 2))
                Unit
            }
            20 -> {
                val flow = observeWhileActive((scope as StateEventViewModel).events, host as LifecycleSource)
                collectEach(flow, StateBlock(param as MutableValue, extra as MutableValue, null, 1))
                Unit
            }
            21 -> {
                val flow = observeWhileActive((scope as ActivityResultEventViewModel).events, host as LifecycleSource)
                collectEach(flow, ActivityResultBlock(param as Activity, extra as MutableValue, null, 0))
                Unit
            }
            // Branch 22 follows the URL-launch pattern and also keeps the order number for the
            // activity.
            22 -> {
                val activity = host as PayMePayContextActivity
                val response = activity.submitPayment(param as String, extra as Map<String, Any?>)
                if (response == null) {
                    activity.finishWithResult(false)
                } else {
                    val webLink = response["webLink"]?.jsonPrimitive?.contentOrNull
                    activity.orderNo = response["orderNo"]?.jsonPrimitive?.contentOrNull
                    val notInstalled = runCatching {
                        activity.packageManager.getPackageInfo("hk.com.hsbc.paymefromhsbc", 0)
                    }.isFailure
                    if (!notInstalled) {
                        activity.loadingDialog.dismiss()
                        // awaitingReturn is cleared first and set again only after startActivity
                        // returns without throwing, so it is true only when the wallet app was
                        // actually opened.
                        activity.awaitingReturn = false
                        val uri = webLink?.let { Uri.parse(it) }
                        runCatching {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            activity.awaitingReturn = true
                        }
                    } else {
                        activity.loadingDialog.dismiss()
                        activity.finishWithResult(
                            false,
                            message = App.appContext.getString(R.string.please_install_payme_app_first)
                        )
                        activity.trackResult("not install PayMe", false)
                    }
                }
                Unit
            }
            // Branch 23 handles a payment result: a null event or any status other than 1 sets
            // Failure and stops, for example status 0 or a null status.
            23 -> {
                val activity = param as Activity?
                val status = extra as MutableValue
                val event = receiver as PaymentResultEvent?
                if (event == null) {
                    status.value = PaymentStatus.Failure
                    return Unit
                }
                val code = event.status
                if (code == null || code != 1) {
                    status.value = PaymentStatus.Failure
                    return Unit
                }
                val holder = host as PaymentResultHolder
                // The pending request state in the holder is cleared before Success is published.
                holder.inProgress = false
                holder.requestId = null
                holder.requestData = null
                status.value = PaymentStatus.Success
                // The 2000 ms delay runs after Success is set and before the activity gets its
                // result; with a null activity the status still changes but no result is
                // delivered.
                delay(2000L)
                // The returned intent carries result true and the event info as a string under
                // info.
                val intent = intentWithExtra("result", true)
                intent.putExtra("info", event.info.toString())
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                Unit
            }
            // Branch 24 collects the shared events until the coroutine is cancelled; the throw is
            // reached only if collection ever returns normally.
            24 -> {
                val events = (host as SharedEventViewModel).sharedEvents
                collectEach(
                    events,
                    SharedEventBlock(receiver as CoroutineScope, param as MutableValue, extra as Activity, null, 11)
                )
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            // Branch 25 hands each event to ListActivityBlock variant 0 with the list state and
            // the activity.
            25 -> {
                val flow = observeWhileActive((scope as ListEventViewModel).events, host as LifecycleSource)
                collectEach(flow, ListActivityBlock(param as ItemListState, extra as Activity, null, 0))
                Unit
            }
            // Branches 26 to 28 delegate to the helpers below, with the same slot arrangement as
            // the other payment branches.
            26 -> {
                launchPlusPay(host as PlusPayContextActivity, param as String, extra as Map<String, Any?>)
                Unit
            }
            27 -> {
                launchPxPay(host as PxPayContextActivity, param as String, extra as Map<String, Any?>)
                Unit
            }
            28 -> {
                launchWeChatPay(host as SGWechatPayContextActivity, param as String, extra as Map<String, Any?>)
                Unit
            }
            else -> {
                // Every type value not listed above lands here, since type is a Byte: it wraps
                // host in a PointerHandle and runs NestedScopeBlock under that owner.
                val owner = host as PointerOwner
                val handle = PointerHandle(owner)
                val block = NestedScopeBlock(
                    receiver as CoroutineScope,
                    handle,
                    param as ScopedCallback,
                    extra as PointerConfig,
                    null
                )
                runWithOwner(owner, block)
                Unit
            }
        }
    }

    /**
     * Same flow as branch 11, except that the progress dialog is dismissed once, ahead of both
     * outcomes, instead of in each arm.
     */
    private suspend fun launchPlusPay(activity: PlusPayContextActivity, payType: String, params: Map<String, Any?>) {
        val resp = activity.submitPayment(payType, params)
        if (resp == null) {
            activity.finishWithResult(false)
            return
        }

        val paymentUrl = resp["webPaymentUrl"]?.jsonPrimitive?.contentOrNull
        val notInstalled = runCatching {
            activity.packageManager.getPackageInfo("tw.com.pluspay.oneapp", 0)
        }.isFailure

        activity.progressDialog.dismiss()
        if (notInstalled) {
            activity.finishWithResult(
                false,
                message = App.appContext.getString(R.string.please_install_plus_pay_app_first)
            )
            activity.trackResult("user not install PlusPay", false)
        } else {
            val uri = paymentUrl?.let { Uri.parse(it) }
            runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
        }
    }

    private suspend fun launchPxPay(activity: PxPayContextActivity, payType: String, params: Map<String, Any?>) {
        val resp = activity.submitPayment(payType, params)
        if (resp == null) {
            activity.finishWithResult(false)
            return
        }

        // The order number is kept in pendingType, and it is set before the install check, so it
        // stays stored even when the app is missing.
        val checkoutUrl = resp["checkoutUrl"]?.jsonPrimitive?.contentOrNull
        activity.pendingType = resp["orderNo"]?.jsonPrimitive?.contentOrNull

        val notInstalled = runCatching {
            activity.packageManager.getPackageInfo("com.pxpayplus.app", 0)
        }.isFailure

        activity.loadingDialog.dismiss()
        if (notInstalled) {
            activity.finishWithResult(
                false,
                message = App.appContext.getString(R.string.please_install_pxpayplus_app_first)
            )
            activity.trackResult("not install PxPayPlus App", false)
        } else {
            // As in branch 22, awaitingReturn turns true only if startActivity did not throw.
            activity.awaitingReturn = false
            val uri = checkoutUrl?.let { Uri.parse(it) }
            runCatching {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                activity.awaitingReturn = true
            }
        }
    }

    /**
     * Mirrors branch 1 with a single package check, storing the order number in sourcePage and
     * routing to a separate in-app web page.
     */
    private suspend fun launchWeChatPay(
        activity: SGWechatPayContextActivity,
        payType: String,
        params: Map<String, Any?>
    ) {
        val resp = activity.submitPayment(payType, params)
        if (resp == null) {
            activity.finishWithResult(false)
            return
        }

        val notInstalled = runCatching {
            activity.packageManager.getPackageInfo("com.tencent.mm", 0)
        }.isFailure

        if (!notInstalled) {
            activity.loadingDialog.dismiss()
            val paymentUrl = resp["webPaymentUrl"]?.jsonPrimitive?.contentOrNull
            activity.sourcePage = resp["orderNo"]?.jsonPrimitive?.contentOrNull
            val request = (RouteBuilder.build("chargespot://wechatpay_sg_web")
                .withParam("url", paymentUrl) as RouteBuilder)
                .withParam("type", payType) as RouteBuilder
            request.launcher = activity.routeLauncher
            request.navigate(activity, null)
            return
        }

        // The not-installed path finishes with false, records the reason, then shows the custom
        // toast the same way branch 1 does.
        activity.loadingDialog.dismiss()
        activity.finishWithResult(false)
        activity.trackResult("not install WeChat", false)
        val text = App.appContext.getString(R.string.please_install_wechat_app)
        if (text != null) {
            val toastView = inflateView(R.layout.toast, null)
            toastView.findViewById<TextView>(R.id.custom_toast_text).text = text
            val toast = Toast(App.appContext)
            toast.view = toastView
            showToast(toast, 0, 81, 0, 100)
        }
    }
}
