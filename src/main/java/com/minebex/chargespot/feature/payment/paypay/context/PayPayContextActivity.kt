/*
 * Runs a PayPay registration as a separate screen and reports the outcome to its caller as an
 * activity result. onCreate records where the flow was opened from and shows a loading dialog. The
 * outcome then arrives in one of two ways: a deep link to onNewIntent, whose query becomes the
 * returned info JSON, or the activity-result callback, which starts status polling on success and
 * finishes with the message on failure. Every path that finishes records an analytics event first.
 */
package com.minebex.chargespot.feature.payment.paypay.context

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.LoadingDialog
import unnamed.PaymentStatusPoller
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.StartActivityContract
import unnamed.buildBoolExtraIntent
import unnamed.putLoggerEntry

/**
 * PayPay 등록 루틴(context)을 담당하는 독립 Activity.
 */
class PayPayContextActivity : BaseActivity() {

    companion object {
        const val INITIAL_CODE = 0

        /**
         * Always sets RESULT_OK, so callers must read the "result" extra to learn success; info
         * and msg are added only when non-null.
         */
        fun finishWithResult(
            activity: PayPayContextActivity,
            result: Boolean,
            info: String? = null,
            msg: String? = null
        ) {
            val intent = buildBoolExtraIntent("result", result)
            info?.let { intent.putExtra("info", it) }
            msg?.let { intent.putExtra("msg", it) }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    private var viaSource: String = ""

    // 첫 onResume에서 true가 되며, 이후의 onResume은 결제 화면에서 돌아온 것으로 본다.
    private var awaitingReturn: Boolean = false
    /**
     * Passed to the poller as its method; while it is null, the poller gets "PayPay" from the
     * launcher callback and "현금결제" from onResume.
     */
    private var pendingLabel: String? = null

    private val loadingDialog: LoadingDialog by lazy { createLoadingDialog(this) {} }

    private val resultLauncher = registerForActivityResult(
        StartActivityContract()
    ) { result ->
        val ok = result.getCode() == Activity.RESULT_OK

        // On success the activity stays open and polls, and awaitingReturn is set so that the next
        // onResume is handled as a return rather than the first start.
        if (ok) {
            awaitingReturn = true
            lifecycleScope.launch {
                PaymentStatusPoller.poll(
                    method = pendingLabel ?: "PayPay",
                )
            }
        } else {
            // On failure the result's URL field is shown as the toast and reused as both the
            // analytics reason and the returned msg.
            val msg = result.getUrl()
            toast(message = msg)

            trackResult(msg, ok)
            finishWithResult(
                activity = this@PayPayContextActivity,
                result = ok,
                msg = msg,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing source maps to "unknown", "wallet" maps to "mypage", and any other value, even
        // an empty one, maps to "rental".
        viaSource = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }

        lifecycleScope.launch {
            loadingDialog.show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        loadingDialog.dismiss()

        // Only the exact string "1" counts as success; "01", "true" or a missing URI all give
        // false.
        val success = intent.data?.getQueryParameter("success") == "1"
        // Some query keys are renamed for the log, e.g. payAmount becomes rechargeAmount and
        // storeValue becomes balance; the LinkedHashMap keeps the entries in insertion order.
        val entries = LinkedHashMap<String, JsonElement>()
        putLoggerEntry(intent.data?.getQueryParameter("payMethod"), "payMethod", entries)
        putLoggerEntry(intent.data?.getQueryParameter("currencySymbol"), "currencySymbol", entries)
        putLoggerEntry(intent.data?.getQueryParameter("payAmount"), "rechargeAmount", entries)
        putLoggerEntry(intent.data?.getQueryParameter("storeValue"), "balance", entries)
        putLoggerEntry(intent.data?.getQueryParameter("rechargeTime"), "rechargeTime", entries)
        putLoggerEntry(intent.data?.getQueryParameter("msg"), "msg", entries)
        val extra = JsonObject(entries).toString()

        trackResult(reason = null, success = success)
        finishWithResult(
            activity = this@PayPayContextActivity,
            result = success,
            info = extra,
        )
    }

    override fun onResume() {
        super.onResume()

        loadingDialog.dismiss()

        // The first resume follows onCreate and only arms the flag; a later resume means the user
        // came back, so the dialog reappears and polling starts.
        if (!awaitingReturn) {
            awaitingReturn = true
            return
        }
        loadingDialog.show()
        lifecycleScope.launch {
            PaymentStatusPoller.poll(
                method = pendingLabel ?: "현금결제",
            )
        }
    }

    private fun trackResult(reason: String?, success: Boolean) {
        // reason is added only when non-null, so a plain success event carries just two entries,
        // e.g. {success=1, via=mypage}.
        val properties = mutableMapOf(
            "success" to (if (success) "1" else "0"),
            "via" to viaSource,
        )
        if (reason != null) {
            properties["reason"] = reason
        }

        AnalyticsTracker.track(
            screenRoute = ScreenRoute.Deposit,
            actionType = ActionType.RegistPayment,
            screenName = ScreenName.Deposit,
            label = "paypay",
            params = properties,
        )
    }
}
