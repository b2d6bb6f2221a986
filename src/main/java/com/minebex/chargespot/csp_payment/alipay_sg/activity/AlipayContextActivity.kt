/*
 * Runs the Alipay SG authorization step as a routed activity, following the same flow as the HK
 * version: onCreate builds request params from the intent, shows a loading dialog and launches
 * requestAlipayAuth, which calls bind or preAuth and, on an HTTP error, tracks a failure and
 * finishes. Here the amount is sent as a number, not text, and no business id is sent. A
 * registered activity-result launcher also closes the activity, turning the returned result code
 * into the success flag passed to finishWithResult.
 */
package com.minebex.chargespot.csp_payment.alipay_sg.activity

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException
import base.BaseActivity
import kotlinx.coroutines.launch
import network.ApiClient
import alipaysg.AlipaySgApi
import dialog.LoadingDialog
import analytics.AnalyticsTracker
import request.RequestParams
import util.IntentHelper
import analytics.AnalyticsCategory
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import kotlin.math.abs

/**
 * @DESC: Alipay SG 预认证 Activity
 */
@Router(scheme = "chargespot", host = "alipay_sg")
class AlipayContextActivity : BaseActivity() {

    private val loadingDialog by lazy { LoadingDialog(this) }
    private var source: String = ""
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. RESULT_OK maps to success true and any other code to false.
     */
    private val resultLauncher = registerForActivityResult(v0_2(3)) { result ->
        finishWithResult(this, result.resultCode == Activity.RESULT_OK)
    }

    companion object {
        const val DEFAULT_CODE = 0

        suspend fun requestAlipayAuth(
            activity: AlipayContextActivity,
            type: String?,
            params: RequestParams
        ): RequestParams? {
            return try {
                val service = ApiClient.create(AlipaySgApi::class.java)
                // Only "deposit" and "bind" call bind; any other type, null included, calls
                // preAuth.
                if (type == "deposit" || type == "bind") service.bind(params) else service.preAuth(params)
            } catch (e: HttpException) {
                activity.trackResult(e.error.message, false)
                finishWithResult(activity, false, msg = e.error.message)
                null
            } finally {
                // Runs in every outcome, including cancellation when the lifecycle scope ends, so
                // the dialog shown in onCreate is always dismissed.
                activity.loadingDialog.dismiss()
            }
        }

        fun finishWithResult(
            activity: AlipayContextActivity,
            success: Boolean,
            info: String? = null,
            msg: String? = null
        ) {
            // The result code is always RESULT_OK; the outcome travels in the boolean "result"
            // extra, with optional "info" and "msg" extras.
            activity.setResult(Activity.RESULT_OK, IntentHelper.createResultIntent("result", success).apply {
                info?.let { putExtra("info", it) }
                msg?.let { putExtra("msg", it) }
            })
            activity.finish()
        }
    }

    private fun trackResult(reason: String?, success: Boolean) {
        AnalyticsTracker.track(
            AnalyticsEvent.Deposit, AnalyticsCategory.RegistPayment, AnalyticsPage.Deposit, "alipay_sg",
            buildMap {
                put("success", if (success) "1" else "0")
                put("via", source)
                if (reason != null) put("reason", reason)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "wallet" becomes "mypage", any other value "rental", and an absent extra "unknown".
        source = intent.getStringExtra("source")?.let { if (it.equals("wallet")) "mypage" else "rental" } ?: "unknown"
        val type = intent.getStringExtra("type")
        val amountStr = if (type == "deposit") intent.getStringExtra("depositAmount") else intent.getStringExtra("preAuthFee")

        val params = RequestParams()
        // The text is parsed and made non-negative, e.g. "-12.5" is sent as 12.5. A missing amount
        // leaves the params empty.
        amountStr?.let { params.putNumber("amount", abs(it.toFloat())) }

        loadingDialog.show()
        lifecycleScope.launch {
            requestAlipayAuth(this@AlipayContextActivity, type, params)
        }
    }
}
