/*
 * Runs the Aftee payment flow for a deep-linked screen. onCreate shows the loading dialog and
 * launches afteeFlow, which can call runRequest to get request parameters from PaymentApi. A
 * failed request is reported to analytics and ends the activity with a failure result. The dialog
 * is dismissed after each request attempt. via is derived once from the "source" extra and reused
 * in every analytics event sent by trackResult.
 */
package com.minebex.chargespot.csp_payment.afteepay.activity

import a5.ResultIntents
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException
import f.BaseActivity
import jj.PaymentApi
import kotlinx.coroutines.launch
import ln.ServiceLocator
import nn.LoadingDialog
import yh.AnalyticsAction
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsTracker
import qg.RequestParams

@Router(scheme = "chargespot", host = "afteepay")
class AfteeContextActivity : BaseActivity() {
    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }
    val progressDialog by lazy { LoadingDialog(this) }
    var via: String = ""

    fun finishWithResult(
        success: Boolean,
        info: String? = null,
        msg: String? = null,
    ) {
        // info and msg are added only when non-null; the outcome travels in the "result" extra
        // while the result code stays RESULT_OK.
        val result = ResultIntents.create("result", success).apply {
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        }
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("source").let { source: String? ->
            via = when (source) {
                "wallet" -> "mypage"
                null -> "unknown"
                else -> "rental"
            }
        }
        progressDialog.show()
        lifecycleScope.launch {
            afteeFlow(
                activity = this@AfteeContextActivity,
            )
        }
    }

    suspend fun runRequest(type: String?): RequestParams? {
        try {
            // "bind" and "recharge" each call the matching PaymentApi method; any other type,
            // including null, returns null without a network call.
            return when (type) {
                "bind" -> {
                    val paymentApi = ServiceLocator.get(PaymentApi::class.java)
                    paymentApi.bind()
                }

                "recharge" -> {
                    val paymentApi = ServiceLocator.get(PaymentApi::class.java)
                    paymentApi.recharge()
                }
                else -> null
            }
        } catch (error: HttpException) {
            trackResult(
                failureReason = error.error.message,
                resultStatus = false,
            )
            // The activity finishes here, yet runRequest still returns null, so callers get null
            // both for an unknown type and after a failure.
            finishWithResult(false, msg = error.error.message)
        } finally {
            // Runs on success, failure and unknown types alike, so the dialog shown in onCreate is
            // dismissed after each request attempt.
            progressDialog.dismiss()
        }
        return null
    }

    fun trackResult(failureReason: String? = null, resultStatus: Boolean) {
        AnalyticsTracker.track(
            AnalyticsEvent.Deposit,
            AnalyticsAction.RegistPayment,
            AnalyticsPage.Deposit,
            "aftee",
            params = buildMap {
                put("success", if (resultStatus) "1" else "0")
                put("via", via)
                failureReason?.let { put("reason", it) }
            }
        )
    }
}
