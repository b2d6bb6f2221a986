/*
 * Runs the Alipay HK authorization step as a routed activity: onCreate reads the source, type,
 * amount and business id extras, builds request params, shows a loading dialog and launches
 * requestAlipayAuth in the lifecycle scope. requestAlipayAuth picks the bind or preAuth endpoint
 * from the type. On an HTTP error it records a failed analytics event and closes the activity
 * through finishWithResult. The dialog is dismissed in every outcome, so it must be shown before
 * the request starts.
 */
package com.minebex.chargespot.csp_payment.alipay_hk.activity

import android.app.Activity
import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException
import base.BaseActivity
import kotlinx.coroutines.launch
import network.ApiClient
import alipayhk.AlipayHkApi
import dialog.LoadingDialog
import request.RequestParams
import util.IntentHelper
import analytics.AnalyticsCategory
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsTracker
import androidx.lifecycle.lifecycleScope

/**
 * @DESC: Alipay HK 预认证 Activity
 */
@Router(scheme = "chargespot", host = "alipay_hk")
class AlipayContextActivity : BaseActivity() {

    private var resultInfo: String? = null
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Set in onCreate and read by trackResult, so events sent before onCreate would carry the
     * empty default.
     */
    private var source: String = ""

    companion object {
        const val DEFAULT_CODE = 0

        suspend fun requestAlipayAuth(
            activity: AlipayContextActivity,
            type: String?,
            params: RequestParams
        ): RequestParams? {
            return try {
                val service = ApiClient.create(AlipayHkApi::class.java)
                // Only "deposit" and "bind" reach bind; any other type, null included, reaches
                // preAuth. Only HttpException is caught, so other exceptions propagate out of the
                // coroutine.
                if (type == "deposit" || type == "bind") service.bind(params) else service.preAuth(params)
            } catch (e: HttpException) {
                activity.trackResult(e.error.message, false)
                finishWithResult(activity, false, msg = e.error.message)
                null
            } finally {
                // Runs on success, on error and on coroutine cancellation, pairing with the show()
                // in onCreate.
                activity.loadingDialog.dismiss()
            }
        }

        fun finishWithResult(
            activity: AlipayContextActivity,
            success: Boolean,
            info: String? = null,
            msg: String? = null
        ) {
            // The result code is always RESULT_OK, so callers must read the boolean "result" extra
            // to tell success from failure.
            activity.setResult(Activity.RESULT_OK, IntentHelper.createResultIntent("result", success).apply {
                info?.let { putExtra("info", it) }
                msg?.let { putExtra("msg", it) }
            })
            activity.finish()
        }
    }

    private fun trackResult(reason: String?, success: Boolean) {
        AnalyticsTracker.track(
            AnalyticsEvent.Deposit, AnalyticsCategory.RegistPayment, AnalyticsPage.Deposit, "alipay_hk",
            buildMap {
                put("success", if (success) "1" else "0")
                put("via", source)
                if (reason != null) put("reason", reason)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "wallet" maps to "mypage", any other present value to "rental", and a missing extra to
        // "unknown".
        source = intent.getStringExtra("source")?.let { if (it.equals("wallet")) "mypage" else "rental" } ?: "unknown"
        val type = intent.getStringExtra("type")
        // A "deposit" type reads depositAmount; every other type, including "bind", reads
        // preAuthFee.
        val amount = if (type == "deposit") intent.getStringExtra("depositAmount") else intent.getStringExtra("preAuthFee")
        val businessId = intent.getStringExtra("businessId")

        val params = RequestParams()
        amount?.let { params.putString("amount", it) }
        businessId?.let { params.putString("businessId", it) }

        loadingDialog.show()
        lifecycleScope.launch {
            requestAlipayAuth(this@AlipayContextActivity, type, params)
        }
    }
}
