/*
 * Runs one of two polling coroutines as a two-argument suspend lambda, chosen by the kind byte: 0
 * polls the PayPay link status for up to five tries, and any other value polls an order, keyed by
 * the media view model's title, for up to three tries. create builds a fresh copy bound to the
 * same source and kind and stores its first argument as scope, and invoke then starts that copy's
 * invokeSuspend. Each try waits, runs a GET call on the IO dispatcher, and may publish to the
 * owner's shared flow before cancelling scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class PaymentStatusPoller2(
    val source: BaseViewModel,
    continuation: Continuation4<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Holds the CoroutineScope handed to create; invokeSuspend casts it and cancels it after
     * emitting a result or the final null, so it must be set before invokeSuspend runs.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation4<Any?>): Continuation4<*> = when (kind) {
        // Any kind other than 0 is rebuilt as kind 1, so the source must then be a MediaViewModel
        // or this cast throws.
        0.toByte() -> PaymentStatusPoller2(source as PayPayStatusOwner, completion, 0).also { it.scope = value }
        else -> PaymentStatusPoller2(source as MediaViewModel, completion, 1).also { it.scope = value }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation4<Any?>) as PaymentStatusPoller2).invokeSuspend(Unit)

    // Polls the payment status every 2 seconds; the first accepted result is published and the scope is
    // cancelled, and after the last failed attempt null is published instead.
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val owner4 = source as PayPayStatusOwner
                val coroutineScope = scope as CoroutineScope
                // curAttempt runs 0 to 4, so the null emission at curAttempt == 4 comes only after
                // five failed tries and about ten seconds of delays.
                for (curAttempt in 0 until 5) {
                    DelayUtils.delay(2000L)
                    // isRecharge is true only when the configured order type equals "recharge"
                    // exactly.
                    val queryParams = MapUtil.mapOf<String, Any?>(
                        arrayOf<Pair<String, Any?>>(
                            Pair("linkUrl", PayPayLinkConfig.linkUrl),
                            Pair<String, Any?>("paymentPlatform", "paypay"),
                            Pair<String, Any?>("isRecharge", PayPayLinkConfig.orderType == "recharge"),
                        )
                    )
                    val apiCall = PaymentApiCall2(
                        RequestContext.current,
                        HttpMethod.GET,
                        ApiClient,
                        queryParams,
                        null,
                        4
                    )
                    val value3 = CoroutineLauncher.withContext(IoDispatcher, apiCall) as ApiResult<*>
                    // A null value, or any status other than 1, counts as a failed try and the
                    // loop moves on.
                    val linkResult = value3.value as PayPayLinkResult?
                    if (linkResult?.status == 1) {
                        val flow3 = owner4.flow.value as MutableSharedFlow<PayPayLinkResult?>
                        flow3.emit(linkResult)
                        DurationUtils.cancel(coroutineScope, null)
                        return Unit
                    }
                    if (curAttempt == 4) {
                        val flow2 = owner4.flow.value as MutableSharedFlow<PayPayLinkResult?>
                        flow2.emit(null)
                        DurationUtils.cancel(coroutineScope, null)
                    }
                }
                return Unit
            }
            else -> {
                val owner4 = source as MediaViewModel
                val coroutineScope = scope as CoroutineScope
                // Three tries, so curAttempt == 2 marks the last one; here any non-null JSON body
                // is accepted, whatever it contains.
                for (curAttempt in 0 until 3) {
                    DelayUtils.delay(2000L)
                    val queryParams = ArgsHashing.mapOf<String, String>("orderNo", owner4.title)
                    val apiCall = PaymentApiCall(
                        RequestContext.current,
                        HttpMethod.GET,
                        ApiClient,
                        queryParams,
                        null,
                        4
                    )
                    val value3 = CoroutineLauncher.withContext(IoDispatcher, apiCall) as ApiResult<*>
                    val jsonObject = value3.value as JsonObject?
                    if (jsonObject != null) {
                        val flow3 = owner4.thirdFlow.value as MutableSharedFlow<JsonObject?>
                        flow3.emit(jsonObject)
                        DurationUtils.cancel(coroutineScope, null)
                        return Unit
                    }
                    if (curAttempt == 2) {
                        val flow2 = owner4.thirdFlow.value as MutableSharedFlow<JsonObject?>
                        flow2.emit(null)
                        DurationUtils.cancel(coroutineScope, null)
                    }
                }
                return Unit
            }
        }
    }
}
