/*
 * Runs the Alipay China payment flow for a deep-linked screen. onCreate builds a RequestParams
 * from the intent extras, shows the loading dialog, and passes type and request to alipayFlow.
 * alipayFlow can call runRequest to reach AlipayPaymentApi. A failed request is tracked with its
 * error message and ends the activity with a failure result through finishWithResult. The dialog
 * is dismissed after each request attempt.
 */
package com.minebex.chargespot.csp_payment.alipay_cn.activity

import a5.ResultIntents
import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException
import f.BaseActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import ln.ServiceLocator
import nn.LoadingDialog
import qg.RequestParams
import yh.AnalyticsAction
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsTracker
import lj.AlipayPaymentApi

@Router(scheme = "chargespot", host = "alipay_cn")
class AlipayContextActivity : BaseActivity() {
    val progressDialog by lazy { LoadingDialog(this) }
    var source: String? = null
    var via: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("source").let { s: String? ->
            via = when (s) {
                "wallet" -> "mypage"
                null -> "unknown"
                else -> "rental"
            }
        }
        val type = intent.getStringExtra("type")
        // For example, type "deposit" with depositAmount "1000" puts amount "1000"; any other
        // type, including null, reads preAuthFee instead.
        val amount: String? =
            if (type == "deposit") intent.getStringExtra("depositAmount") else intent.getStringExtra(
                "preAuthFee"
            )
        val businessId = intent.getStringExtra("businessId")
        // Null extras are left out of the request rather than sent as empty values.
        val request: RequestParams = RequestParams().apply {
            amount?.let { put("amount", it) }
            businessId?.let { put("businessId", it) }
        }
        progressDialog.show()
        lifecycleScope.launch {
            alipayFlow(
                activity = this@AlipayContextActivity,
                type = type,
                request = request,
            )
        }
    }

    suspend fun runRequest(type: String?, request: RequestParams): RequestParams? {
        try {
            // "deposit" and "bind" both go to bind, and every other type, including null, goes to
            // preAuthorize, so a missing type still makes a network call.
            return when (type) {
                "deposit", "bind" -> {
                    val alipayApi = ServiceLocator.get(AlipayPaymentApi::class.java)
                    alipayApi.bind(request)
                }

                else -> {
                    val alipayApi = ServiceLocator.get(AlipayPaymentApi::class.java)
                    alipayApi.preAuthorize(request)
                }
            }
        } catch (error: HttpException) {
            trackResult(
                failureReason = error.error.message,
                resultStatus = false,
            )
            finishWithResult(false, msg = error.error.message)
        } finally {
            progressDialog.dismiss()
        }
        // Reached only after an HttpException, when the activity is already finishing.
        return null
    }

    fun finishWithResult(
        success: Boolean,
        info: String? = null,
        msg: String? = null,
    ) {
        val result = ResultIntents.create("result", success).apply {
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        }
        // The result code is RESULT_OK whatever the outcome; the success flag travels in the
        // "result" extra.
        setResult(RESULT_OK, result)
        finish()
    }

    fun trackResult(failureReason: String? = null, resultStatus: Boolean) {
        AnalyticsTracker.track(
            AnalyticsEvent.Deposit,
            AnalyticsAction.RegistPayment,
            AnalyticsPage.Deposit,
            "alipay_cn",
            params = buildMap {
                // Success is recorded as "1" or "0", with via always added and a reason added only
                // when one is given.
                put("success", if (resultStatus) "1" else "0")
                put("via", via)
                failureReason?.let { put("reason", it) }
            }
        )
    }
}
