/*
 * Builds the address of a web page for a payment link and, when the server call behind it fails,
 * closes the screen with a failure result. onCreate derives viaSource from the "source" extra and
 * shows the loading dialog. buildUrl then either composes an update address from the merchant
 * domain and the stored account, or requests a subscription order on the IO dispatcher and
 * composes a recharge address from the returned order and member ids. Failures go through
 * trackResult, which sends viaSource as "via", and then through finishWithResult.
 */
package com.minebex.chargespot.feature.payment.paidy.context

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClients
import unnamed.ApiResult
import unnamed.BaseActivity
import unnamed.ConfigProvider
import unnamed.ConnectionAction
import unnamed.LoadingDialog
import unnamed.PaymentApi
import unnamed.ResponseCodec
import unnamed.ResultContract
import unnamed.ResultDispatcher
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.UserSessionStore

class PaidyContextActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    private val progressDialog by lazy { LoadingDialog(this) }
    /**
     * Registered as a field initializer, which meets the AndroidX rule that result launchers be
     * registered before the activity is started.
     */
    val resultLauncher = registerForActivityResult(
        ResultContract(), ResultDispatcher(this)
    )
    var viaSource: String = ""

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
        progressDialog.show()
        lifecycleScope.launch {
        }
    }

    suspend fun buildUrl(type: ConnectionAction): String {
        return when (type) {
            ConnectionAction.Update -> {
                val domainName = ConfigProvider.getMerchantConfig()?.domainName
                // String templates print null as "null", so a missing config or session gives an
                // address such as "null/v1/paidy/accept/view?memberId=null", and this branch does
                // not dismiss the dialog.
                val memberId = UserSessionStore.getUserState()?.account
                "$domainName/v1/paidy/accept/view?memberId=$memberId"
            }

            ConnectionAction.NewConnection -> {
                val client = ApiClients.default
                val codec = ResponseCodec.Default
                val response: ApiResult = withContext(Dispatchers.IO) {
                    PaymentApi.paidySubscription(client, codec)
                }
                val error = response.error
                val data = response.data
                // On error the activity finishes, but the URL is still built below.
                if (error != null) {
                    val reason = error.message
                    trackResult(reason, false)
                    finishWithResult(false, msg = reason)
                }
                // Reached on success and on error alike, so the dialog is closed in both cases.
                progressDialog.dismiss()
                val domainName = ConfigProvider.getMerchantConfig()?.domainName
                // A null data stays null and yields "null" ids in the address, while a non-null
                // value that is not a JsonObject throws ClassCastException.
                val json = data as JsonObject?
                val orderNo = json?.get("orderDepositNo")?.jsonPrimitive?.contentOrNull
                val memberId = json?.get("memberId")?.jsonPrimitive?.contentOrNull
                "$domainName/v1/paidy/balance/rechargeView?orderNo=$orderNo&memberId=$memberId"
            }
        }
    }

    fun trackResult(reason: String?, success: Boolean) {
        val params = mutableMapOf(
            "success" to if (success) "1" else "0",
            "via" to viaSource
        )
        if (reason != null) {
            params["reason"] = reason
        }
        AnalyticsTracker.logEvent(ScreenName.Deposit, ActionType.RegistPayment, ScreenRoute.Deposit, "paidy", params)
    }
}
