/*
 * Fetches a Rakuten Pay payment context while a loading dialog is shown, hands its gateway URI and
 * auth key to ContextSdkActivity, and turns the code that activity returns into a boolean result
 * for the caller. onCreate records the analytics source, shows the dialog and starts the request
 * in the lifecycle scope. requestPayment dismisses the dialog on every outcome; on an HTTP error
 * it logs analytics and finishes. Every finishing path goes through finishWithResult, which always
 * sets RESULT_OK and puts success in the "result" extra.
 */
package com.minebex.chargespot.csp_payment.rakutenpay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope

import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException

import f.BaseActivity

import kotlinx.coroutines.launch

import ln.Network

import nn.LoadingDialog

import pl.ApiRakutenPay

import qg.u_2

import yh.AnalyticsAction
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsUtil

@Router(scheme = "chargespot", host = "rakutenpay")
class RakutenPayContextActivity : BaseActivity() {

    /**
     * Analytics "via" value, set in onCreate before reportResult can run.
     */
    private var source = ""

    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Registered as a field initializer because Android requires launchers to be registered before
     * the activity reaches STARTED; the callback acts only when the child returns RESULT_OK.
     */
    private val resultLauncher = registerForActivityResult(v0_2(3)) { result ->
        if (result.resultCode == RESULT_OK) {
            val resultCode = result.data?.getStringExtra("result")
            val data = result.data?.getStringExtra("data")
            val msg = result.data?.getStringExtra("msg")
            when (resultCode) {
                ATN00 -> {
                    // On success the returned "data" extra travels back as "info".
                    finishWithResult(true, data)
                }

                // These codes return both the code, as "info", and the SDK message.
                ATN54, ATN50, ATN55, ATN57 -> {
                    finishWithResult(false, resultCode, msg)
                }

                // This code returns the code without a message.
                ATN51 -> {
                    finishWithResult(false, resultCode)
                }

                DEFAULT_STATE -> {
                    // Failure with no extras at all.
                    finishWithResult(false)
                }

                else -> {
                    // Any unlisted code keeps only the message.
                    finishWithResult(false, msg = msg)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Analytics channel: opened from the wallet page or from a rental
        intent.getStringExtra("source")?.let {
            // Any value other than "wallet" counts as rental, so "rental" or "" gives "rental"; a
            // missing extra gives "unknown".
            source = if (it == "wallet") "mypage" else "rental"
        } ?: run {
            source = "unknown"
        }
        loadingDialog.show()
        lifecycleScope.launch {
            // A null context means the HTTP error path has already finished the activity, so the
            // SDK is not launched.
            requestPayment(this@RakutenPayContextActivity)?.let {
                resultLauncher.launch(Intent(this@RakutenPayContextActivity, ContextSdkActivity::class.java).apply {
                    putExtra(GATEWAY_URI, it.getString("gateway_uri"))
                    putExtra(AUTH_KEY, it.getString("auth_key"))
                    putExtra(REDIRECT_URI, GATEWAY_URI)
                })
            }
        }
    }

    private suspend fun requestPayment(
        activity: RakutenPayContextActivity
    ): u_2? {
        return try {
            Network[ApiRakutenPay::class.java]
                .fetchPaymentContext()
        } catch (e: HttpException) {
            activity.reportResult(e.error.message, false)
            activity.finishWithResult(false, msg = e.error.message)
            null
        } finally {
            // Runs after success, an HTTP error or any other exception, so the dialog shown in
            // onCreate never stays up; non-HTTP exceptions still propagate.
            activity.loadingDialog.dismiss()
        }
    }

    private fun finishWithResult(isSuccess: Boolean, info: String? = null, msg: String? = null) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("result", isSuccess)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        })
        finish()
    }

    private fun reportResult(msg: String?, isSuccess: Boolean) {
        // Example: msg "timeout" with source "mypage" logs {success=0, via=mypage,
        // reason=timeout}; a null msg omits "reason".
        val params = mapOf("success" to if (isSuccess) "1" else "0", "via" to source).toMutableMap()
        msg?.let {
            params["reason"] = it
        }
        AnalyticsUtil.logEvent(AnalyticsEvent.Deposit, AnalyticsAction.RegistPayment, AnalyticsPage.Deposit, "rakutenpay", params)
    }
}
