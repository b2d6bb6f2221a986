/*
 * Authorizes a TrueMoney payment for a deposit, bind or rental pre-authorization and, when the
 * response status is "success", opens the TrueMoney web view route with fields from the response.
 * onCreate picks the amount by type, builds the request and calls authorizePayment in the
 * lifecycle scope. A successful authorization sets awaitingResult, and the next onNewIntent
 * consumes it once, showing the loading dialog again. A failed status, a missing status or an HTTP
 * error all log analytics and finish with RESULT_OK and "result" false.
 */
package com.minebex.chargespot.csp_payment.truemoneypay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException

import f.BaseActivity

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.launch

import ln.Network

import nn.LoadingDialog

import qg.u_2

import rl.ApiTruePayment

import yh.AnalyticsAction
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsUtil

@Router(scheme = "chargespot", host = "truemoneypay")
class TrueMoneyContextActivity : BaseActivity() {

    private var type: String? = null

    private var source = ""

    /**
     * Set only after a successful authorization. onNewIntent clears it, so new intents arriving
     * earlier or later do nothing.
     */
    private var awaitingResult: Boolean = false

    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Analytics channel: opened from the wallet page or from a rental
        intent.getStringExtra("source")?.let {
            source = if (it == "wallet") "mypage" else "rental"
        } ?: run {
            source = "unknown"
        }
        val type = intent.getStringExtra("type")
        // "deposit" reads depositAmount; any other type, null included, reads preAuthFee.
        val amount = if (type == "deposit") {
            intent.getStringExtra("depositAmount")
        } else {
            intent.getStringExtra("preAuthFee")
        }
        val uRentalOrDeposit = u_2().apply {
            // When the chosen extra is absent, t is never called and the request carries no
            // amount.
            amount?.let {
                t("amount", it)
            }
        }
        loadingDialog.show()
        lifecycleScope.launch {
            // A null response means authorizePayment has already reported the HTTP error and
            // finished.
            authorizePayment(this@TrueMoneyContextActivity, type, uRentalOrDeposit)?.let { uPaymentInfo ->
                uPaymentInfo.getString("status")?.let { status ->
                    if (status == "success") {
                        // Set before navigating so that the intent bringing the user back is
                        // recognized.
                        awaitingResult = true
                        // Missing response fields become empty strings, so every route parameter
                        // is present.
                        val webViewParams = hashMapOf<String, String>().apply {
                            this[base_url] = uPaymentInfo.getString("merchantWebRedirectionUrl").orEmpty()
                            this[html_url] = uPaymentInfo.getString("html").orEmpty()
                            this[code] = uPaymentInfo.getString("code").orEmpty()
                            this[merchantReferenceNumber] = uPaymentInfo.getString("merchantReferenceNumber").orEmpty()
                        }
                        val navigateRoute = Route.path(RouterPath.TRUE_MONEY_WEB_VIEW).addParams(webViewParams).build()
                        RouterRegistry.getInstance().build(navigateRoute).go(this@TrueMoneyContextActivity)
                    } else {
                        // Any status other than "success" counts as failure, and the "error" field
                        // becomes the reason and the message.
                        reportResult(uPaymentInfo.getString("error").orEmpty(), false)
                        finishWithResult(false, msg = uPaymentInfo.getString("error").orEmpty())
                    }
                } ?: kotlin.run {
                    // A response without a status is treated the same as a failed one.
                    reportResult(uPaymentInfo.getString("error").orEmpty(), false)
                    finishWithResult(false, msg = uPaymentInfo.getString("error").orEmpty())
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the first intent after a successful authorization is handled.
        if (awaitingResult) {
            awaitingResult = false
            loadingDialog.show()
            lifecycleScope.launch {
                try {
                } catch (e: CancellationException) {
                } finally {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    private suspend fun authorizePayment(
        activity: TrueMoneyContextActivity,
        type: String?,
        params: u_2
    ): u_2? {
        return try {
            // "deposit" and "bind" share the deposit endpoint; any other type, null included, goes
            // to authorizeTrueMoney.
            if (type == "deposit" || type == "bind") {
                Network[ApiTruePayment::class.java]
                    .authorizeDepositTrueMoney(params)
            } else {
                Network[ApiTruePayment::class.java]
                    .authorizeTrueMoney(params)
            }
        } catch (e: HttpException) {
            activity.reportResult(e.error.message, false)
            activity.finishWithResult(false, msg = e.error.message)
            null
        } finally {
            // Dismisses the dialog from onCreate after any outcome, including exceptions that
            // propagate.
            activity.loadingDialog.dismiss()
        }
    }

    /**
     * The activity result is always RESULT_OK, and callers read the boolean "result"; null info or
     * msg leaves those extras out.
     */
    private fun finishWithResult(isSuccess: Boolean, info: String? = null, msg: String? = null) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("result", isSuccess)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        })
        finish()
    }

    private fun reportResult(msg: String?, isSuccess: Boolean) {
        val params = mapOf("success" to if (isSuccess) "1" else "0", "via" to source).toMutableMap()
        msg?.let {
            params["reason"] = it
        }
        // Same parameters as the Rakuten Pay flow, logged under the "true_money" label.
        AnalyticsUtil.logEvent(AnalyticsEvent.Deposit, AnalyticsAction.RegistPayment, AnalyticsPage.Deposit, "true_money", params)
    }
}
