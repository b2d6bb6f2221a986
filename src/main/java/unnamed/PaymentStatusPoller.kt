/*
 * Polls a payment backend for an order's outcome, or advances a progress value, and ends the scope
 * handed in by the caller once an outcome is known. The invoke operator picks one of twelve
 * routines by caseIndex and casts the receiver to the matching type. Each payment routine waits 2
 * seconds, then runs a request on Dispatchers.IO up to three times, 2 seconds apart. The first
 * non-null data dismisses the screen's dialog, records success, finishes the screen and cancels
 * the scope. A third empty reply records "payment validation failed", finishes with false and
 * cancels. The progress routine instead raises a shared progress flow by 0.1 every 250 ms.
 */
package unnamed

import com.minebex.chargespot.feature.payment.alipay_hk.AlipayContextActivity
import com.minebex.chargespot.feature.payment.card_hk.activity.HKCreditCardContextActivity
import com.minebex.chargespot.feature.payment.kbankpay.context.KBankPayContextActivity
import com.minebex.chargespot.feature.payment.macaupay.activity.MacauPayContextActivity
import com.minebex.chargespot.feature.payment.paymepay.PayMePayContextActivity
import com.minebex.chargespot.feature.payment.pxpayplus.PxPayContextActivity
import com.minebex.chargespot.feature.payment.truemoneypay.TrueMoneyContextActivity
import com.minebex.chargespot.feature.payment.wechatpay_sg.context.SGWechatPayContextActivity
import com.minebex.chargespot.feature.payment.xenditpay.context.XenditPayContextActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Polls the order status of a payment screen (or advances a progress tracker);
 * [caseIndex] selects which receiver type and request are used.
 */
