package com.minebex.chargespot.csp_payment.paymepay.activity

import a5.ResultIntents
import a7.PayMeRequest
import ak.LoadingDialogInitializer
import al.ResumeFlow
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException
import f.BaseActivity
import hl.PaymentApi
import ln.ServiceLocator
import kotlinx.coroutines.launch
import nn.LoadingDialog
import qg.RequestParams
import yh.AnalyticsCategory
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsTracker

@Router(scheme = "chargespot", host = "payme")
class PayMePayContextActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0

        // Sends the deposit or pre-authorization request; an HTTP error is tracked and ends the activity with a failure result.
        suspend fun requestPayment(
            activity: PayMePayContextActivity,
            type: String?,
            params: RequestParams
        ): RequestParams? {
            // The outer finally dismisses the loading dialog on every exit: a normal return, the
            // handled HttpException, or any other exception, which still propagates to the caller
            // after the dismiss.
            return try {
                try {
                    val api = ServiceLocator.get(PaymentApi::class.java)
                    // Any type other than exactly "deposit", including null, goes to preAuthorize.
                    if (type == "deposit") api.deposit(params) else api.preAuthorize(params)
                } catch (e: HttpException) {
                    activity.trackResult(e.error.message(), false)
                    finishWithResult(activity, false, msg = e.error.message())
                    // Returning null tells the caller that the request failed and that the
                    // activity is already finishing.
                    null
                }
            } finally {
                activity.loadingDialog.dismiss()
            }
        }

        fun finishWithResult(activity: PayMePayContextActivity, success: Boolean, info: String? = null, msg: String? = null) {
            val intent = ResultIntents.createResult("result", success)
            info?.let { intent.putExtra("info", it) }
            msg?.let { intent.putExtra("msg", it) }
            // RESULT_OK is set for both outcomes, so the caller must read the "result" extra to
            // tell success from failure.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    var source: String = ""
    var fallbackType: String? = null
    var pendingResult = false
    val loadingDialog: LoadingDialog by lazy(LoadingDialogInitializer(21, this))

    fun trackResult(reason: String?, success: Boolean) {
        // For example, a failure that started from the wallet entry gives success=0 and
        // via=mypage, plus a reason entry only when a reason is passed.
        val props = mutableMapOf("success" to (if (success) "1" else "0"), "via" to source)
        reason?.let { props["reason"] = it }
        AnalyticsTracker.track(AnalyticsEvent.Deposit, AnalyticsCategory.RegistPayment, AnalyticsPage.Deposit, "PayMe", props)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any non-null value other than "wallet", even an empty string, maps to "rental".
        source = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }
        val paymentType = intent.getStringExtra("type")
        // A null type takes the preAuthFee extra, which matches the preAuthorize branch in
        // requestPayment.
        val amount = if (paymentType == "deposit") {
            intent.getStringExtra("depositAmount")
        } else {
            intent.getStringExtra("preAuthFee")
        }
        val businessId = intent.getStringExtra("businessId")
        // Missing extras are left out of the params rather than being sent as null.
        val params = RequestParams().apply {
            amount?.let { put("amount", it) }
            businessId?.let { put("businessId", it) }
        }
        loadingDialog.show()
        lifecycleScope.launch {
            PayMeRequest(this@PayMePayContextActivity, paymentType, params)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag is cleared before the flow is launched, so a second intent that arrives
        // meanwhile does not start another ResumeFlow.
        if (pendingResult) {
            pendingResult = false
            loadingDialog.show()
            lifecycleScope.launch {
                ResumeFlow(this@PayMePayContextActivity)
            }
        }
    }
}
