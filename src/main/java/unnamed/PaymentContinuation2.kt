/*
 * Runs one of eleven suspend blocks, chosen by variant, over four untyped slots whose meaning
 * depends on the variant: drag-scroll handling, two payment requests, two lifecycle-bound flow
 * collections, a payment confirmation, and several ad-listener calls. create copies the slots into
 * a new instance bound to a completion continuation, invoke builds that copy and starts it with
 * Unit, and invokeSuspend does the work. Each branch does its set-up on first entry, sets started,
 * and returns COROUTINE_SUSPENDED if the awaited call suspends; the next invokeSuspend call then
 * takes its argument as the awaited value. Some branches also keep saved state in first and third
 * across that suspension.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.evdenia.app.R
import com.minebex.chargespot.feature.payment.truemoneypay.TrueMoneyContextActivity
import com.minebex.chargespot.feature.payment.unionpay.activity.UnionPayContextActivity
import com.minebex.chargespot.feature.wallet.wallet.context.WalletRechargeContextActivity
import com.unionpay.UPPayAssistEx

import java.util.UUID

/**
 * Suspend block shared by several screens and listeners; [variant] selects which block runs.
 * [started] is set once the block has suspended, so a later call resumes instead of starting over.
 */
class PaymentContinuation2(
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    @JvmField var third: Any?,
    @JvmField val fourth: Any?,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set just before the awaited call in every branch, not after it returns, so when that call
     * suspends the resumed invokeSuspend already sees true and skips the set-up; nothing here
     * resets it, so one instance serves one run.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Used for variant 0: the handler goes into fourth and the event holder into second; third is
     * filled by create right after this constructor runs, and first by invokeSuspend before it
     * suspends.
     */
    constructor(handler: DragScrollNode, eventRef: ValueHolder, completion: CoroutineContinuation?) :
        this(null, eventRef, null, handler, completion, 0)

    /**
     * Used for variants 1 and 2: the activity goes into first, the request URL into second and the
     * parameter map into fourth, while create stores the coroutine scope in third.
     */
    constructor(
        variant: Byte,
        activity: BaseContextActivity,
        completion: CoroutineContinuation?,
        url: String,
        params: Map<*, *>
    ) : this(activity, url, null, params, completion, variant)

    /**
     * Only reorders arguments; each lands in the slot of the same name, which variants 8 and 10
     * use for the listener name, the listener and the two call arguments.
     */
    constructor(
        listenerName: String,
        listener: AdEventListener,
        completion: CoroutineContinuation?,
        third: Any?,
        fourth: Any?,
        variant: Byte
    ) : this(listenerName, listener, third, fourth, completion, variant)

    /**
     * Builds a fresh instance with the same variant and slots, bound to completion; value is kept
     * only for variants 0 to 2, stored in third as the scope, and ignored for the rest.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val fourth = this.fourth
        val second = this.second
        when (variant.toInt()) {
            0 -> {
                val block = PaymentContinuation2(fourth as DragScrollNode, second as ValueHolder, completion)
                block.third = value
                return block
            }
            1 -> {
                val block = PaymentContinuation2(
                    1, first as TrueMoneyContextActivity, completion, second as String, fourth as Map<*, *>
                )
                block.third = value
                return block
            }
            2 -> {
                val block = PaymentContinuation2(
                    2, first as UnionPayContextActivity, completion, second as String, fourth as Map<*, *>
                )
                block.third = value
                return block
            }
            // Variants 3 to 9 copy all four slots as they stand, so each cast here must match the
            // type the earlier constructor stored in that slot.
            3 -> return PaymentContinuation2(
                first as PaymentEventSource, second as LifecycleHandle, third as String, fourth as Activity, completion, 3
            )
            4 -> return PaymentContinuation2(
                first as String, second as String, third as WalletRechargeContextActivity,
                fourth as PaymentSettingsLauncher, completion, 4
            )
            5 -> return PaymentContinuation2(
                first as ActivityEventSource, second as LifecycleHandle, third as String, fourth as Activity, completion, 5
            )
            6 -> return PaymentContinuation2(
                first as ads_mobile_sdk.lr, second as ads_mobile_sdk.t61, third as AdRequestHolder,
                fourth as ads_mobile_sdk.d61, completion, 6
            )
            7 -> return PaymentContinuation2(
                first as ads_mobile_sdk.su0, second as ads_mobile_sdk.ku0, third as Bundle, fourth as String, completion, 7
            )
            8 -> return PaymentContinuation2(
                first as String, second as AdEventListener, completion, third as String, fourth as String, 8
            )
            9 -> return PaymentContinuation2(
                first as ads_mobile_sdk.fo1, second as String, third as String, fourth as UUID, completion, 9
            )
            else -> return PaymentContinuation2(
                first as String, second as AdEventListener, completion, third as ads_mobile_sdk.m21, fourth as LoadError, 10
            )
        }
    }

    /**
     * p1 is cast by variant, a new instance is made through create and started at once with Unit,
     * so the slots of this instance are not changed by the call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(p1 as ScrollScopeHandle, p2 as CoroutineContinuation) as PaymentContinuation2).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScopeHandle, p2 as CoroutineContinuation) as PaymentContinuation2).invokeSuspend(Unit)
        }
    }

    /**
     * Every branch calls throwOnFailure first, so a resume that carries a failure rethrows it
     * here; on first entry the argument is Unit, and on a resume it is the value the awaited call
     * produced.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val fourth = this.fourth
        val second = this.second
        when (variant.toInt()) {
            0 -> {
                // Feeds drag events into the velocity trackers and scrolls until the final event arrives.
                val eventRef = second as ValueHolder
                val handler = fourth as DragScrollNode
                val scope = this.third as ScrollScopeHandle
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var holder: ValueHolder
                var received: Any?
                if (started) {
                    // Resume path: the holder saved in first before suspending is taken back, and
                    // result is the item the channel receive produced.
                    holder = this.first as ValueHolder
                    ResultChecks.throwOnFailure(result)
                    received = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // First entry: the delta already in the holder is scrolled once before any
                    // waiting, and the block ends at once if that event is final.
                    val delta = (eventRef.value as DragEvent).delta
                    val applied = handler.scrollLogic.applyDelta(delta)
                    val logic = handler.scrollLogic
                    // The delta goes through applyDelta, is converted by toScrollDelta and
                    // scrolled with scrollBy, and the amount scrollBy returns is passed to
                    // applyDelta again.
                    logic.applyDelta(scope.scrollBy(1, logic.toScrollDelta(applied)))
                    if ((eventRef.value as DragEvent).isFinal) {
                        return Unit
                    }
                    val channel = handler.eventChannel
                    // Scope and holder are saved in third and first because a suspended receive
                    // leaves this method, and the resume path reads them back from there.
                    this.third = scope
                    this.first = eventRef
                    this.started = true
                    // Waits for the next item on the event channel; if it comes back without
                    // suspending, the loop below handles it in this same call.
                    received = CoroutineCalls.awaitBlock(ChannelReceiveBlock(channel, null, 20), this)
                    if (received === suspended) {
                        return suspended
                    }
                    holder = eventRef
                }
                // Each pass stores the received event, records its samples, folds in one more
                // event if the poll returns one, scrolls the combined delta, stops on a final
                // event and otherwise waits again.
                while (true) {
                    holder.value = received
                    val event = eventRef.value as DragEvent
                    val tracker = handler.velocityTracker
                    val logic = handler.scrollLogic
                    val time = event.timeMillis
                    // The delta packs two Float bit patterns, x in the upper 32 bits and y in the
                    // lower 32, so a delta holding the bits of 2.5f above and -1.0f below adds 2.5
                    // to xTracker and -1.0 to yTracker with the same time.
                    val delta = event.delta
                    (tracker.xTracker as AxisVelocityTracker).addSample(Float.fromBits((delta shr 32).toInt()), time)
                    (tracker.yTracker as AxisVelocityTracker).addSample(Float.fromBits((delta and 0xffffffffL).toInt()), time)
                    // When pollDragEvent returns an event, its samples are recorded as well and it
                    // is merged into the held event, so both events are scrolled in one step.
                    val pending = DragScrollNode.pollDragEvent(handler.eventChannel)
                    if (pending != null) {
                        val pendingTracker = handler.velocityTracker
                        val pendingTime = pending.timeMillis
                        val pendingDelta = pending.delta
                        (pendingTracker.xTracker as AxisVelocityTracker).addSample(
                            Float.fromBits((pendingDelta shr 32).toInt()), pendingTime
                        )
                        (pendingTracker.yTracker as AxisVelocityTracker).addSample(
                            Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingTime
                        )
                        eventRef.value = (eventRef.value as DragEvent).merge(pending)
                    }
                    logic.applyDelta(
                        scope.scrollBy(1, logic.toScrollDelta(logic.applyDelta((eventRef.value as DragEvent).delta)))
                    )
                    // The final flag is read after the merge, so the loop ends whenever the merged
                    // event reports final.
                    if ((eventRef.value as DragEvent).isFinal) {
                        return Unit
                    }
                    val channel = handler.eventChannel
                    this.third = scope
                    this.first = eventRef
                    this.started = true
                    received = CoroutineCalls.awaitBlock(ChannelReceiveBlock(channel, null, 20), this)
                    if (received === suspended) {
                        // A suspended receive leaves the loop and returns COROUTINE_SUSPENDED; the
                        // next invokeSuspend call comes in through the resume path with the
                        // received item.
                        break
                    }
                    holder = eventRef
                }
                return suspended
            }
            1 -> {
                // Requests the payment with url and params, reads checkoutUrl and orderNo from the
                // JSON reply, and opens checkoutUrl only when getPackageInfo finds the named
                // package.
                val activity = this.first as TrueMoneyContextActivity
                val scope = this.third as CoroutineScopeHandle
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val url = second as String
                    val params = fourth as Map<*, *>
                    this.third = scope
                    this.started = true
                    response = activity.requestPayment(url, params, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val json = response as JsonObjectValue?
                if (json == null) {
                    // A null reply ends the payment as failed without reading any field.
                    activity.finishPayment(false)
                    return Unit
                }
                val checkoutElement = json.get("checkoutUrl") as JsonValue?
                val checkoutUrl: String?
                val checkoutPrimitive: JsonPrimitiveValue
                // A missing key and a JSON null both give a null checkoutUrl; otherwise the
                // element is taken as a primitive and its content used as the text.
                if (checkoutElement != null &&
                    JsonValues.asPrimitive(checkoutElement).also { checkoutPrimitive = it } !is JsonNullValue
                ) {
                    checkoutUrl = checkoutPrimitive.content()
                } else {
                    checkoutUrl = null
                }
                val orderElement = json.get("orderNo") as JsonValue?
                val orderNo: String?
                val orderPrimitive: JsonPrimitiveValue
                if (orderElement != null &&
                    JsonValues.asPrimitive(orderElement).also { orderPrimitive = it } !is JsonNullValue
                ) {
                    orderNo = orderPrimitive.content()
                } else {
                    orderNo = null
                }
                activity.orderNo = orderNo
                // getPackageInfo throws when the package is not installed; runCatching turns that
                // into a failure, which sends control to the else branch.
                val packageInfo = runCatching {
                    activity.packageManager.getPackageInfo("th.co.truemoney.wallet", 0)
                }
                if (packageInfo.isSuccess) {
                    activity.loadingDialog().dismiss()
                    activity.awaitingResult = false
                    // With no checkoutUrl the VIEW intent is built with a null Uri.
                    var uri: Uri? = null
                    if (checkoutUrl != null) {
                        uri = Uri.parse(checkoutUrl)
                    }
                    val intent = Intent("android.intent.action.VIEW", uri)
                    // awaitingResult becomes true only when startActivity returns normally; if it
                    // throws, the error is dropped and the flag stays false.
                    runCatching {
                        activity.startActivity(intent)
                        activity.awaitingResult = true
                    }
                } else {
                    activity.loadingDialog().dismiss()
                    activity.finishPayment(
                        false,
                        message = ContextProvider.appContext()
                            .getString(R.string.truemoney_application_is_required_for_this_payment_method)
                    )
                    activity.reportPaymentError("not install TrueMoney", false)
                }
                return Unit
            }
            2 -> {
                // Shows the loading dialog, requests a UnionPayOrder with url and params, and
                // passes its tradeNo to UPPayAssistEx.startPay.
                val activity = this.first as UnionPayContextActivity
                val scope = this.third as CoroutineScopeHandle
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    (activity.loadingDialog.value as LoadingDialog).show()
                    val url = second as String
                    val params = fourth as Map<*, *>
                    this.third = scope
                    this.started = true
                    response = activity.requestPayment(url, params, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val order = response as UnionPayOrder?
                if (order == null) {
                    activity.finishPayment(false)
                    return Unit
                }
                (activity.loadingDialog.value as LoadingDialog).dismiss()
                activity.orderNo = order.orderNo
                // The mode string is "01" only when the PaymentEnv config value equals true; any
                // other value gives "00".
                val mode = if (AppConfig.get("PaymentEnv") == true) "01" else "00"
                // Anything thrown by startPay is caught and dropped, and the block returns Unit
                // either way.
                runCatching {
                    UPPayAssistEx.startPay(activity, null, null, order.tradeNo, mode)
                }
                return Unit
            }
            3 -> {
                // Collects source.events, wrapped by FlowUtils.withLifecycle with the
                // LifecycleHandle in second, through a PaymentEventCollector given source, the
                // activity and the text; Unit is returned once collect finishes.
                val source = this.first as PaymentEventSource
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = FlowUtils.withLifecycle(source.events, second as LifecycleHandle)
                    val text = this.third as String
                    val activity = fourth as Activity
                    val collector = PaymentEventCollector(17, null, source, activity, text)
                    this.started = true
                    if (CoroutineCalls.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                // Confirms a payment on IoDispatcher, then navigates on success or shows one of
                // two dialogs chosen by the error code.
                val activity = this.third as WalletRechargeContextActivity
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val method = HttpMethods.POST
                    // For example, first "A1" gives the path /restful/v1/payment/A1/confirm, and
                    // the body is a single serviceId entry taken from second.
                    val path = TextHelpers.join("/restful/v1/payment/", this.first as String, "/confirm")
                    val body = MapUtils.singletonMap("serviceId", second as String)
                    val params = EmptyParams.INSTANCE
                    val encoding = RequestEncoding.DEFAULT
                    val dispatcher = IoDispatcher.INSTANCE
                    val request = ApiRequestBlock(method, path, encoding, params, body, null, 18)
                    this.started = true
                    // runIn runs the request block on IoDispatcher; if it suspends, the
                    // ApiResponse arrives later as result through the resume path.
                    response = CoroutineContexts.runIn(dispatcher, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResponse = response as ApiResponse
                val error = apiResponse.error
                if (error == null) {
                    // On success the response data is encoded to a JSON string and passed as the
                    // info value; a null data object and a failed encoding both leave info null.
                    val route = Router.build("chargespot://recharge_success")
                    val data = apiResponse.data as JsonObjectValue?
                    val info: String?
                    if (data != null) {
                        info = runCatching {
                            JsonFormats.defaultJson.encodeToString(
                                JsonObjectValue.Companion.serializer() as SerialStrategy, data
                            )
                        }.getOrNull() as String?
                    } else {
                        info = null
                    }
                    val router = route.withString("info", info) as Router
                    router.source = activity.routeSource
                    router.navigate(null, null)
                    return Unit
                } else if (error.code == 30000015) {
                    val dialog = AppDialog(activity, DialogStyle.Alert)
                    val icon: Int = R.mipmap.icon_recharge_tips_big
                    dialog.icon.setValue(icon)
                    val cancelText = activity.getString(R.string.cancel)
                    val cancelStyle = ButtonStyle.Cancel
                    val dismissAction = DialogDismissAction(dialog, activity, 0)
                    val cancelButton = DialogButton(cancelText, cancelStyle, null, dismissAction)
                    val buttons = dialog.buttons
                    buttons.add(cancelButton)
                    val confirmStyle = ButtonStyle.Default
                    val confirmAction = ConfirmRechargeAction(dialog, activity, apiResponse, 27)
                    buttons.add(DialogButton("YES", confirmStyle, null, confirmAction))
                    val currentError = apiResponse.error
                    dialog.show(currentError?.message, null)
                    return Unit
                } else {
                    // Every other error code gets a dialog with fixed text whose YES button runs
                    // ResetPaymentAction with the PaymentSettingsLauncher from fourth.
                    val dialog = AppDialog(activity, DialogStyle.Alert)
                    val settingsLauncher = fourth as PaymentSettingsLauncher
                    val cancelText = activity.getString(R.string.cancel)
                    val cancelStyle = ButtonStyle.Cancel
                    val dismissAction = DialogDismissAction(dialog, activity, 1)
                    val cancelButton = DialogButton(cancelText, cancelStyle, null, dismissAction)
                    val buttons = dialog.buttons
                    buttons.add(cancelButton)
                    val confirmStyle = ButtonStyle.Default
                    val resetAction = ResetPaymentAction(dialog, settingsLauncher, 22)
                    buttons.add(DialogButton("YES", confirmStyle, null, resetAction))
                    dialog.show(
                        activity.getString(R.string.the_payment_method_you_re_using_currently_is_invalid_please_try_to_re_set_your_payment_method),
                        null
                    )
                    return Unit
                }
            }
            5 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Same shape as variant 3, but the collector is an ActivityEventCollector
                    // built from the activity and the text only.
                    val flow = FlowUtils.withLifecycle((this.first as ActivityEventSource).events, second as LifecycleHandle)
                    val text = this.third as String
                    val activity = fourth as Activity
                    val collector = ActivityEventCollector(2, null, activity, text)
                    this.started = true
                    if (CoroutineCalls.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Runs AdLoading.load with values taken from first, second and third, then
                    // calls onPause on fourth once the load returns, whether it finished at once
                    // or after a resume.
                    val adLoader = this.first as ads_mobile_sdk.lr
                    val target = second as ads_mobile_sdk.t61
                    val loaderField = adLoader.f
                    val config = (this.third as AdRequestHolder).config()
                    this.started = true
                    if (AdLoading.load(adLoader, target, loaderField, config, this) === suspended) {
                        return suspended
                    }
                }
                (fourth as ads_mobile_sdk.d61).onPause()
                return Unit
            }
            7 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Passes field a of first, together with second, the Bundle and the text, to
                    // nu0.a and waits for it to return.
                    val handler = (this.first as ads_mobile_sdk.su0).a
                    val request = second as ads_mobile_sdk.ku0
                    val extras = this.third as Bundle
                    val text = fourth as String
                    this.started = true
                    if (ads_mobile_sdk.nu0.a(handler, request, extras, text) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Logs the listener name from first, then calls onAppEvent with the name and
                    // data strings from third and fourth; second must be an AppEventListener or
                    // the cast throws.
                    TextHelpers.logJoined(
                        "Invoking function [onAppEvent] asynchronously on listener [", this.first as String, "]", null
                    )
                    val listener = second as AdEventListener as AppEventListener
                    val name = this.third as String
                    val data = fourth as String
                    this.started = true
                    if (listener.onAppEvent(name, data, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val adHandler = (this.first as ads_mobile_sdk.fo1).a
                    // With no handler in field a of first, the block returns y21.c at once,
                    // without calling anything or setting started.
                    if (adHandler == null) {
                        return ads_mobile_sdk.y21.c
                    }
                    val text = second as String
                    val value = this.third as String
                    val uuid = fourth as UUID
                    this.started = true
                    response = adHandler.b(text, value, uuid, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A null result from b falls back to y21.c, the same value returned when the
                // handler is missing.
                val adResult = response as AdResult?
                if (adResult != null) {
                    return adResult
                }
                return ads_mobile_sdk.y21.c
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Variant 10: logs the listener name, casts second to AdLoadListener and calls
                    // onAdFailedToLoad with the value in third and the LoadError in fourth.
                    TextHelpers.logJoined(
                        "Invoking function [onAdFailedToLoad] asynchronously on listener [", this.first as String, "]", null
                    )
                    val listener = second as AdEventListener as AdLoadListener
                    val ad = this.third as ads_mobile_sdk.m21
                    val loadError = fourth as LoadError
                    this.started = true
                    if (listener.onAdFailedToLoad(ad, loadError, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
