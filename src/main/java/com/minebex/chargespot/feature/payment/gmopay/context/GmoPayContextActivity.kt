/*
 * Runs a carrier-billing payment: onCreate stores the source screen and launches runPaymentFlow
 * with the DEPOSIT action. runPaymentFlow chooses a request from paymentState and the action,
 * shows a loading dialog around the call, and finishes the activity when the response has an
 * error. resultLauncher maps the result of a started activity to success or failure by checking an
 * error-message extra. paymentState also supplies the analytics item code, so it must be set
 * before trackResult runs for the item code to name a carrier.
 */
package com.minebex.chargespot.feature.payment.gmopay.context

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.BaseActivity
import unnamed.HttpMethod
import unnamed.LoadingDialog
import unnamed.MobileCarrier
import unnamed.PaymentAction
import unnamed.RequestContexts
import unnamed.ScreenName
import unnamed.ScreenRoute

class GmoPayContextActivity : BaseActivity() {
    private var sourceScreen = ""
    /**
     * Starts as UNKNOWN; this value selects the request branch in runPaymentFlow and the itemCode
     * used by trackResult.
     */
    private var paymentState = MobileCarrier.UNKNOWN

    private val loadingDialog by lazy { LoadingDialog(this) }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The extra key is the application ID followed by ".ERROR_MESSAGE".
            val expMessage =
                it.data?.getStringExtra(unnamed.BuildConfig.APPLICATION_ID + ".ERROR_MESSAGE")

            if (it.resultCode != RESULT_OK) {
                trackResult("user closed", false)
                finishWithResult(false)
            } else {
                // A RESULT_OK with a null or empty message is success and gives an empty "info"; a
                // non-empty message is failure and is returned as "msg".
                if (expMessage.isNullOrEmpty()) {
                    trackResult(null, true)
                    finishWithResult(true, "")
                } else {
                    trackResult(expMessage, false)
                    finishWithResult(false, msg = expMessage)
                }
            }
        }

    companion object {
        const val unsetValue = 0
    }

    fun finishWithResult(result: Boolean, info: String? = null, msg: String? = null) {
        setResult(RESULT_OK, Intent().apply {
            putExtra("result", result)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 소스 파라미터 해석 ("wallet" -> mypage 로 매핑)
        val source = intent.getStringExtra("source")
        sourceScreen = when (source) {
            "wallet" -> "mypage"
            null -> "unknown"
            else -> "rental"
        }

        // GMOPAY 결제 요청
        lifecycleScope.launch {
            // onCreate only ever starts the DEPOSIT action.
            runPaymentFlow(PaymentAction.DEPOSIT)
        }
    }

    fun trackResult(reason: String?, success: Boolean) {
        val param = mutableMapOf<String, String>(
            "success" to if (success) "1" else "0",
            "via" to sourceScreen
        )
        // "reason" is added only when it is non-null, so success events carry just "success" and
        // "via".
        if (reason != null) {
            param["reason"] = reason
        }
        AnalyticsTracker.track(
            ScreenRoute.Deposit,
            ActionType.RegistPayment,
            ScreenName.Deposit,
            paymentState.code, // itemCode: 결제 수단별 값
            param
        )
    }

    private suspend fun runPaymentFlow(action: PaymentAction): JsonObject? {
        // 1) 로딩 ON
        loadingDialog.show()

        // 2) API 호출
        val result: ApiResult<JsonObject?>? = when (paymentState) {
            MobileCarrier.UNKNOWN -> null
            MobileCarrier.KDDI -> {
                when (action) {
                    PaymentAction.DEPOSIT -> withContext(Dispatchers.IO) {
                        ApiClient.request<JsonObject?>(RequestContexts.current, HttpMethod.POST)
                    }
                    PaymentAction.BIND -> withContext(Dispatchers.IO) {
                        ApiClient.request<JsonObject?>(RequestContexts.current, HttpMethod.POST)
                    }
                }
            }
            MobileCarrier.DOCOMO -> {
                when (action) {
                    PaymentAction.DEPOSIT -> withContext(Dispatchers.IO) {
                        ApiClient.request<JsonObject?>(RequestContexts.current, HttpMethod.POST)
                    }
                    PaymentAction.BIND -> withContext(Dispatchers.IO) {
                        ApiClient.request<JsonObject?>(RequestContexts.current, HttpMethod.POST)
                    }
                }
            }
            MobileCarrier.SOFTBANK -> {
                when (action) {
                    PaymentAction.DEPOSIT -> withContext(Dispatchers.IO) {
                        ApiClient.request<JsonObject?>(RequestContexts.current, HttpMethod.POST)
                    }
                    PaymentAction.BIND -> withContext(Dispatchers.IO) {
                        ApiClient.request<JsonObject?>(RequestContexts.current, HttpMethod.POST)
                    }
                }
            }
        }

        // 3) 로딩 OFF
        loadingDialog.dismiss()

        // A null result returns null without logging or finishing; an error logs, finishes with
        // the message and returns null; otherwise the response data is returned.
        result?.let { res ->
            res.error?.let { err ->
                trackResult(err.message, false)
                finishWithResult(false, msg = err.message)
                return null
            }
            return res.data
        }
        return null
    }
}