class PaymentStatusPoller(
    private val receiver: Any,
    private val caseIndex: Byte
) {
    /**
     * The receiver must be the type paired with caseIndex below, or the unchecked cast throws
     * ClassCastException before any polling starts; the scope given is the one each routine
     * cancels when it settles.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The byte is widened with its sign kept, so 0 to 10 select a named routine and any other
        // value, negative ones included, falls through to pollXendit.
        when (caseIndex.toInt()) {
            0 -> pollAlipayHk(scope, receiver as AlipayContextActivity)
            // Three screen classes share the simple name AlipayContextActivity; the imported one
            // is the alipay_hk class, so the SG and CN variants must stay fully qualified here.
            1 -> pollAlipaySg(
                scope,
                receiver as com.minebex.chargespot.feature.payment.alipay_sg.context.AlipayContextActivity
            )
            2 -> pollAlipayCn(
                scope,
                receiver as com.minebex.chargespot.feature.payment.alipay_cn.AlipayContextActivity
            )
            3 -> pollCardHk(scope, receiver as HKCreditCardContextActivity)
            4 -> pollKBank(scope, receiver as KBankPayContextActivity)
            5 -> pollMacau(scope, receiver as MacauPayContextActivity)
            6 -> pollPayMe(scope, receiver as PayMePayContextActivity)
            7 -> pollPxPay(scope, receiver as PxPayContextActivity)
            // Only this case takes a ProgressTracker rather than a payment screen, and its routine
            // follows a different timing and stop rule.
            8 -> pollProgress(scope, receiver as ProgressTracker)
            9 -> pollSgWechat(scope, receiver as SGWechatPayContextActivity)
            10 -> pollTrueMoney(scope, receiver as TrueMoneyContextActivity)
            else -> pollXendit(scope, receiver as XenditPayContextActivity)
        }
    }

    /**
     * Timeline when the backend never returns data: wait 2 s, then query with retryCount 0, wait 2
     * s, query with 1, wait 2 s, and query with 2, which fails the payment. The outcome is known
     * about 6 s plus three request times after the call.
     */
    private suspend fun pollAlipayHk(scope: CoroutineScope, activity: AlipayContextActivity) {
        val maxAttempts = 3
        var retryCount = 0
        // The first query is held back 2 s rather than sent at once.
        delay(2000L)
        while (true) {
            // The request object is the suspend block run on the IO dispatcher, so the network
            // call leaves the caller's thread and its reply is resumed back in the caller's
            // context.
            val response = withContext(
                Dispatchers.IO,
                OrderApiRequest(
                    ApiContext.service,
                    HttpMethod,
                    QueryParams,
                    mapOf("orderNo" to activity.via),
                    12
                )
            )
            val obj = response.data
            // Any non-null data counts as a confirmed payment, and its text is what the screen is
            // finished with; null data alone triggers another attempt.
            if (obj != null) {
                activity.progressDialog.dismiss()
                activity.trackPayment(null, true)
                activity.finishWithResult(true, obj.toString())
                // Cancelling the caller's scope stops any other work launched in it. The return is
                // still needed so this loop does not go on to the retry count.
                scope.cancel()
                return
            }
            // A value of 2 means this was the third empty reply. It is tested before the
            // increment, so the failure path runs exactly once.
            if (retryCount == 2) {
                activity.progressDialog.dismiss()
                activity.trackPayment("payment validation failed", false)
                activity.finishWithResult(false)
                // There is no return here. The increment below makes retryCount 3, and the limit
                // check then returns before the delay is reached.
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            // The pause only follows an empty reply that is not the last, so exactly two gaps
            // separate the three queries.
            delay(2000L)
        }
    }

    /**
     * Same three-attempt flow as pollAlipayHk, but the order number is read from resultReason and
     * the request is built with 13.
     */
    private suspend fun pollAlipaySg(
        scope: CoroutineScope,
        activity: com.minebex.chargespot.feature.payment.alipay_sg.context.AlipayContextActivity
    ) {
        val maxAttempts = 3
        var retryCount = 0
        // The Duration overload of delay, still 2000 ms, so the timing matches the Long-based
        // routines.
        delay(2000L.milliseconds)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                OrderApiRequest(
                    ApiContext.service,
                    HttpMethod,
                    QueryParams,
                    mapOf("orderNo" to activity.resultReason),
                    13
                )
            )
            val obj = response.data
            if (obj != null) {
                activity.progressDialog.dismiss()
                activity.trackPayment(null, true)
                activity.finishWithResult(true, obj.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.progressDialog.dismiss()
                activity.trackPayment("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L.milliseconds)
        }
    }

    /**
     * Same flow as pollAlipaySg for the CN screen, reading resultReason and building the request
     * with 14.
     */
    private suspend fun pollAlipayCn(
        scope: CoroutineScope,
        activity: com.minebex.chargespot.feature.payment.alipay_cn.AlipayContextActivity
    ) {
        val maxAttempts = 3
        var retryCount = 0
        delay(2000L)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                OrderApiRequest(
                    ApiContext.service,
                    HttpMethod,
                    QueryParams,
                    mapOf("orderNo" to activity.resultReason),
                    14
                )
            )
            val obj = response.data
            if (obj != null) {
                activity.progressDialog.dismiss()
                activity.trackPayment(null, true)
                activity.finishWithResult(true, obj.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.progressDialog.dismiss()
                activity.trackPayment("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L)
        }
    }

    /**
     * Unlike the other payment routines, the reply is checked for an error before data, so a
     * backend error ends polling at once at any attempt, without further retries.
     */
    private suspend fun pollCardHk(scope: CoroutineScope, activity: HKCreditCardContextActivity) {
        val maxAttempts = 3
        var retryCount = 0
        delay(2000L)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                PaymentApiRequest(
                    ApiContext.service,
                    HttpMethod,
                    QueryParams,
                    mapOf("orderNo" to activity.orderNo),
                    27
                )
            )
            val error = response.error
            // The error's message is passed both to trackResult and to finishWithResult as
            // errorMessage. This path calls neither the loading dialog's dismiss nor the failure
            // text used on timeout.
            if (error != null) {
                val message = error.message
                activity.trackResult(message, false)
                activity.finishWithResult(false, errorMessage = message)
                scope.cancel()
                return
            }
            if (response.data != null) {
                activity.loadingDialog.dismiss()
                activity.trackResult(null, true)
                // The whole response's text is passed here, not only its data as in the other
                // routines.
                activity.finishWithResult(true, response.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.loadingDialog.dismiss()
                activity.trackResult("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L)
        }
    }

    /**
     * PaymentApiQuery gets no order-number map, only the service, method, query parameters and 4.
     * The success and failure steps go through loadingDialog and trackResult.
     */
    private suspend fun pollKBank(scope: CoroutineScope, activity: KBankPayContextActivity) {
        val maxAttempts = 3
        var retryCount = 0
        delay(2000L.milliseconds)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                PaymentApiQuery(ApiContext.service, HttpMethod, QueryParams, 4)
            )
            val obj = response.data
            if (obj != null) {
                activity.loadingDialog.dismiss()
                activity.trackResult(null, true)
                activity.finishWithResult(true, obj.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.loadingDialog.dismiss()
                activity.trackResult("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L.milliseconds)
        }
    }

    /**
     * Same flow as pollAlipayHk for the Macau screen, with the order number taken from pendingTag
     * and the request built with ApiRequestLambda and 13.
     */
    private suspend fun pollMacau(scope: CoroutineScope, activity: MacauPayContextActivity) {
        val maxAttempts = 3
        var retryCount = 0
        delay(2000L)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                ApiRequestLambda(
                    ApiContext.service,
                    HttpMethod,
                    QueryParams,
                    mapOf("orderNo" to activity.pendingTag),
                    13
                )
            )
            val obj = response.data
            if (obj != null) {
                activity.progressDialog.dismiss()
                activity.trackPayment(null, true)
                activity.finishWithResult(true, obj.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.progressDialog.dismiss()
                activity.trackPayment("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L)
        }
    }

    /**
     * Same as pollMacau, including the pendingTag key and ApiRequestLambda, but the request is
     * built with 29.
     */
    private suspend fun pollPayMe(scope: CoroutineScope, activity: PayMePayContextActivity) {
        val maxAttempts = 3
        var retryCount = 0
        delay(2000L)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                ApiRequestLambda(
                    ApiContext.service,
                    HttpMethod,
                    QueryParams,
                    mapOf("orderNo" to activity.pendingTag),
                    29
                )
            )
            val obj = response.data
            if (obj != null) {
                activity.progressDialog.dismiss()
                activity.trackPayment(null, true)
                activity.finishWithResult(true, obj.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.progressDialog.dismiss()
                activity.trackPayment("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L)
        }
    }

    /**
     * Uses PaymentApiCall2 with pendingType as the order number, and reports through loadingDialog
     * and trackResult like pollKBank.
     */
    private suspend fun pollPxPay(scope: CoroutineScope, activity: PxPayContextActivity) {
        val maxAttempts = 3
        var retryCount = 0
        delay(2000L)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                PaymentApiCall2(
                    ApiContext.service,
                    HttpMethod,
                    QueryParams,
                    mapOf("orderNo" to activity.pendingType),
                    17
                )
            )
            val obj = response.data
            if (obj != null) {
                activity.loadingDialog.dismiss()
                activity.trackResult(null, true)
                activity.finishWithResult(true, obj.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.loadingDialog.dismiss()
                activity.trackResult("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L)
        }
    }

    /**
     * Runs at most 10 rounds of 250 ms, about 2.5 s, each adding 0.1 to the current progress.
     * There is no initial wait as in the payment routines.
     */
    private suspend fun pollProgress(scope: CoroutineScope, tracker: ProgressTracker) {
        val maxAttempts = 10
        var retryCount = 0
        while (retryCount < maxAttempts) {
            delay(250L)
            // The tracker's own fetch result is kept and stored in the flow alongside the
            // progress, so either it or the progress threshold can end polling.
            val fetched = tracker.fetchProgress()
            val value = tracker.progressFlow.value.progress + 0.1f
            // The sum is capped at 1.0. From 0.95 the next round gives 1.05, stored as 1.0, while
            // from 0.85 it gives 0.95 with no cap.
            val minVal = if (value > 1.0f) 1.0f else value
            // update applies the copy atomically on the flow's current value. The copy gets, in
            // positional order, the capped progress, whether it exceeds 0.9 and the fetch result.
            tracker.progressFlow.update { it.copy(minVal, minVal.toDouble() > 0.9, fetched) }
            // From 0.85 the first round reaches 0.95, which is above 0.9, so the scope is
            // cancelled right away. A true fetch result cancels it regardless of progress.
            if (minVal.toDouble() > 0.9 || fetched) {
                scope.cancel()
            }
            // The loop keeps counting after a cancel; no return follows it, so the limit of 10 is
            // the only bound this loop itself enforces.
            retryCount++
        }
    }

    /**
     * Same flow as pollPxPay for the SG WeChat screen, with the order number read from channel and
     * the request built with 28.
     */
    private suspend fun pollSgWechat(scope: CoroutineScope, activity: SGWechatPayContextActivity) {
        val maxAttempts = 3
        var retryCount = 0
        delay(2000L)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                PaymentApiCall2(
                    ApiContext.service,
                    HttpMethod,
                    QueryParams,
                    mapOf("orderNo" to activity.channel),
                    28
                )
            )
            val obj = response.data
            if (obj != null) {
                activity.loadingDialog.dismiss()
                activity.trackResult(null, true)
                activity.finishWithResult(true, obj.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.loadingDialog.dismiss()
                activity.trackResult("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L)
        }
    }

    /**
     * Uses PaymentApiCall with sourceType as the order number and 10. Dialog and tracking calls
     * match pollPxPay.
     */
    private suspend fun pollTrueMoney(scope: CoroutineScope, activity: TrueMoneyContextActivity) {
        val maxAttempts = 3
        var retryCount = 0
        delay(2000L)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                PaymentApiCall(
                    ApiContext.service,
                    HttpMethod,
                    QueryParams,
                    mapOf("orderNo" to activity.sourceType),
                    10
                )
            )
            val obj = response.data
            if (obj != null) {
                activity.loadingDialog.dismiss()
                activity.trackResult(null, true)
                activity.finishWithResult(true, obj.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.loadingDialog.dismiss()
                activity.trackResult("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L)
        }
    }

    /**
     * Selected for caseIndex 10 and every value outside 0 to 10. Like pollKBank, its request
     * carries no order-number map, only 22 after the shared service, method and query parameters.
     */
    private suspend fun pollXendit(scope: CoroutineScope, activity: XenditPayContextActivity) {
        val maxAttempts = 3
        var retryCount = 0
        delay(2000L)
        while (true) {
            val response = withContext(
                Dispatchers.IO,
                ApiRequestCoroutine(ApiContext.service, HttpMethod, QueryParams, 22)
            )
            // Success and failure handling is the same as in the other loadingDialog-based
            // routines, so the outcome is again known after at most three queries.
            val obj = response.data
            if (obj != null) {
                activity.loadingDialog.dismiss()
                activity.trackResult(null, true)
                activity.finishWithResult(true, obj.toString())
                scope.cancel()
                return
            }
            if (retryCount == 2) {
                activity.loadingDialog.dismiss()
                activity.trackResult("payment validation failed", false)
                activity.finishWithResult(false)
                scope.cancel()
            }
            retryCount++
            if (retryCount >= maxAttempts) return
            delay(2000L)
        }
    }
}
