package com.minebex.chargespot.csp_payment.unionpay.activity

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsTracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import api.UnionPayApi

import base.BaseActivity

import com.didi.drouter.annotation.Router
import com.google.gson.JsonObject
import com.minebex.chargespot.csp_payment.unionpay.model.UnionPayInfo
import com.minebex.spotapp.base.network.HttpException

import dialog.LoadingDialog

import kotlin.collections.w_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import network.ApiClient

import requests.PayInfoRequestBlock

import results.PayResultBlock

@Router(scheme = "chargespot", host = "unionpay")
class UnionPayContextActivity : BaseActivity() {

    private val progressDialogLazy: Lazy<LoadingDialog> =
        lazy(w_2(16, this))
    var pendingType: String? = null
    private var payVia: String = ""

    /**
     * "deposit" and "bind" use the deposit endpoint; any other type, including null, uses
     * pre-auth. On HttpException this tracks a failure, finishes the activity and returns null;
     * other exceptions propagate. The progress dialog is dismissed in every case.
     */
    suspend fun requestPayInfo(type: String?, params: JsonObject): UnionPayInfo? {
        try {
            val api = ApiClient.create(UnionPayApi::class.java)
            val payInfo = try {
                when (type == "deposit" || type == "bind") {
                    true -> api.fetchDepositInfo(params)
                    false -> api.fetchPreAuthInfo(params)
                }
            } catch (e: HttpException) {
                trackPayment(e.error.message, false)
                finishWithResult(false, e.error.message)
                return null
            }
            return payInfo
        } finally {
            getProgressDialog().dismiss()
        }
    }

    /**
     * The result code is always RESULT_OK, so callers must read the boolean "result" extra. For
     * example, finishWithResult(false, null, "Payment failed") sets result=false and "msg" but no
     * "info".
     */
    fun finishWithResult(
        result: Boolean,
        msg: String? = null,
        sResult: String? = null
    ) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("result", result).apply {
                if (msg != null) {
                    putExtra("info", msg)
                }
                if (sResult != null) {
                    putExtra("msg", sResult)
                }
            }
        )
        finish()
    }

    fun getProgressDialog(): LoadingDialog = progressDialogLazy.value

    /**
     * Any Throwable from getPackageInfo, such as a missing package, counts as not installed.
     */
    public fun isUnionPayInstalled(): Boolean {
        return try {
            packageManager.getPackageInfo("com.unionpay", 0)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun trackPayment(reason: String?, success: Boolean) {
        // Success is sent as "1" or "0", and "reason" is added only when it is non-null.
        val map = mutableMapOf(Pair("success", if (success) "1" else "0"), Pair("via", payVia))
        if (reason != null) {
            map["reason"] = reason
        }
        AnalyticsTracker.logEvent(AnalyticsEvent.Deposit, AnalyticsAction.RegistPayment, AnalyticsPage.Deposit, "UnionPay", map)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the exact string "success" goes on. Null data or a missing extra finishes with
        // "Payment failed".
        val s = data?.getStringExtra("pay_result")
        if (s == "success") {
            getProgressDialog().show()
            // The block runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            lifecycleScope.launch(block = PayResultBlock(5, this, null))
            return
        }
        finishWithResult(false, null, s ?: "Payment failed")
    }

    public override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        // "wallet" maps to "mypage", a missing extra to "unknown", and any other value to
        // "rental".
        payVia = when (intent.getStringExtra("source")) {
            "wallet" -> "mypage"
            null -> "unknown"
            else -> "rental"
        }
        val type = intent.getStringExtra("type")
        // Only "deposit" reads depositAmount; every other type, including "bind" and null, reads
        // preAuthFee.
        val value = when (type == "deposit") {
            true -> intent.getStringExtra("depositAmount")
            false -> intent.getStringExtra("preAuthFee")
        }
        val stringExtra = intent.getStringExtra("businessId")
        val params = JsonObject()


        // A missing extra leaves its property out of the request rather than sending null.
        value?.let { params.addProperty("amount", it) }
        stringExtra?.let { params.addProperty("businessId", it) }
        // The request sends "1" when the UnionPay app is installed and "2" otherwise.
        params.addProperty("payPlatform", if (isUnionPayInstalled()) "1" else "2")

        val lifecycle = lifecycleScope
        lifecycle.launch(Dispatchers.Main, block = PayInfoRequestBlock(this, type, params, null, 4))
    }
}
