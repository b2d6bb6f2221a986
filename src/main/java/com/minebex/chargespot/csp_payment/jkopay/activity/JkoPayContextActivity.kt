/*
 * Runs a JKO Pay payment by asking the backend for a wallet app intent, launching the wallet, and
 * turning its return into an activity result. onCreate builds the request params and calls
 * fetchPayment inside lifecycleScope while a loading dialog shows; fetchPayment finishes the
 * activity itself on an HTTP failure. The wallet returns through onNewIntent, whose URI query
 * parameters become the success flag and info, while onResume treats a second resume as the user
 * closing the wallet.
 */
package com.minebex.chargespot.csp_payment.jkopay.activity

import analytics.Analytics
import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsPage

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import base.BaseActivity

import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException

import kotlinx.coroutines.launch

import network.ApiClient

import qg.u_2

import service.JkoPayService

import widget.LoadingDialog

/**
 * Registered with the router under the chargespot scheme and the jkopay host.
 */
@Router(scheme = "chargespot", host = "jkopay")
class JkoPayContextActivity : BaseActivity() {

    /**
     * Set on the first onResume after creation; any later resume counts as the user returning
     * without a payment callback.
     */
    private var resumed = false
    private var source: String = ""
    private val progressDialog by lazy { LoadingDialog(this) }

    /**
     * Same event shape as the other payment activity, tagged jko_pay; reason is added only when
     * non-null.
     */
    private fun reportPayment(reason: String?, success: Boolean) {
        val u = hashMapOf(
            "success" to if (success) "1" else "0",
            "via" to source,
        )
        reason?.let {
            u["reason"] = it
        }

        Analytics.track(
            AnalyticsEvent.Deposit, AnalyticsAction.RegistPayment, AnalyticsPage.Deposit, "jko_pay", u
        )
    }

    companion object {

        /**
         * Types "deposit" and "bind" call depositPayment; any other type, null included, calls
         * preAuthPayment. On HttpException it reports, finishes and returns null, so callers only
         * see a response on success.
         */
        suspend fun fetchPayment(
            context: JkoPayContextActivity,
            type: String?,
            params: u_2,
        ) =
            try {
                when (type) {
                    "deposit", "bind" -> ApiClient.create(JkoPayService::class.java).depositPayment(params)
                    else -> ApiClient.create(JkoPayService::class.java).preAuthPayment(params)
                }
            } catch (e: HttpException) {
                context.reportPayment(e.error.message, false)
                finishWithResult(context, false, null, e.error.message)
                null
            } finally {
                // Runs on success and on failure, so the dialog never outlives the request;
                // exceptions other than HttpException still propagate after it closes.
                context.progressDialog.dismiss()
            }

        /**
         * Records no analytics itself, so each caller reports before calling it; RESULT_OK is
         * always set and the boolean result extra carries the outcome.
         */
        fun finishWithResult(
            activity: JkoPayContextActivity,
            result: Boolean?,
            info: String? = null,
            msg: String? = null
        ) {
            val intent = Intent()
            intent.putExtra("result", result)
            info?.let {
                intent.putExtra("info", it)
            }
            msg?.let {
                intent.putExtra("msg", it)
            }

            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        source = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }

        val paymentType = intent.getStringExtra("type")
        val amount = if (paymentType == "deposit") {
            intent.getStringExtra("depositAmount")
        } else {
            intent.getStringExtra("preAuthFee")
        }
        val params = u_2().apply {
            // A missing amount extra leaves the params without an amount key.
            amount?.let { t("amount", it) }
        }

        progressDialog.show()

        lifecycleScope.launch {
            val payment = fetchPayment(this@JkoPayContextActivity, paymentType, params)
            // A null payment means fetchPayment has already finished the activity, so nothing more
            // happens here.
            payment?.let {
                // The walletAppIntent string is parsed as an intent: URI and started, and the
                // activity then stays open waiting for onNewIntent.
                it.get("walletAppIntent")?.asString?.let { intentUrl ->
                    val intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME)
                    startActivity(intent)
                } ?: run {
                    // This failure path finishes without an analytics report.
                    finishWithResult(this@JkoPayContextActivity, false, null, "wallet app intent fail")
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        progressDialog.dismiss()

        // Only a value that parses to the integer 1 counts as success; "0", "true" or a missing
        // parameter all give false.
        val success = intent.data?.getQueryParameter("success")?.toIntOrNull() == 1

        // Renames payAmount to rechargeAmount and storeValue to balance, skips absent parameters,
        // and is sent to the caller as a string through toString.
        val info = u_2().apply {
            intent.data?.getQueryParameter("payMethod")?.let { t("payMethod", it) }
            intent.data?.getQueryParameter("currencySymbol")?.let { t("currencySymbol", it) }
            intent.data?.getQueryParameter("payAmount")?.let { t("rechargeAmount", it) }
            intent.data?.getQueryParameter("storeValue")?.let { t("balance", it) }
            intent.data?.getQueryParameter("rechargeTime")?.let { t("rechargeTime", it) }
            intent.data?.getQueryParameter("orderNo")?.let { t("orderNo", it) }
        }

        reportPayment(null, success)
        finishWithResult(this@JkoPayContextActivity, success, info.toString(), null)
    }

    override fun onResume() {
        super.onResume()

        // A second resume means the user came back without a payment result
        if (!resumed) {
            resumed = true
        } else {
            reportPayment("user closed", false)
            finishWithResult(this@JkoPayContextActivity, false, null, null)
        }
    }
}
