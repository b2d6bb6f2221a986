/*
 * Runs a Hong Kong card payment flow. onCreate reads the caller's extras into fields, then a
 * coroutine in lifecycleScope asks the backend for payment parameters and opens a web payment
 * screen with webPaymentLauncher attached. The launcher's callback reports the outcome to
 * analytics and ends this activity with a result. A backend error takes the same exit from
 * fetchPaymentParams. via and channel are set in onCreate before either exit runs, and trackResult
 * reads both for every event.
 */
package com.minebex.chargespot.feature.payment.card_hk.activity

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

class HKCreditCardContextActivity : BaseActivity() {

    /**
     * Created on first access, so onCreate, fetchPaymentParams and startWebPayment all share one
     * dialog instance.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    private var businessId: String? = null
    private var amount: String? = null
    private var via: String = ""
    private var channel: String = ""
    private var orderNo: String? = null
    private var type: String = ""

    // Passes the web payment result back to the caller
    private val webPaymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Success needs both RESULT_OK and a true "result" extra, so a cancelled web screen with
        // no data counts as a failure.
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

        // RESULT_OK is set even when success is false, so callers must read the "result" extra
        // rather than the result code.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val source = intent.getStringExtra("source")
        // Sets the analytics tag from the source extra: no source gives "unknown", "wallet" gives
        // "mypage", and any other value gives "rental".
        via = when (source) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }
        // With no channel extra this defaults to "stripe", so the analytics label becomes
        // "card_hk_stripe".
        channel = intent.getStringExtra("channel") ?: "stripe"
        businessId = intent.getStringExtra("businessId")
        // With no type extra, onCreate returns here, before the dialog is shown or any request is
        // made.
        type = intent.getStringExtra("type") ?: return
        // A deposit takes its amount from "depositAmount", and every other type uses "preAuthFee".
        amount = if (type == "deposit")
            intent.getStringExtra("depositAmount")
        else
            intent.getStringExtra("preAuthFee")

        loadingDialog.show()
        lifecycleScope.launch {
            startWebPayment()
        }
    }

    private fun trackResult(message: String?, success: Boolean) {
        val params = mutableMapOf(
            "success" to if (success) "1" else "0",
            "via" to via
        )
        // "reason" is added only when a message exists, so a result without a message sends just
        // success and via.
        if (message != null)
            params["reason"] = message
        AnalyticsTracker.track(
            screenRoute = ScreenRoute.Deposit,
            actionType = ActionType.RegistPayment,
            screenName = ScreenName.Deposit,
            label = "card_hk_$channel",
            params = params
        )
    }

    private suspend fun fetchPaymentParams(type: String): JsonObject? {
        // bind and deposit share the bind endpoint. Any other type gives a null response, and
        // startWebPayment then returns without navigating.
        val res = when (type) {
            "bind", "deposit" -> {
                ApiClient.request<JsonObject>(
                    RequestContext.HK_CARD_BIND,
                    mapOf(
                        "businessId" to businessId,
                        "amount" to amount
                    )
                )
            }

            "recharge" -> {
                ApiClient.request<JsonObject>(
                    RequestContext.HK_CARD_RECHARGE,
                    mapOf(
                        "businessId" to businessId,
                        "amount" to amount
                    )
                )
            }

            else -> null
        }

        loadingDialog.dismiss()

        val data = res?.let {
            // On an error, the function returns null at once, after it reports the failure and
            // finishes the activity, so startWebPayment never reaches navigation.
            it.error?.let { error ->
                trackResult(error.message, false)
                finishWithResult(false, message = error.message)
                return null
            }

            it.data
        }

        return data
    }

    private suspend fun startWebPayment() {
        loadingDialog.show()

        val data = fetchPaymentParams(type)
        if (data == null) {
            loadingDialog.dismiss()
            return
        }
        loadingDialog.dismiss()

        // A missing or JSON-null field gives null here. A non-primitive value makes jsonPrimitive
        // throw.
        val url = data["webPaymentUrl"]?.jsonPrimitive?.contentOrNull
        orderNo = data["orderNo"]?.jsonPrimitive?.contentOrNull

        val route = RouteBuilder.create("chargespot://card_hk_web")
            .withParam("url", url)
            .withParam("type", type)
        // The launcher is attached before navigate, so the route carries the callback that later
        // finishes this activity.
        route.launcher = webPaymentLauncher
        route.navigate(this, null)
    }

}
