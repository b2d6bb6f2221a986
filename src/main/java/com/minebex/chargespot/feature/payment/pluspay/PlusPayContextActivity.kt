/*
 * Runs a PlusPay payment or pre-authorisation as a separate screen and reports the outcome to its
 * caller. onCreate picks the amount by type, shows a loading dialog and calls requestPayment on
 * the IO dispatcher; when a payload comes back, it opens that payload as a URL. The outcome then
 * arrives either as a deep link to onNewIntent, whose query becomes the returned info JSON, or as
 * a later onResume, which counts as the user closing the page. API errors, deep links and closes
 * all record analytics and finish through finishWithResult.
 */
package com.minebex.chargespot.feature.payment.pluspay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.ApiEndpoint
import unnamed.BaseActivity
import unnamed.HttpMethod
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.LoadingDialog
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.putLoggerEntry

/**
 * PlusPay 등록 루틴(context)을 담당하는 독립 Activity.
 */
class PlusPayContextActivity : BaseActivity() {

    companion object {
        const val INITIAL_CODE = 0

        fun finishWithResult(
            activity: PlusPayContextActivity,
            result: Boolean?,
            info: String? = null,
            msg: String? = null
        ) {
            // The result code is always RESULT_OK, so success travels only in the "result" extra;
            // info and msg are added only when non-null.
            val intent = Intent().apply {
                putExtra("result", result)
                info?.let { putExtra("info", it) }
                msg?.let { putExtra("msg", it) }
            }

            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    private var viaSource: String = ""
    private var paymentType: String? = null

    private val loadingDialog: LoadingDialog by lazy { createLoadingDialog(this) {} }

    // 첫 onResume 이후의 onResume은 사용자가 결제 화면을 닫고 돌아온 것으로 본다.
    private var wasResumed = false

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        loadingDialog.dismiss()

        // The value is parsed as an integer, so "1" and "01" both count as success, while "true",
        // an unparsable value or a missing URI give false.
        val success = intent.data?.getQueryParameter("success")?.toIntOrNull() == 1
        // Query keys are renamed for logging (payAmount to rechargeAmount, storeValue to balance)
        // and kept in insertion order by the LinkedHashMap.
        val entries = LinkedHashMap<String, JsonElement>()
        putLoggerEntry(intent.data?.getQueryParameter("payMethod"), "payMethod", entries)
        putLoggerEntry(intent.data?.getQueryParameter("currencySymbol"), "currencySymbol", entries)
        putLoggerEntry(intent.data?.getQueryParameter("payAmount"), "rechargeAmount", entries)
        putLoggerEntry(intent.data?.getQueryParameter("storeValue"), "balance", entries)
        putLoggerEntry(intent.data?.getQueryParameter("rechargeTime"), "rechargeTime", entries)
        putLoggerEntry(intent.data?.getQueryParameter("orderNo"), "orderNo", entries)
        val extra = JsonObject(entries).toString()

        trackResult(reason = null, success = success)
        finishWithResult(
            activity = this@PlusPayContextActivity,
            result = success,
            info = extra,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viaSource = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }

        paymentType = intent.getStringExtra("type")
        val type = paymentType
        // Only "deposit" reads depositAmount; every other type, including "bind" and a missing
        // type, sends preAuthFee as the amount.
        val amount = if (type == "deposit")
            intent.getStringExtra("depositAmount")
        else
            intent.getStringExtra("preAuthFee")

        loadingDialog.show()

        lifecycleScope.launch {
            val result = requestPayment(
                type,
                mapOf("amount" to amount)
            )

            // A null payload ends the coroutine without opening anything, and requestPayment
            // returns null after it has already finished on an error; otherwise the payload's
            // string form is used as the URL.
            val tempUrlData = "${result ?: return@launch}"

            startActivity(
                intentWithUrl(
                    tempUrlData, true,
                    ScreenName.Deposit, "",
                    handleExternal = false,
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume directly follows onCreate; any later one means the user came back
        // without a deep link, so the flow ends as a failure with reason "user closed".
        if (!wasResumed) {
            wasResumed = true
            return
        }

        trackResult(reason = "user closed", success = false)
        finishWithResult(
            activity = this@PlusPayContextActivity,
            result = false
        )
    }

    suspend fun requestPayment(
        type: String?,
        inputs: Map<String, String?>,
    ): Any? {
        fun dismiss () {
            loadingDialog.dismiss()
        }

        // "bind" and "deposit" post to the Payment endpoint, while any other type, null included,
        // posts to PreAuth; both calls run on the IO dispatcher.
        val result = when (type) {
            "bind", "deposit" -> {
                withContext(Dispatchers.IO) {
                    ApiClient.paymentCall<Any> {
                        withMethod(HttpMethod.POST)
                        withEndpoint(ApiEndpoint.Payment)
                        withInputs(inputs)
                    }
                }
            }

            else -> {
                withContext(Dispatchers.IO) {
                    ApiClient.paymentCall<Any> {
                        withMethod(HttpMethod.POST)
                        withEndpoint(ApiEndpoint.PreAuth)
                        withInputs(inputs)
                    }
                }
            }
        }

        // The dialog is hidden whether the call succeeded or failed, before the error check.
        dismiss()

        // On an error the message is used as both the analytics reason and the returned msg, and
        // returning null tells onCreate not to open a URL.
        result.error?.let {
            trackResult(reason = it.message, success = false)
            finishWithResult(
                activity = this@PlusPayContextActivity,
                result = false,
                msg = it.message
            )

            return null
        }

        return result.data
    }

    private fun trackResult(reason: String?, success: Boolean) {
        // reason is added only when non-null, e.g. closing the page gives {success=0, via=rental,
        // reason=user closed}.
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
            label = "plus_pay",
            params = properties,
        )
    }
}
