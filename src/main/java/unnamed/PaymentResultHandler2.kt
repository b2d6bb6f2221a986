/*
 * Handles the outcome of one payment or card operation as a two-argument suspending function. The
 * variant byte picks which of four result types is expected and which logger records it. invoke
 * builds a fresh copy through create, with the result stored in input, and runs invokeSuspend on
 * that copy. invokeSuspend hides the dialog and logs the outcome. It then either returns the
 * result to the calling activity and finishes it, or sets one of the shared state holders so the
 * screen can react.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import kotlin.coroutines.Continuation

class PaymentResultHandler2(
    val source: String,
    val delayedQueryOrderAction: String,
    val mainActivity: Activity?,
    val showDialog: StateHolder,
    val showSuccessToast: StateHolder,
    val qrData: StateHolder,
    val retryButton: StateHolder,
    completion: Continuation<*>?,
    val variant: Byte,
) : CoroutineLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Holds the result passed to create; invokeSuspend casts it to the type chosen by variant, so
     * it must be set before invokeSuspend runs.
     */
    var input: Any? = null

    /**
     * Each call gets a new handler with the same captured state holders and variant, so input from
     * one run never leaks into another.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = PaymentResultHandler2(
            source,
            delayedQueryOrderAction,
            mainActivity,
            showDialog,
            showSuccessToast,
            qrData,
            retryButton,
            completion,
            variant,
        )
        handler.input = value
        return handler
    }

    /**
     * p1 is the result and p2 the continuation; the cast throws ClassCastException if the result
     * type does not match the variant, for example a PaymentResult passed to variant 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(p1 as CardResult, p2 as Continuation<*>) as PaymentResultHandler2).invokeSuspend(Unit)
            1 -> (create(p1 as PaymentResult, p2 as Continuation<*>) as PaymentResultHandler2).invokeSuspend(Unit)
            2 -> (create(p1 as CardSessionResult, p2 as Continuation<*>) as PaymentResultHandler2).invokeSuspend(Unit)
            else -> (create(p1 as CardOrderResult, p2 as Continuation<*>) as PaymentResultHandler2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Variants 0 and 2, and the else branch, follow one flow that differs only in result type
        // and logger; variant 1 branches differently.
        when (variant.toInt()) {
            0 -> {
                val outcome = input as CardResult
                ResultUtils.throwOnFailure(result)
                // showDialog is cleared first on every path, whatever the outcome.
                showDialog.value = false
                val success = outcome.success
                val error = outcome.error
                CustomTabsHelper.trackResult(error?.message, source, success)
                // A failure sets showSuccessToast, a success under "recharge" returns to the
                // calling activity, and any other success sets retryButton.
                if (!outcome.success) {
                    showSuccessToast.value = true
                } else if (delayedQueryOrderAction == "recharge") {
                    val intent = Intent()
                    intent.putExtra("result", true)
                    intent.putExtra("type", "credit_card")
                    val data = qrData.value as CardResult?
                    intent.putExtra("info", data?.info.toString())
                    if (mainActivity != null) {
                        // -1 is Activity.RESULT_OK; without an activity the result is dropped and
                        // no state holder changes.
                        mainActivity.setResult(-1, intent)
                        mainActivity.finish()
                    }
                } else {
                    retryButton.value = true
                }
                return Unit
            }
            1 -> {
                val outcome = input as PaymentResult
                ResultUtils.throwOnFailure(result)
                showDialog.value = false
                val success = outcome.success
                val error = outcome.error
                PaymentEventLogger.trackResult(error, source, success)
                // Unlike the card variants, recharge mode here returns to the caller on failure
                // too, with result false and a msg extra that falls back to "failed" when error is
                // null.
                if (delayedQueryOrderAction == "recharge") {
                    val paymentResult = Intent()
                    paymentResult.putExtra("result", success)
                    if (success) {
                        // In this variant the success data is read from showSuccessToast, not from
                        // qrData.
                        val data = showSuccessToast.value as PaymentResult?
                        paymentResult.putExtra("info", data?.info.toString())
                    } else {
                        paymentResult.putExtra("msg", error ?: "failed")
                    }
                    if (mainActivity != null) {
                        mainActivity.setResult(-1, paymentResult)
                        mainActivity.finish()
                    }
                } else if (success) {
                    qrData.value = true
                } else {
                    retryButton.value = true
                }
                return Unit
            }
            2 -> {
                // Same flow as variant 0, using CardSessionResult and its own logger.
                val outcome = input as CardSessionResult
                ResultUtils.throwOnFailure(result)
                showDialog.value = false
                val success = outcome.success
                val error = outcome.error
                CardEventLogger.trackResult(error?.message, source, success)
                if (!outcome.success) {
                    showSuccessToast.value = true
                } else if (delayedQueryOrderAction == "recharge") {
                    val intent = Intent()
                    intent.putExtra("result", true)
                    intent.putExtra("type", "credit_card")
                    val data = qrData.value as CardSessionResult?
                    intent.putExtra("info", data?.info.toString())
                    if (mainActivity != null) {
                        mainActivity.setResult(-1, intent)
                        mainActivity.finish()
                    }
                } else {
                    retryButton.value = true
                }
                return Unit
            }
            else -> {
                // Reached for variant 3 and for any value not matched above.
                val outcome = input as CardOrderResult
                ResultUtils.throwOnFailure(result)
                showDialog.value = false
                val success = outcome.success
                val error = outcome.error
                CreditCardLinkedScreen.trackResult(error?.message, source, success)
                if (!outcome.success) {
                    showSuccessToast.value = true
                } else if (delayedQueryOrderAction == "recharge") {
                    val intent = Intent()
                    intent.putExtra("result", true)
                    intent.putExtra("type", "credit_card")
                    val data = qrData.value as CardOrderResult?
                    intent.putExtra("info", data?.info.toString())
                    if (mainActivity != null) {
                        mainActivity.setResult(-1, intent)
                        mainActivity.finish()
                    }
                } else {
                    retryButton.value = true
                }
                return Unit
            }
        }
    }
}
