/*
 * Runs a LINE Pay payment whose outcome is handed back to the launching screen as an activity
 * result. onCreate chooses the amount and starts the payment request in lifecycleScope. The result
 * arrives as a deep-link intent in onNewIntent; if the activity is instead resumed a second time
 * with no intent, it is treated as closed by the user. Every exit goes through trackResult and
 * then finishWithResult, so one analytics event precedes each finish.
 */
package com.minebex.chargespot.feature.payment.linepay

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.text.toIntOrNull
import unnamed.ActionType
import unnamed.ApiClient
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.JsonBuilders
import unnamed.JsonObject
import unnamed.JsonValue
import unnamed.LoadingDialog
import unnamed.ScreenName
import unnamed.ScreenRoute

class LinePayContextActivity : BaseActivity() {

    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * This is set by the first onResume after onCreate, so only later resumes count as the user
     * coming back from the payment page.
     */
    private var firstResumeDone = false
    private var type: String? = null
    private var via: String = ""

    companion object {
        /**
         * The result code is RESULT_OK for success and failure alike; the boolean "result" extra
         * holds the outcome, and a null info or msg is not added.
         */
        fun finishWithResult(
            activity: LinePayContextActivity,
            result: Boolean?,
            info: String? = null,
            msg: String? = null
        ) {
            val intent = Intent().apply {
                putExtra("result", result)
                info?.let { putExtra("info", it) }
                msg?.let { putExtra("msg", it) }
            }
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing source becomes "unknown", "wallet" becomes "mypage", and any other value
        // becomes "rental".
        via = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }

        type = intent.getStringExtra("type")
        // A "deposit" type uses depositAmount; every other type, including a missing one, uses
        // preAuthFee, which may itself be null.
        val amount = if (type == "deposit") {
            intent.getStringExtra("depositAmount")
        } else {
            intent.getStringExtra("preAuthFee")
        }

        val fields = mapOf(
            "amount" to amount,
        )

        loadingDialog.show()
        // lifecycleScope cancels this request if the activity is destroyed first; the returned
        // data is not used.
        lifecycleScope.launch {
            fetchPayment(type, fields)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadingDialog.dismiss()

        // For example, success=1 gives true, while success=0, success=abc, or no URI all give
        // false.
        val resultSuccess = intent.data
            ?.getQueryParameter("success")
            ?.toIntOrNull() == 1

        // The keys keep the insertion order below, with payAmount renamed to rechargeAmount and
        // storeValue to balance.
        val infoFields = LinkedHashMap<String, JsonValue>()
        JsonBuilders.putString(intent.data?.getQueryParameter("payMethod"), "payMethod", infoFields)
        JsonBuilders.putString(intent.data?.getQueryParameter("currencySymbol"), "currencySymbol", infoFields)
        JsonBuilders.putString(intent.data?.getQueryParameter("payAmount"), "rechargeAmount", infoFields)
        JsonBuilders.putString(intent.data?.getQueryParameter("storeValue"), "balance", infoFields)
        JsonBuilders.putString(intent.data?.getQueryParameter("rechargeTime"), "rechargeTime", infoFields)
        JsonBuilders.putString(intent.data?.getQueryParameter("orderNo"), "orderNo", infoFields)
        val infoJson = JsonObject(infoFields)

        trackResult(reason = null, success = resultSuccess)
        finishWithResult(
            activity = this,
            result = resultSuccess,
            info = infoJson.toString()
        )
    }

    override fun onResume() {
        super.onResume()
        if (!firstResumeDone) {
            firstResumeDone = true
            return
        }

        // Resumed again without a payment callback: the user left the payment page.
        trackResult(reason = "user closed", success = false)
        finishWithResult(this, false)
    }

    private suspend fun fetchPayment(
        type: String?,
        fields: Map<String, String?>
    ): Any? {
        // "deposit" and "bind" go to chargeBind, and anything else, including null, goes to
        // payPrebook, both on Dispatchers.IO.
        val result = when (type) {
            "deposit",
            "bind" -> withContext(Dispatchers.IO) { ApiClient.chargeBind(fields) }

            else -> withContext(Dispatchers.IO) { ApiClient.payPrebook(fields) }
        }
        loadingDialog.dismiss()

        // On error this logs the message, finishes with result false and msg set, and returns null
        // at once.
        result.error?.let {
            val message = it.message
            trackResult(reason = message, success = false)
            finishWithResult(this, false, msg = message)
            return null
        }
        return result.data
    }

    private fun trackResult(
        reason: String?,
        success: Boolean
    ) {
        AnalyticsTracker.track(
            screenRoute = ScreenRoute.Deposit,
            actionType = ActionType.RegistPayment,
            screenName = ScreenName.Deposit,
            label = "line_pay",
            mutableMapOf(
                "success" to if (success) "1" else "0",
                "via" to via
            ).apply {
                // The reason entry appears only when reason is non-null, such as "user closed" or
                // a request error message.
                reason?.let { this["reason"] = it }
            }
        )
    }
}
