/*
 * Starts a deposit, bind or pre-authorization request for Macau Pay using the launching intent's
 * extras, sending the amount and business id to the server behind a loading dialog. onCreate sets
 * source and then calls startPaymentFlow, which launches fetchPaymentResult on the lifecycle
 * scope. A failed request is logged through trackPayment and ends the activity through
 * finishWithResult with the error text.
 */
package com.minebex.chargespot.csp_payment.macaupay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException

import coroutines.CoroutineLauncher

import base.BaseActivity

import api.ApiClient

import lifecycle.LifecycleScopes

import macaupay.MacauPayTask

import macaupayapi.MacauPayApi

import dialog.LoadingDialog

import json.JsonData

import analytics.Analytics
import analytics.AnalyticsCategory
import analytics.AnalyticsEvent
import analytics.AnalyticsPage

@Router(scheme = "chargespot", host = "macaupay")
class MacauPayContextActivity : BaseActivity() {

    companion object {
        private const val defaultCode = 0
    }

    // loading dialog
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    var requestType: String? = null
    private var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra("source")?.let{
            when (it) {
                "wallet" -> "mypage"
                else -> "rental"
            }
        } ?: "unknown"

        startPaymentFlow()
    }

    /**
     * Shows the loading dialog and launches a MacauPayTask built with this activity on the
     * lifecycle scope, instead of a request lambda.
     */
    fun launchPaymentTask() {
        loadingDialog.show()
        // 3: default context and start
        CoroutineLauncher.launch(
            LifecycleScopes.of(this),
            null,
            null,
            MacauPayTask(0, this, null),
            3
        )
    }

    private fun startPaymentFlow(){
        val intent = getIntent()
        val chargeType = intent.getStringExtra("type")
        // depositAmount is used only for type "deposit"; "bind", null and any other type send
        // preAuthFee.
        val amount = if(chargeType == "deposit") {
            intent.getStringExtra("depositAmount")
        }else{
            intent.getStringExtra("preAuthFee")
        }
        val businessId = intent.getStringExtra("businessId")
        // Absent extras leave their keys out of the payload rather than sending null values.
        val payload = JsonData().apply {
            amount?.let { this.put("amount", it) }
            businessId?.let { this.put("businessId", it) }
        }

        loadingDialog.show()
        // 3: default context and start
        CoroutineLauncher.launch(
            LifecycleScopes.of(this),
            null,
            null,
            { fetchPaymentResult(chargeType, payload) },
            3
        )

    }

    /**
     * Fetches payment result from the server.
     * @param payType Type of payment.
     * @param payload Payment payload.
     * @return Payment result as JsonData.
     */
    private suspend fun fetchPaymentResult(payType: String?, payload: JsonData) = runCatching{
        // runCatching sends any throwable from the request, not only HTTP errors, into the failure
        // branch below. "deposit" and "bind" go to bindPayment, and everything else goes to
        // preAuthorize.
        if (payType == "deposit" || payType == "bind") {
            ApiClient.create(MacauPayApi::class.java).bindPayment(payload)
        } else {
            ApiClient.create(MacauPayApi::class.java).preAuthorize(payload)
        }
    }.onFailure { throwable ->
        var errorMessage = throwable.message
        if (throwable is HttpException) {
            // HTTP errors report the server's message. Other throwables keep their own message,
            // which may be null, and in that case neither reason nor msg is set.
            errorMessage = "${throwable.error.message()}"
        }
        // On failure the dialog is closed, the event is logged and the activity is finished. The
        // call then returns null through getOrNull.
        loadingDialog.dismiss()
        trackPayment(errorMessage, false)
        finishWithResult(false, msg = errorMessage)
    }.getOrNull()

    // Finishes the activity with a result.
    private fun finishWithResult(result: Boolean, info: String? = null, msg: String? = null) {
        val returnIntent = Intent().apply {
            putExtra("result", result)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        }
        // RESULT_OK is set for failures too; the boolean result extra carries the outcome.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun trackPayment(
        reason: String?,
        success: Boolean
    ) {
        // Success is sent as the string "1" or "0" alongside via, and reason is added only when it
        // is non-null.
        val isSuccess = if(success) "1" else "0"
        val params: MutableMap<String, String?> =
            mutableMapOf("success" to isSuccess, "via" to source)
        if (reason != null) {
            params["reason"] = reason
        }
        Analytics.track(
            AnalyticsEvent.Deposit,
            AnalyticsCategory.RegistPayment,
            AnalyticsPage.Deposit,
            "macau_pay",
            params
        )
    }
}
