/*
 * Runs a Singapore card payment flow. onCreate collects the caller's extras, and then a coroutine
 * fetches web payment parameters and opens the web payment screen. The result of that screen, or a
 * backend error, is tracked and returned to the caller through finishWithResult. Unlike the Hong
 * Kong flow, no businessId is sent, a channel extra is required, and only the payment URL is read
 * from the response.
 */
package com.minebex.chargespot.feature.payment.card_sg.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.BaseActivity
import unnamed.LoadingDialog
import unnamed.RequestContext
import unnamed.RouteBuilder
import unnamed.ScreenName
import unnamed.ScreenRoute

class SGCreditCardContextActivity : BaseActivity() {

    private val loadingDialog by lazy { LoadingDialog(this) }

    private var amount: String? = null
    private var via: String = ""
    private var channel: String = ""
    private var type: String = ""

    // Passes the web payment result back to the caller
    private val webPaymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Both a RESULT_OK code and a true "result" extra are needed. A missing intent counts as
        // failure.
        val success = result.resultCode == RESULT_OK && data?.getBooleanExtra("result", false) == true
        val message = data?.getStringExtra("msg")
        trackResult(message, success)
        finishWithResult(success, data?.getStringExtra("info"), message)
    }

    companion object {
        const val NO_FLAGS = 0
    }

    private fun finishWithResult(
        success: Boolean,
        info: String? = null,
        message: String? = null
    ) {
        val intent = Intent().apply {
            putExtra("result", success)
            putExtra("info", info)
            putExtra("msg", message)
        }

        // The result code is RESULT_OK on every path, and the outcome travels only in the "result"
        // extra.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val source = intent.getStringExtra("source")
        // For example, source "wallet" is tracked as via "mypage", and a missing source is tracked
        // as "unknown".
        via = when (source) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }
        // A missing channel ends onCreate here with no request made. Otherwise it fills the label
        // as "card_sg_<channel>".
        channel = intent.getStringExtra("channel") ?: return
        type = intent.getStringExtra("type") ?: return
        // A "deposit" type reads depositAmount here, but fetchPaymentParams has no deposit branch
        // and gets a null response for it.
        amount = if (type == "deposit")
            intent.getStringExtra("depositAmount")
        else
            intent.getStringExtra("preAuthFee")

        loadingDialog.show()
        lifecycleScope.launch {
            startWebPayment(type)
        }
    }

    private fun trackResult(message: String?, success: Boolean) {
        val params = mutableMapOf(
            "success" to if (success) "1" else "0",
            "via" to via
        )
        if (message != null)
            params["reason"] = message
        AnalyticsTracker.track(
            screenRoute = ScreenRoute.Deposit,
            actionType = ActionType.RegistPayment,
            screenName = ScreenName.Deposit,
            label = "card_sg_$channel",
            params = params
        )
    }

    private suspend fun fetchPaymentParams(type: String?): JsonObject? {
        val res = when (type) {
            "bind" -> {
                ApiClient.request<JsonObject>(
                    RequestContext.SG_CARD_BIND
                )
            }

            "recharge" -> {
                ApiClient.request<JsonObject>(
                    RequestContext.SG_CARD_RECHARGE,
                    mapOf(
                        "amount" to amount
                    )
                )
            }

            else -> null
        }

        // The dialog is dismissed before the response is checked, so it is already closed on the
        // error exit.
        loadingDialog.dismiss()

        val data = res?.let {
            // Returning null from inside let exits fetchPaymentParams itself, so startWebPayment
            // stops after finishWithResult has already run.
            it.error?.let { error ->
                trackResult(error.message, false)
                finishWithResult(false, message = error.message)
                return null
            }

            it.data
        }

        return data
    }

    private suspend fun startWebPayment(type: String?) {
        loadingDialog.show()

        val data = fetchPaymentParams(type)
        if (data == null) {
            loadingDialog.dismiss()
            return
        }
        loadingDialog.dismiss()

        // The URL goes to the route unchecked and may be null.
        val url = data["webPaymentUrl"]?.jsonPrimitive?.contentOrNull

        val route = RouteBuilder.create("chargespot://card_sg_web")
            .withParam("url", url)
            .withParam("type", type)
        // The launcher is set before navigate, so the web screen's outcome comes back to
        // webPaymentLauncher's callback.
        route.launcher = webPaymentLauncher
        route.navigate(this, null)
    }

}
