/*
 * Starts a PxPay payment using the same flow as the PlusPay screen. onCreate maps the "source"
 * extra and picks the amount by "type". It then shows the loading dialog and asks PxPayApi for a
 * deposit or other payment in a coroutine, opening the returned istpFrom value in a browser or
 * finishing. Failures go through trackResult, tagged "pxpay", and finishWithResult, which returns
 * RESULT_OK with the outcome carried in the "result" extra.
 */
package com.minebex.chargespot.csp_payment.pxpayplus.activity

import analytics.AnalyticsCategory
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.Tracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException
import kotlinx.coroutines.launch
import pxpayapi.PxPayApi
import request.RequestParams
import service.ServiceLocator
import utils.IntentUtils

/**
 * 外部アプリから戻ってきたときの遷移を制御するためのActivity
 */
@Router(scheme = "chargespot", host = "pxpayplus")
class PxPayContextActivity: BaseActivity() {


    companion object {
        const val ZERO: Int = 0
    }

    private var payType: String? = null
    /**
     * Checked in onNewIntent, where a true value is reset to false before the payment check is
     * started.
     */
    private var resumedOnce = false

    private var source: String = ""


    private val loadingDialog by lazy {
        createDialogCenter(R.string.dialog_loading, this)
    }

    /**
     * "deposit" and "bind" call requestDeposit, and any other type, null included, calls
     * requestOther. An HttpException is tracked, ends the activity with the server message and
     * yields null. The dialog is dismissed on every path.
     */
    suspend fun requestPayment(type: String?, params: RequestParams): RequestParams? {
        return try {
            if (type == "deposit" || type == "bind") {
                ServiceLocator.get(PxPayApi::class.java).requestDeposit(params)
            } else {
                ServiceLocator.get(PxPayApi::class.java).requestOther(params)
            }
        } catch (error: HttpException) {
            trackResult(isSuccess = false, reason = error.error.msg)
            finishWithResult(success = false, errMsg = error.error.msg)
            null
        } finally {
            loadingDialog.dismiss()
        }
    }

    // ===============================
    // ActivityResult 回送共通
    // ===============================
    fun finishWithResult(
        success: Boolean,
        payMsg: String? = null,
        errMsg: String? = null
    ) {
        // Unlike the PlusPay screen, success here is non-null. The "info" and "msg" extras are
        // added only when their values are given.
        val intent = IntentUtils.createWithBoolean("result",success)

        payMsg?.let { intent.putExtra("info", it) }
        errMsg?.let { intent.putExtra("msg", it) }

        // RESULT_OK is used for failures too, so the caller reads the outcome from the "result"
        // extra.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun trackResult(
        isSuccess: Boolean,
        reason: String? = null
    ) {
        // For example, a failure with reason "timeout" from source "unknown" sends success=0,
        // via=unknown and reason=timeout. The reason key is omitted when no reason is given.
        Tracker.track(
            action = AnalyticsEvent.Deposit,
            category = AnalyticsCategory.RegistPayment,
            label = AnalyticsPage.Deposit,
            flag = "pxpay",
            others = mapOf(
                "success" to if (isSuccess) "1" else "0",
                "via" to source
            ).let {
                if (reason == null) it
                else it + ("reason" to reason)
            }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)




        // "wallet" becomes "mypage", a missing extra becomes "unknown", and any other value
        // becomes "rental".
        source = when (intent.getStringExtra("source")) {
            "wallet" -> "mypage"
            null -> "unknown"
            else -> "rental"
        }
        // This local shadows the payType field, so the type used below comes only from this
        // intent's "type" extra.
        val payType = intent.getStringExtra("type")
        // Only "deposit" reads depositAmount; all other types read preAuthFee, and a missing value
        // leaves "amount" out of the request.
        val amount = when (payType) {
            "deposit" -> intent.getStringExtra("depositAmount")
            else -> intent.getStringExtra("preAuthFee")
        }

        val requestParams = RequestParams().apply {
            amount?.let { put("amount", it) }
        }
        val type = payType
        // Dismissed by requestPayment's finally block once the request ends.
        loadingDialog.show()
        lifecycleScope.launch {
            val params=requestPayment(type, requestParams)

            Log.d("PxPayActivity", "onCreate: $params")

            // A null params after an HTTP error, or an empty istpFrom, leads to finish() instead
            // of the browser.
            val istpFrom = params?.optString("istpFrom")
            if (!istpFrom.isNullOrEmpty()) {
                openUrlInBrowser(this@PxPayContextActivity, istpFrom)
            } else {
                finish()
            }
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (resumedOnce){
            resumedOnce = false // Reset the flag to avoid multiple calls
            loadingDialog.show()
            lifecycleScope.launch {
                val params=RequestParams()
                ServiceLocator.get(PxPayApi::class.java).checkPayment(params)
        }
                // 检查是否有支付待处理
        }
    }
}
