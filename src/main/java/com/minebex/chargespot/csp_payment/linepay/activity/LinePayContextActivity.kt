/*
 * Starts a deposit, bind or pre-authorization request to the server using the launching intent's
 * extras, then waits for the payment to come back as a new intent whose URI query carries the
 * outcome. onCreate launches fetchPaymentResult on the lifecycle scope behind a loading dialog.
 * onNewIntent, onResume and the HTTP error path each end the activity through finishWithResult,
 * after logging an analytics event through trackPayment. source is set first in onCreate because
 * every tracked event reports it as via.
 */
package com.minebex.chargespot.csp_payment.linepay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException

import coroutines.CoroutineLauncher

import base.BaseActivity

import api.ApiClient

import lifecycle.LifecycleScopes

import linepayapi.LinePayApi

import dialog.LoadingDialog

import json.JsonData

import analytics.Analytics
import analytics.AnalyticsCategory
import analytics.AnalyticsEvent
import analytics.AnalyticsPage

@Router(scheme = "chargespot", host = "linepay")
class LinePayContextActivity : BaseActivity() {

    companion object {
        private const val defaultCode = 0
    }

    // loading dialog
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    private var payType: String? = null
    /**
     * Stays false until the first onResume, so only a resume after that one counts as the user
     * coming back and closing the payment.
     */
    private var resumed: Boolean = false
    private var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps the caller: "wallet" becomes "mypage", any other value becomes "rental", and a
        // missing extra becomes "unknown".
        source = intent.getStringExtra("source")?.let{
            when (it) {
                "wallet" -> "mypage"
                else -> "rental"
            }
        } ?: "unknown"
        payType = intent.getStringExtra("type")
        // A "deposit" type sends depositAmount; every other type, including "bind" and null, sends
        // preAuthFee.
        val amount = if(payType == "deposit") {
            intent.getStringExtra("depositAmount")
        }else{
            intent.getStringExtra("preAuthFee")
        }

        val payload = JsonData().apply {
            // When the chosen extra is absent, the payload goes out with no amount key at all.
            amount?.let { this.put("amount", it) }
        }
        val chargeType = payType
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

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadingDialog.dismiss()
        // Only a success parameter that parses to the integer 1 counts; "true", "0", a missing URI
        // or a missing parameter all give false.
        val success = intent.data?.getQueryParameter("success")?.toIntOrNull() == 1
        val resultData = JsonData().apply {
            intent.data?.getQueryParameter("payMethod")?.let { this.put("payMethod", it) }
            intent.data?.getQueryParameter("currencySymbol")?.let { this.put("currencySymbol", it) }
            // payAmount and storeValue are stored under the renamed keys rechargeAmount and
            // balance in the info string returned to the caller.
            intent.data?.getQueryParameter("payAmount")?.let { this.put("rechargeAmount", it) }
            intent.data?.getQueryParameter("storeValue")?.let { this.put("balance", it) }
            intent.data?.getQueryParameter("rechargeTime")?.let { this.put("rechargeTime", it) }
            intent.data?.getQueryParameter("orderNo")?.let { this.put("orderNo", it) }
        }

        trackPayment(null, success)
        finishWithResult(success, info = resultData.toString())
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            return
        }
        trackPayment("user closed", false)
        finishWithResult(false)
    }

    private suspend fun fetchPaymentResult(payType: String?, payload: JsonData): JsonData? {
        try {
            // Both "deposit" and "bind" go to bindPayment; null or any other type goes to
            // preAuthorize.
            val res = if (payType == "deposit" || payType == "bind") {
                ApiClient.create(LinePayApi::class.java).bindPayment(payload)
            } else {
                ApiClient.create(LinePayApi::class.java).preAuthorize(payload)
            }
            return res
        }catch(e: HttpException){
            trackPayment(e.error.message(), false)
            finishWithResult(false, msg = e.error.message())
        }finally {
            // Runs on success and on failure alike, so the dialog shown in onCreate is closed once
            // the request ends either way.
            loadingDialog.dismiss()
        }
        return null
    }

    private fun finishWithResult(result: Boolean?, info: String? = null, msg: String? = null) {
        val returnIntent = Intent().apply {
            putExtra("result", result)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        }
        // The code is RESULT_OK on every outcome; the caller has to read success or failure from
        // the result extra.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun trackPayment(
        reason: String?,
        success: Boolean
    ) {
        val isSuccess = if(success) "1" else "0"
        val params: MutableMap<String, String?> =
            mutableMapOf("success" to isSuccess, "via" to source)
        // With a null reason, the event carries only the success and via keys.
        if (reason != null) {
            params["reason"] = reason
        }
        Analytics.track(
            AnalyticsEvent.Deposit,
            AnalyticsCategory.RegistPayment,
            AnalyticsPage.Deposit,
            "line_pay",
            params
        )
    }
}
