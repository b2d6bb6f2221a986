/*
 * Starts a deposit or pre-authorization order for the amount and business id in the launching
 * intent, and reports a failed order back to the caller. onCreate derives viaSource, shows the
 * loading dialog and launches requestOrder in lifecycleScope. requestOrder runs the network call
 * on the IO dispatcher, dismisses the dialog and, on an error response, logs through trackResult
 * and finishes through finishWithResult. onNewIntent acts only while pendingRetry is set.
 */
package com.minebex.chargespot.feature.payment.paymepay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClients
import unnamed.ApiResult
import unnamed.BaseActivity
import unnamed.LoadingDialog
import unnamed.PaymentApi
import unnamed.ResponseCodec
import unnamed.ScreenName
import unnamed.ScreenRoute

class PayMePayContextActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    val progressDialog by lazy { LoadingDialog(this) }
    var pendingTag: String? = null
    var viaSource: String = ""
    var pendingRetry = false

    /**
     * The result code is RESULT_OK even on failure, so callers must read the "result" extra.
     */
    fun finishWithResult(result: Boolean, info: String? = null, msg: String? = null) {
        val resultIntent = Intent().apply {
            putExtra("result", result)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viaSource = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }
        val type = intent.getStringExtra("type")
        val amount = if (type == "deposit") intent.getStringExtra("depositAmount") else intent.getStringExtra("preAuthFee")
        val businessId = intent.getStringExtra("businessId")
        val formParams = mapOf("amount" to amount, "businessId" to businessId)
        progressDialog.show()
        lifecycleScope.launch {
            requestOrder(type, formParams)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag is cleared before the work starts, so a later new intent does not show the
        // dialog again unless pendingRetry is set anew.
        if (pendingRetry) {
            pendingRetry = false
            progressDialog.show()
            lifecycleScope.launch {
            }
        }
    }

    // Returns the response data, or null after finishing with the error message.
    suspend fun requestOrder(type: String?, params: Map<String, String?>): Any? {
        // Only "deposit" reaches the deposit endpoint, and every other type, null included, uses
        // pre-authorization, which matches the amount chosen in onCreate.
        val response: ApiResult = if (type == "deposit") {
            val client = ApiClients.default
            val codec = ResponseCodec.Default
            withContext(Dispatchers.IO) { PaymentApi.payMeDeposit(client, codec, params) }
        } else {
            val client = ApiClients.default
            val codec = ResponseCodec.Default
            withContext(Dispatchers.IO) { PaymentApi.payMePreAuth(client, codec, params) }
        }
        progressDialog.dismiss()
        val error = response.error
        if (error != null) {
            val reason = error.message
            trackResult(reason, false)
            finishWithResult(false, msg = reason)
            return null
        }
        return response.data
    }

    /**
     * For example, reason "timeout" with viaSource "mypage" logs success=0, via=mypage and
     * reason=timeout, while a null reason leaves the reason key out.
     */
    fun trackResult(reason: String?, success: Boolean) {
        val params = mutableMapOf(
            "success" to if (success) "1" else "0",
            "via" to viaSource
        )
        if (reason != null) {
            params["reason"] = reason
        }
        AnalyticsTracker.logEvent(ScreenName.Deposit, ActionType.RegistPayment, ScreenRoute.Deposit, "PayMe", params)
    }
}
