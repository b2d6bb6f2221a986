/*
 * Runs an Easy wallet payment as a short-lived screen: onCreate picks the amount from intent
 * extras, shows a loading dialog and posts the request on Dispatchers.IO. The outcome arrives by
 * one of three paths: a request error in fetchPaymentResult, a deep link delivered to onNewIntent,
 * or a second onResume, which is read as the user closing the payment page. Each path logs through
 * trackResult and then calls finishWithResult, so sourceScreen must be set in onCreate before any
 * of them runs.
 */
package com.minebex.chargespot.feature.payment.easypay

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.BaseActivity
import unnamed.HttpMethod
import unnamed.LoadingDialog
import unnamed.RequestContexts
import unnamed.ScreenName
import unnamed.ScreenRoute

class EasyPayContextActivity : BaseActivity() {
    private var sourceScreen = ""
    /**
     * False until the first onResume after onCreate; any later resume counts as returning without
     * a result.
     */
    private var resumedOnce = false

    private val loadingDialog by lazy { LoadingDialog(this) }

    companion object {
        const val unsetValue = 0
    }

    /**
     * The result code is RESULT_OK even on failure, so callers must read the "result" extra, which
     * may be null here; "info" and "msg" are added only when non-null.
     */
    fun finishWithResult(result: Boolean?, info: String? = null, msg: String? = null) {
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
        // Example: "wallet" becomes "mypage", a missing extra becomes "unknown", and any other
        // value, "rental" included, becomes "rental".
        sourceScreen = when (source) {
            "wallet" -> "mypage"
            null -> "unknown"
            else -> "rental"
        }

        // 1) 금액 결정
        val type = intent.getStringExtra("type")
        // Only type "deposit" reads depositAmount; "bind", null or any other type reads
        // preAuthFee, and a missing extra leaves amount null.
        val amount =
            if (type == "deposit") intent.getStringExtra("depositAmount")
            else intent.getStringExtra("preAuthFee")
        val paymentRequest = mapOf("amount" to amount)

        // 2) 결제창 로딩 표시
        loadingDialog.show()

        // 3) Easy 결제 요청 (결과는 onNewIntent 로 받음)
        lifecycleScope.launch {
            fetchPaymentResult(type, paymentRequest)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Closes the dialog from onCreate; success needs the "success" query parameter to parse as
        // the integer 1, so "0", "true" or a missing parameter all give false.
        loadingDialog.dismiss()
        // 성공/실패 파라미터
        val isSuccess = intent.data?.getQueryParameter("success")?.toIntOrNull() == 1

        // 딥링크 결과 파라미터 수집
        val result = buildJsonObject {
            put("payMethod", intent.data?.getQueryParameter("payMethod"))
            put("currencySymbol", intent.data?.getQueryParameter("currencySymbol"))
            // Query keys are renamed for the caller (payAmount to rechargeAmount, storeValue to
            // balance), and missing parameters become JSON nulls.
            put("rechargeAmount", intent.data?.getQueryParameter("payAmount"))
            put("balance", intent.data?.getQueryParameter("storeValue"))
            put("rechargeTime", intent.data?.getQueryParameter("rechargeTime"))
        }

        trackResult(null, isSuccess)
        // The JSON text goes out as "info" on failure as well as on success.
        finishWithResult(isSuccess, result.toString())
    }

    override fun onResume() {
        super.onResume()
        if (!resumedOnce) {
            resumedOnce = true
            // 최초 진입 시 스킵
        } else {
            trackResult("user closed", false)
            finishWithResult(false)
        }
    }

    // All network calls execute on Dispatchers.IO.
    private suspend fun fetchPaymentResult(payForType: String?, paymentRequest: Map<String, String?>)
    : Any? {
        // "deposit" and "bind" take the first branch and all other types the second; both send the
        // same POST body and handle errors the same way.
        return if (payForType == "deposit" || payForType == "bind") {
            withContext(Dispatchers.IO) {
                ApiClient.request<Any>(RequestContexts.current, HttpMethod.POST, paymentRequest)
            }.also {
                loadingDialog.dismiss()

                it.error?.let { error ->
                    trackResult(error.message, false)
                    finishWithResult(false, msg = error.message)
                    // A non-local return from fetchPaymentResult, so .data is skipped after the
                    // activity is finished with the error message.
                    return null
                }
            }.data
        } else {
            withContext(Dispatchers.IO) {
                ApiClient.request<Any>(RequestContexts.current, HttpMethod.POST, paymentRequest)
            }.also {
                loadingDialog.dismiss()

                it.error?.let { error ->
                    trackResult(error.message, false)
                    finishWithResult(false, msg = error.message)
                    return null
                }
            }.data
        }
    }

    fun trackResult(reason: String?, success: Boolean) {
        // Example: a success from the wallet gives {"success":"1","via":"mypage"}; "reason" is
        // added only when it is non-null.
        val param = mutableMapOf<String, String>(
            "success" to if (success) "1" else "0",
            "via" to sourceScreen
        )
        if (reason != null) {
            param["reason"] = reason
        }
        AnalyticsTracker.track(
            ScreenRoute.Deposit,
            ActionType.RegistPayment,
            ScreenName.Deposit,
            "easy_wallet", // itemCode: 고정 값
            param
        )
    }
}
