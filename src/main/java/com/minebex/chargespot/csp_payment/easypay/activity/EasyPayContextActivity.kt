/*
 * Starts a deposit or pre-authorization request built from the launch extras, then waits for the
 * flow to come back. The activity finishes in one of three cases: a returning deep-link intent in
 * onNewIntent, a later onResume with no result (treated as a cancel), or an HttpException from the
 * request. Each of these paths records a tracking event and returns through finishWithResult.
 */
package com.minebex.chargespot.csp_payment.easypay.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException

import f.BaseActivity

import kotlinx.coroutines.launch

import ln.ServiceLocator

import nn.LoadingDialog

import ok.PaymentService

import qg.RequestParams

import yh.AnalyticsAction
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsTracker

@Router(host = "easypay", scheme = "chargespot")
class EasyPayContextActivity : BaseActivity() {

    private val dialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Set by the first onResume, so only later resumes count as the user coming back without a
     * result.
     */
    private var resumedOnce = false

    private var payVia = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 由 source 推导 "via"：wallet 入口为 "mypage"，其余入口为 "rental"，无 source 时为 "unknown"。
        payVia = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }
        val type: String? = intent.getStringExtra("type")
        // A deposit reads depositAmount, and every other type, including null or bind, reads
        // preAuthFee. If that extra is missing, no amount is sent.
        val amount: String? = if (type == "deposit") {
            intent.getStringExtra("depositAmount")
        } else {
            intent.getStringExtra("preAuthFee")
        }

        val params = RequestParams()
        amount?.let { params.put("amount", it) }

        // Shown before the request starts. The finally block in requestPayment dismisses it
        // whether the call succeeds or throws.
        dialog.show()
        lifecycleScope.launch {
            requestPayment(type, params)
        }
    }

    /**
     * Handles the deep link that returns from the EasyPay flow with its result.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dialog.dismiss()
        // Only a value that parses as the integer 1 counts as success. A missing, empty or
        // non-numeric value such as "true" gives false.
        val success: Boolean = 1 == intent.data?.getQueryParameter("success")?.toIntOrNull()
        val msg = RequestParams().apply {
            intent.data?.getQueryParameter("payMethod")?.let { put("payMethod", it) }
            intent.data?.getQueryParameter("currencySymbol")?.let { put("currencySymbol", it) }
            // payAmount and storeValue reach the caller renamed as rechargeAmount and balance.
            intent.data?.getQueryParameter("payAmount")?.let { put("rechargeAmount", it) }
            intent.data?.getQueryParameter("storeValue")?.let { put("balance", it) }
            intent.data?.getQueryParameter("rechargeTime")?.let { put("rechargeTime", it) }
            intent.data?.getQueryParameter("orderNo")?.let { put("orderNo", it) }
        }
        // 登册支付结果 tracking event。
        sendTrackingEvent(null, success)
        finishWithResult(success = success, info = msg.toString())
    }

    // 利用 onResume 识别中途退出的流程
    override fun onResume() {
        super.onResume()
        // 第一次 onResume 直接跳过；再次回到本页时说明用户中途退出了 EasyPay 流程
        if (!resumedOnce) {
            resumedOnce = true
        } else {
            // track cancel action
            sendTrackingEvent("user closed", false)
            finishWithResult(success = false)
        }
    }

    /**
     * bind shares the deposit call, while null or any other type goes to preAuth. The returned
     * value is discarded, so after a successful call the activity stays open until onNewIntent or
     * onResume ends it.
     */
    private suspend fun requestPayment(type: String?, params: RequestParams): RequestParams? = try {
        when (type) {
            "deposit", "bind" -> ServiceLocator.get(PaymentService::class.java).deposit(params)
            else -> ServiceLocator.get(PaymentService::class.java).preAuth(params)
        }
    } catch (e: HttpException) {
        // 请求失败时发送登册支付 tracking event。
        sendTrackingEvent(e.error.message, false)
        finishWithResult(success = false, msg = e.error.message)
        null
    } finally {
        dialog.dismiss()
    }

    private fun finishWithResult(
        success: Boolean?,
        info: String? = null,
        msg: String? = null
    ) {
        val intent = Intent().apply {
            putExtra("result", success)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        }
        // The code is RESULT_OK even on failure or cancel, so callers must read the result extra
        // to learn the outcome.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 发送登册支付结果的 tracking event。
     * reason 非空时附带 reason 参数；via 参数由 source 推导。
     */
    private fun sendTrackingEvent(reason: String?, success: Boolean) {
        // For example, source wallet with reason user closed yields success "0", via "mypage" and
        // reason "user closed".
        val params = mutableMapOf<String, Any>(
            "success" to if (success) "1" else "0",
            "via" to payVia,
        )
        reason?.let { params["reason"] = it }
        AnalyticsTracker.track(
            AnalyticsEvent.Deposit,
            AnalyticsAction.RegistPayment,
            AnalyticsPage.Deposit,
            "easy_wallet",
            params
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
