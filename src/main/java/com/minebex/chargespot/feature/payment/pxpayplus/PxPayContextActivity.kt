/*
 * Starts a PxPay payment or pre-authorisation as a separate screen and hands the outcome back to
 * its caller as an activity result. onCreate records the entry source, chooses the amount by type,
 * shows a loading dialog and calls requestPayment on the lifecycle scope. requestPayment posts to
 * the payment or pre-auth endpoint on the IO dispatcher; on an error it records analytics and
 * finishes with the message. onNewIntent starts status polling only while awaitingReturn is set.
 */
package com.minebex.chargespot.feature.payment.pxpayplus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.ApiEndpoint
import unnamed.BaseActivity
import unnamed.HttpMethod
import unnamed.LoadingDialog
import unnamed.PaymentStatusPoller
import unnamed.ScreenName
import unnamed.ScreenRoute

/**
 * PxPay 결제 시작 및 복귀 처리를 독립적으로 담당하는 Activity.
 */
class PxPayContextActivity : BaseActivity() {

    companion object {
        const val INITIAL_CODE = 0

        /**
         * 결제 결과를 호출자에게 반환하고 현재 Activity를 종료합니다.
         */
        fun finishWithResult(
            activity: PxPayContextActivity,
            result: Boolean,
            info: String? = null,
            msg: String? = null
        ) {
            // The result code is always RESULT_OK, so success is carried by the "result" extra;
            // info and msg are present only when non-null.
            val intent = Intent().apply {
                putExtra("result", result)
                info?.let { putExtra("info", it) }
                msg?.let { putExtra("msg", it) }
            }

            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    private var viaSource: String = ""
    private var pendingType: String? = null
    private var awaitingReturn = false

    private val loadingDialog: LoadingDialog by lazy { createLoadingDialog(this) {} }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing source maps to "unknown", "wallet" maps to "mypage", and any other value maps
        // to "rental".
        viaSource = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }

        // 1. 결제 요청 파라미터 추출 (충전 또는 PreAuth)
        val type = intent.getStringExtra("type")
        // Only "deposit" reads depositAmount; any other type, a missing one included, reads
        // preAuthFee.
        val amount = if (type == "deposit")
            intent.getStringExtra("depositAmount")
        else
            intent.getStringExtra("preAuthFee")

        loadingDialog.show()

        // 2. 결제 API 호출 및 URL 획득
        lifecycleScope.launch {
            requestPayment(type, mapOf("amount" to amount))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The flag is cleared before polling, so a second deep link that arrives while the poll
        // runs does not start another one; when the flag is unset, the intent is ignored.
        if (awaitingReturn) {
            awaitingReturn = false

            loadingDialog.show()

            lifecycleScope.launch {
                // The poller gets "KU_COMMONQR" as its method whenever pendingType is null.
                PaymentStatusPoller.poll(
                    method = pendingType ?: "KU_COMMONQR"
                )
            }
        }
    }

    /**
     * 결제 채널 API를 호출하여 리다이렉션 URL을 획득합니다.
     */
    suspend fun requestPayment(
        type: String?,
        inputs: Map<String, String?>,
    ): Any? {
        fun dismiss () {
            loadingDialog.dismiss()
        }

        // "bind" and "deposit" go to the Payment endpoint and every other type, null included,
        // goes to PreAuth; both run on the IO dispatcher.
        val result = when (type) {
            "bind", "deposit" -> {
                withContext(Dispatchers.IO) {
                    ApiClient.paymentCall<Any> {
                        withMethod(HttpMethod.POST)
                        withEndpoint(ApiEndpoint.Payment)
                        withInputs(inputs)
                    }
                }
            }

            else -> {
                withContext(Dispatchers.IO) {
                    ApiClient.paymentCall<Any> {
                        withMethod(HttpMethod.POST)
                        withEndpoint(ApiEndpoint.PreAuth)
                        withInputs(inputs)
                    }
                }
            }
        }

        // The dialog is dismissed for both outcomes, before the error is examined.
        dismiss()

        // The error message serves as both the analytics reason and the msg returned to the
        // caller.
        result.error?.let {
            trackResult(reason = it.message, success = false)
            finishWithResult(
                activity = this@PxPayContextActivity,
                result = false,
                msg = it.message
            )
        }

        return result.data
    }

    private fun trackResult(reason: String?, success: Boolean) {
        // reason is added only when non-null, e.g. a failed request gives {success=0, via=rental,
        // reason=<error message>}.
        val properties = mutableMapOf(
            "success" to (if (success) "1" else "0"),
            "via" to viaSource,
        )
        if (reason != null) {
            properties["reason"] = reason
        }

        AnalyticsTracker.track(
            screenRoute = ScreenRoute.Deposit,
            actionType = ActionType.RegistPayment,
            screenName = ScreenName.Deposit,
            label = "pxpay",
            params = properties,
        )
    }
}
