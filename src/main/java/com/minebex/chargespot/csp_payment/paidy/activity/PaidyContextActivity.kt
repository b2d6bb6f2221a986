/*
 * Opens a Paidy payment for the flow named in the "type" extra, shows a loading dialog and hands
 * the flow and the web-view launcher to loadPaidyFlow in a coroutine. buildPaymentUrl turns a flow
 * into a URL, and for BALANCE it first requests a recharge order. Every outcome reaches the caller
 * through finishWithResult, and each result is tracked with the via label, which onCreate sets
 * before anything can be tracked.
 */
package com.minebex.chargespot.csp_payment.paidy.activity

import analytics.AnalyticsCategory
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import api.PaymentApi
import base.BaseActivity
import com.didi.drouter.annotation.Router
import com.minebex.chargespot.csp_component.account.AccountStore
import com.minebex.spotapp.base.network.HttpException
import dialog.LoadingDialog
import intents.IntentFactory
import kotlinx.coroutines.launch
import paidy.PaidyFlow
import paidy.PaidyWebViewContract
import region.RegionHolder
import services.ServiceLocator

@Router(scheme = "chargespot", host = "paidy")
internal class PaidyContextActivity : BaseActivity() {

    /**
     * Lazy, so the dialog is built only when onCreate first shows it; only the BALANCE branch
     * dismisses it here.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    companion object {
        const val defaultCode = 0
        /**
         * Returns null when the BALANCE order request returns null or throws HttpException; after
         * a throw, the activity is already finishing with a failure result.
         */
        suspend fun buildPaymentUrl(
            activity: PaidyContextActivity,
            flow: PaidyFlow,
        ): String? = when (flow) {
            // The URL comes from string templates, so a missing region or user puts the text null
            // into it, e.g. null/v1/paidy/accept/view?memberId=null.
            PaidyFlow.REGISTER -> {
                "${RegionHolder.region()?.domain}/v1/paidy/accept/view?" +
                        "memberId=${AccountStore.user?.uid}"
            }

            PaidyFlow.BALANCE -> {
                try {
                    val result =
                        ServiceLocator.service(PaymentApi::class.java).requestRechargeOrder()
                    result?.let {
                        val domain = RegionHolder.region()?.domain
                        // A key missing from the JSON response yields null, which appears as the
                        // text null in the query.
                        val orderNo = it["orderDepositNo"]?.asString
                        val merchantId = it["memberId"]?.asString
                        "$domain/v1/paidy/balance/rechargeView?" +
                                "orderNo=$orderNo&" +
                                "memberId=$merchantId"
                    }
                } catch (e: HttpException) {
                    activity.trackPaymentResult(e.error.message, false)
                    finishWithResult(activity, false, msg = e.error.message)
                    null
                } finally {
                    // Runs on success, on a null result and on failure alike, so the dialog shown
                    // in onCreate is dismissed however the BALANCE branch ends.
                    activity.loadingDialog.dismiss()
                }
            }
        }

        /**
         * Reports RESULT_OK even when success is false; the outcome travels in the boolean
         * "result" extra, and "info" and "msg" are added only when non-null.
         */
        fun finishWithResult(
            activity: PaidyContextActivity,
            success: Boolean,
            info: String? = null,
            msg: String? = null,
        ) {
            val intent = IntentFactory.createResultIntent("result", success).apply {
                info?.let { putExtra("info", it) }
                msg?.let { putExtra("msg", it) }
            }
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        }
    }

    private var via = ""

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; a null result does nothing here.
     */
    private val paidyLauncher = registerForActivityResult(PaidyWebViewContract()) { result ->
        result?.let { recoverResult ->
            trackPaymentResult(recoverResult.msg, recoverResult.success)
            PaidyContextActivity.finishWithResult(
                this,
                recoverResult.success,
                info = recoverResult.info.toString(),
                msg = recoverResult.msg,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Analytics label: no "source" extra gives unknown, wallet gives mypage, and any other
        // value gives rental.
        via = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }

        loadingDialog.show()
        lifecycleScope.launch {
            val flow =
                intent.getStringExtra("type")?.uppercase()?.let { PaidyFlow.valueOf(it) }
            loadPaidyFlow(flow, paidyLauncher)
        }
    }

    private fun trackPaymentResult(reason: String?, success: Boolean) {
        val map = mutableMapOf<String, String>(
            "success" to (if (success) "1" else "0"),
            "via" to via,
        )
        reason?.let { map["reason"] = it }
        AnalyticsTracker.track(
            event = AnalyticsEvent.Deposit,
            category = AnalyticsCategory.RegistPayment,
            page = AnalyticsPage.Deposit,
            action = "paidy",
            map = map,
        )
    }
}
