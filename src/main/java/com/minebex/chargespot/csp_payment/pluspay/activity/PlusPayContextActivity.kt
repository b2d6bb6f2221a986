/*
 * Starts a PlusPay payment and reports its outcome back to the calling screen. onCreate maps the
 * "source" extra, chooses the amount by "type" and shows the loading dialog. It then asks
 * PlusPayApi for a deposit or other payment in a coroutine, and opens the returned goodPayUrl in a
 * browser or finishes. A return link delivered to onNewIntent turns its query parameters into the
 * result, while a later onResume is taken as the user closing the browser. Each of these exits
 * goes through trackResult and finishWithResult, which share the source label set in onCreate.
 */
package com.minebex.chargespot.csp_payment.pluspay.activity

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
import pluspayapi.PlusPayApi
import request.RequestParams
import service.ServiceLocator

/**
 * 外部アプリから戻ってきたときの遷移を制御するためのActivity
 */
@Router(scheme = "chargespot", host = "pluspay")
class PlusPayContextActivity: BaseActivity() {


    companion object {
        const val ZERO: Int = 0
    }

    private var payType: String? = null
    /**
     * Stays false until the first onResume, so that resume can be told apart from later ones.
     */
    private var resumedOnce = false

    /**
     * Assigned in onCreate before any tracking call and sent as the "via" field of every tracked
     * event.
     */
    private var source: String = ""


    /**
     * Created on first use by the show() call in onCreate, and dismissed in requestPayment's
     * finally block and in onNewIntent.
     */
    private val loadingDialog by lazy {
        createDialogCenter(R.string.dialog_loading, this)
    }

    /**
     * "deposit" and "bind" go to requestDeposit, and any other type, null included, goes to
     * requestOther. On HttpException it tracks the failure, finishes with the server message and
     * returns null. The finally block dismisses the dialog on every path, including exceptions it
     * does not catch.
     */
    suspend fun requestPayment(type: String?, params: RequestParams): RequestParams? {
        return try {
            if (type == "deposit" || type == "bind") {
                ServiceLocator.get(PlusPayApi::class.java).requestDeposit(params)
            } else {
                ServiceLocator.get(PlusPayApi::class.java).requestOther(params)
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
        success: Boolean?,
        payMsg: String? = null,
        errMsg: String? = null
    ) {
        val intent = Intent()

        intent.putExtra("result", success)
        payMsg?.let { intent.putExtra("info", it) }
        errMsg?.let { intent.putExtra("msg", it) }

        // The code is RESULT_OK even for failures, so callers must read the "result" extra to
        // learn the outcome.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun trackResult(
        isSuccess: Boolean,
        reason: String? = null
    ) {
        // For example, with isSuccess false, reason "user closed" and source "mypage", the extra
        // fields are success=0, via=mypage and reason=user closed.
        Tracker.track(
            action = AnalyticsEvent.Deposit,
            category = AnalyticsCategory.RegistPayment,
            label = AnalyticsPage.Deposit,
            flag = "plus_pay",
            others = mapOf(
                "success" to if (isSuccess) "1" else "0",
                "via" to source
            ).let {
                // The "reason" key is added only when a reason is given, so successful events
                // carry just success and via.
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
        payType = intent.getStringExtra("type")
        // Only type "deposit" reads depositAmount; "bind", null and every other type read
        // preAuthFee. A missing amount leaves "amount" out of the request.
        val amount = when (payType) {
            "deposit" -> intent.getStringExtra("depositAmount")
            else -> intent.getStringExtra("preAuthFee")
        }

        val requestParams = RequestParams().apply {
            amount?.let { put("amount", it) }
        }
        val type=payType

        // Shown before the coroutine starts; requestPayment dismisses it whether the call succeeds
        // or fails.
        loadingDialog.show()
        lifecycleScope.launch {
            val params=requestPayment(type, requestParams)

            Log.d("PlusPayActivity", "onCreate: $params")

            // After an HTTP error params is null, so the else branch finishes the activity.
            val goodPayUrl = params?.optString("goodPayUrl")
            if (!goodPayUrl.isNullOrEmpty()) {
                openUrlInBrowser(this@PlusPayContextActivity, goodPayUrl)
            } else {
                finish()
            }
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        loadingDialog.dismiss()
        val intentUri = intent.data
        // True only when "success" parses to the integer 1. A value such as "true", or a missing
        // parameter, counts as failure.
        val result = intentUri?.getQueryParameter("success")?.toIntOrNull() == 1
        // Copies only the parameters that are present, renaming payAmount to rechargeAmount and
        // storeValue to balance. The whole map is returned as the "info" string.
        val params = RequestParams().apply {
            intent.data?.getQueryParameter("payMethod")?.let { put("payMethod", it) }
            intent.data?.getQueryParameter("currencySymbol")?.let { put("currencySymbol", it) }
            intent.data?.getQueryParameter("payAmount")?.let { put("rechargeAmount", it) }
            intent.data?.getQueryParameter("storeValue")?.let { put("balance", it) }
            intent.data?.getQueryParameter("rechargeTime")?.let { put("rechargeTime", it) }
            intent.data?.getQueryParameter("orderNo")?.let { put("orderNo", it) }
        }
        trackResult(isSuccess = result)
        finishWithResult(result, payMsg = params.toString())
    }

    override fun onResume() {
        super.onResume()

        // The first resume follows onCreate directly, so it is skipped and only later resumes
        // finish the activity.
        if (!resumedOnce) {
            resumedOnce = true
            return
        }

        // 第二次 resume = browser 被 swipe 关闭
        trackResult(isSuccess = false, reason = "user closed")
        finishWithResult(success = false)
    }
}
