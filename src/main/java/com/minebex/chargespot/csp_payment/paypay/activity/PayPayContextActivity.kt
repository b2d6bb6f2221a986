package com.minebex.chargespot.csp_payment.paypay.activity

import ak.LoadingDialogInitializer
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import f.BaseActivity
import il.ActivityResultHandler
import il.PayPayFlow
import kotlinx.coroutines.launch
import nn.LoadingDialog
import qg.RequestParams
import yh.AnalyticsCategory
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsTracker

@Router(scheme = "chargespot", host = "paypay")
class PayPayContextActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
        fun finishWithResult(activity: PayPayContextActivity, success: Boolean, info: String? = null, msg: String? = null) {
            // A plain Intent carries the result flag as a boolean extra, and RESULT_OK is set for
            // both outcomes.
            val intent = Intent()
            intent.putExtra("result", success)
            info?.let { intent.putExtra("info", it) }
            msg?.let { intent.putExtra("msg", it) }
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        }
    }

    val loadingDialog: LoadingDialog by lazy(LoadingDialogInitializer(26, this))
    var source: String = ""
    var returnUrl: String? = null
    var firstResumeDone = false
    /**
     * The launcher is registered in a field initializer because AndroidX requires result launchers
     * to be registered before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(v0_2(3), ActivityResultHandler(this, 0))

    fun trackResult(reason: String?, success: Boolean) {
        val props = mutableMapOf("success" to (if (success) "1" else "0"), "via" to source)
        reason?.let { props["reason"] = it }
        AnalyticsTracker.track(AnalyticsEvent.Deposit, AnalyticsCategory.RegistPayment, AnalyticsPage.Deposit, "paypay", props)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }
        lifecycleScope.launch {
            PayPayFlow(this@PayPayContextActivity, 1)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadingDialog.dismiss()
        // Only the exact string "1" counts as success. A missing URI, a missing parameter or any
        // other value is reported as failure.
        val success = intent.data?.getQueryParameter("success")
        val infoParams = RequestParams().apply {
            intent.data?.getQueryParameter("payMethod")?.let { put("payMethod", it) }
            intent.data?.getQueryParameter("currencySymbol")?.let { put("currencySymbol", it) }
            // payAmount and storeValue are renamed to rechargeAmount and balance in the info that
            // is passed back.
            intent.data?.getQueryParameter("payAmount")?.let { put("rechargeAmount", it) }
            intent.data?.getQueryParameter("storeValue")?.let { put("balance", it) }
            intent.data?.getQueryParameter("rechargeTime")?.let { put("rechargeTime", it) }
            intent.data?.getQueryParameter("msg")?.let { put("msg", it) }
        }
        trackResult(null, success == "1")
        finishWithResult(this@PayPayContextActivity, success == "1", infoParams.toString())
    }

    override fun onResume() {
        super.onResume()
        // Every resume dismisses the dialog first, which clears one left showing from an earlier
        // pass.
        loadingDialog.dismiss()
        // The first resume follows onCreate, which has already launched the flow, so it only sets
        // the flag and returns.
        if (!firstResumeDone) {
            firstResumeDone = true
            return
        }
        loadingDialog.show()
        lifecycleScope.launch {
            PayPayFlow(this@PayPayContextActivity, 0)
        }
    }
}
