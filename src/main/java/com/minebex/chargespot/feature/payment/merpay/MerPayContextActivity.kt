/*
 * Runs a MerPay payment for the PaymentType named in the "type" extra by passing it and the
 * intent's data URI to loadMerPayFlow in a coroutine. The answer comes back as a new intent. Its
 * URI query parameters are copied into a JSON info string, tracked and returned through
 * finishWithResult. Each resume after the first shows the loading dialog and calls
 * refreshOnResume.
 */
package com.minebex.chargespot.feature.payment.merpay

import analytics.AnalyticsCategory
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.didi.drouter.annotation.Router
import com.google.gson.JsonObject
import dialog.LoadingDialog
import intents.IntentFactory
import kotlinx.coroutines.launch
import merpay.PaymentType

@Router(scheme = "chargespot", host = "merpay")
internal class MerPayContextActivity : BaseActivity() {

    /**
     * The first onResume only sets this flag; later ones show the loading dialog and re-check the payment state.
     */
    private var hasResumed = false
    /**
     * Null when the "type" extra is absent; the extra is uppercased before valueOf, so it must
     * name a PaymentType constant.
     */
    private var paymentType: PaymentType? = null
    private lateinit var orderNo: String

    private var via = ""

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No "source" extra gives unknown, wallet gives mypage, and anything else gives rental.
        via = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }
        paymentType =
            intent.getStringExtra("type")?.uppercase()?.let { PaymentType.valueOf(it) }

        lifecycleScope.launch {
            loadMerPayFlow(paymentType, intent.data)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadingDialog.dismiss()
        // Only a "success" parameter that parses to exactly 1 counts as success; a missing value,
        // 0 or non-numeric text such as true gives false.
        val success = intent.data?.getQueryParameter("success")?.toIntOrNull() == 1

        // Copies only the parameters present, renaming payAmount to rechargeAmount and storeValue
        // to balance; with none present, info becomes the text {}.
        val info = JsonObject()
        intent.data?.getQueryParameter("payMethod")?.let {
            info.addProperty("payMethod", it)
        }
        intent.data?.getQueryParameter("currencySymbol")?.let {
            info.addProperty("currencySymbol", it)
        }
        intent.data?.getQueryParameter("payAmount")?.let {
            info.addProperty("rechargeAmount", it)
        }
        intent.data?.getQueryParameter("storeValue")?.let {
            info.addProperty("balance", it)
        }
        intent.data?.getQueryParameter("rechargeTime")?.let {
            info.addProperty("rechargeTime", it)
        }
        intent.data?.getQueryParameter("msg")?.let {
            info.addProperty("msg", it)
        }

        // No reason is passed, so the tracked map holds only success and via.
        trackPaymentResult(null, success)
        finishWithResult(success, info.toString())
    }

    override fun onResume() {
        super.onResume()
        // Dismissing first clears any dialog still showing; the first resume comes from the
        // initial launch, so only later ones count as a return.
        loadingDialog.dismiss()

        if (!hasResumed) {
            hasResumed = true
        } else {
            loadingDialog.show()
            lifecycleScope.launch {
                refreshOnResume()
            }
        }
    }

    private fun finishWithResult(
        success: Boolean,
        info: String? = null,
        msg: String? = null,
    ) {
        // The result code is RESULT_OK for both outcomes; callers read the boolean "result" extra.
        val intent = IntentFactory.createResultIntent("result", success).apply {
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Same event as the Paidy tracking but with action merpay; success is sent as "1" or "0", and
     * reason is added only when non-null.
     */
    private fun trackPaymentResult(reason: String?, success: Boolean) {
        val map = mutableMapOf<String, String>(
            "success" to (if (success) "1" else "0"),
            "via" to via,
        )
        reason?.let { map["reason"] = it }
        AnalyticsTracker.track(
            event = AnalyticsEvent.Deposit,
            category = AnalyticsCategory.RegistPayment,
            page = AnalyticsPage.Deposit,
            action = "merpay",
            map = map,
        )
    }
}
