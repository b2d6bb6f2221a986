/*
 * Starts the AEON Pay flow for a deep-linked screen and hands the outcome back to the caller as a
 * result intent, logging each outcome to analytics. onCreate turns the "source" extra into the
 * analytics via label and launches aeonPayFlow on the main dispatcher. Later onStart calls can
 * launch the flow again through requestPayment. The requested, initialized and started flags gate
 * these launches, and requested lets requestPayment show the dialog and launch the flow at most
 * once per instance.
 */
package com.minebex.chargespot.csp_payment.aeonpay.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import f.BaseActivity
import nn.LoadingDialog
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsTracker
import yh.AnalyticsAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import a5.ResultIntents

@Router(scheme = "chargespot", host = "aeonpay")
class AeonPayContextActivity : BaseActivity() {
    /**
     * Set on the first requestPayment call and never cleared, so repeated onStart calls cannot
     * launch the flow twice.
     */
    var requested = false
    var started = false
    var initialized = false
    var pendingSource: String? = null
    val progressDialog by lazy { LoadingDialog(this) }
    var via: String = ""

    fun requestPayment() {
        if (requested) return
        requested = true
        progressDialog.show()
        lifecycleScope.launch {
            aeonPayFlow(this@AeonPayContextActivity, pendingSource)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "wallet" maps to "mypage", a missing extra maps to "unknown", and any other value, even
        // an empty string, maps to "rental".
        intent.getStringExtra("source").let { source: String? ->
            via = when (source) {
                "wallet" -> "mypage"
                null -> "unknown"
                else -> "rental"
            }
        }
        if (!initialized) {
            initialized = true
            lifecycleScope.launch(Dispatchers.Main) {
                // initialized is already true by this point, so the startup mode is always
                // computed from true.
                aeonPayFlow(this@AeonPayContextActivity, pendingSource, requestMode = aeonPayRequestModeForStartup(initialized))
            }
        } else {
            requestPayment()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!started) {
            // 初回 onStart ではフローを起動しない。
            started = true
            return
        }
        // Runs on each later onStart, such as when returning from another screen; the guard in
        // requestPayment allows only one launch.
        requestPayment()
    }

    fun finishWithResult(msg: String? = null, success: Boolean) {
        if (success) {
            // On success msg is not sent to analytics as a reason, although it is still put into
            // the result intent.
            trackResult(resultStatus = success)
        } else {
            trackResult(msg, success)
        }
        val result = ResultIntents.create("result", success).apply {
            msg?.let { putExtra("msg", it) }
        }
        // The result code is RESULT_OK even on failure, and callers read the outcome from the
        // "result" extra.
        setResult(RESULT_OK, result)
        finish()
    }

    fun trackResult(failureReason: String? = null, resultStatus: Boolean) {
        AnalyticsTracker.track(
            AnalyticsEvent.Deposit,
            AnalyticsAction.RegistPayment,
            AnalyticsPage.Deposit,
            "aeonpay",
            params = buildMap {
                put("success", if (resultStatus) "1" else "0")
                put("via", via)
                failureReason?.let { put("reason", it) }
            }
        )
    }
}
