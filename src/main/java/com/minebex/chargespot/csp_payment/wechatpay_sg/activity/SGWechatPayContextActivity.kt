package com.minebex.chargespot.csp_payment.wechatpay_sg.activity

import a5.IntentExtensions
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException
import f.BaseActivity
import kotlinx.coroutines.launch
import nn.LoadingDialog
import qg.RequestParams
import yh.AnalyticsCategory
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsTracker
import ln.ServiceLocator
import vl.PaymentApi

@Router(scheme = "chargespot", host = "wechatpay_sg")
class SGWechatPayContextActivity : BaseActivity() {
    /**
     * Created on first access, so the dialog is built only after the activity exists.
     */
    private val dialog: LoadingDialog by lazy { LoadingDialog(this) }
    private var type: String? = null
    /**
     * Analytics label sent with every trackResult call; onCreate sets it before any request
     * starts.
     */
    private var via: String = ""

    companion object {

        /**
         * The result code is RESULT_OK even on failure; the Boolean "result" extra carries the
         * outcome, and "info" and "msg" are added only when non-null.
         */
        fun finishWithResult(activity: SGWechatPayContextActivity, result: Boolean, info: String? = null, msg: String? = null) {
            val resultIntent = IntentExtensions.createResultIntent("result", result)
            if (info != null) resultIntent.putExtra("info", info)
            if (msg != null) resultIntent.putExtra("msg", msg)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }

        /**
         * Type "deposit" or "bind" goes to bind, and any other value, including null, goes to
         * deposit. It returns null only after an HttpException, which also finishes the activity.
         * Other exceptions propagate after the finally block runs.
         */
        suspend fun submitPayment(activity: SGWechatPayContextActivity, type: String?, requestParams: RequestParams): RequestParams? {
            try {
                return when (type) {
                    "deposit", "bind" -> ServiceLocator.get(PaymentApi::class.java).bind(requestParams)
                    else -> ServiceLocator.get(PaymentApi::class.java).deposit(requestParams)
                }
            } catch (ex: HttpException) {
                activity.trackResult(ex.error.message(), false)
                finishWithResult(activity, false, msg = ex.error.message())
                return null
            } finally {
                // Runs on success, failure and coroutine cancellation alike, which is why onCreate
                // must show the dialog before launching this call.
                activity.loadingDialog.dismiss()
            }
        }
    }

    val loadingDialog: LoadingDialog
        get() = dialog

    /**
     * Sends "success" as "1" or "0" with the current "via" label; "reason" is added only when
     * given.
     */
    fun trackResult(reason: String?, success: Boolean) {
        val parameters: MutableMap<String, String> = mutableMapOf(
            "success" to if (success) "1" else "0",
            "via" to via
        )
        if (reason != null) parameters["reason"] = reason
        AnalyticsTracker.track(AnalyticsEvent.Deposit, AnalyticsCategory.RegistPayment, AnalyticsPage.Deposit, "wechatpay_sg", parameters)
    }

    private val resultLauncher = registerForActivityResult(v0_2(3), ActivityResultCallback { result -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getStringExtra("source")
        // A missing source gives "unknown", "wallet" gives "mypage", and any other value, for
        // example "map", gives "rental".
        via = if (source != null) {
            when (source) {
                "wallet" -> "mypage"
                else -> "rental"
            }
        } else "unknown"
        val type = intent.getStringExtra("type")
        // Only type "deposit" reads "depositAmount"; every other type, including null, reads
        // "preAuthFee".
        val fee = when (type) {
            "deposit" -> intent.getStringExtra("depositAmount")
            else -> intent.getStringExtra("preAuthFee")
        }
        val requestParams = RequestParams()
        // With no fee extra, the request is sent without an "amount" entry.
        if (fee != null) {
            requestParams.put("amount", fee)
        }
        loadingDialog.show()
        // lifecycleScope cancels the request if the activity is destroyed; the dialog is still
        // dismissed in submitPayment's finally block.
        lifecycleScope.launch { submitPayment(this@SGWechatPayContextActivity, type, requestParams) }
    }
}
