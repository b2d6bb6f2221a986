/*
 * Sends a TrueMoney bind or pre-authorisation request for an amount taken from the launching
 * intent, and reports the outcome back. onCreate sets the via label, picks the amount extra
 * according to the "type" extra, shows the loading dialog and calls requestPayment in
 * lifecycleScope. requestPayment runs the chosen request on the IO dispatcher and dismisses the
 * dialog. On an error it logs the failure and finishes. onNewIntent resumes work through
 * startRepeating only while resumePending is set.
 */
package com.minebex.chargespot.feature.payment.truemoneypay

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics2
import unnamed.AnalyticsAction
import unnamed.AnalyticsScreen
import unnamed.AnalyticsSource
import unnamed.ApiContext
import unnamed.BaseActivity
import unnamed.LoadingDialog
import unnamed.QueryParams
import unnamed.RequestHeaders

class TrueMoneyContextActivity : BaseActivity() {

    val loadingDialog by lazy { LoadingDialog(this) }

    var sourceType: String? = null

    var via = ""

    internal fun trackResult(reason: String?, success: Boolean) {
        val params = mutableMapOf<String, String>(
            "success" to if (success) "1" else "0",
            "via" to via
        )
        reason?.let { params["reason"] = it }
        Analytics2.track(
            AnalyticsScreen.Deposit,
            AnalyticsAction.RegistPayment,
            AnalyticsSource.Deposit,
            "true_money",
            params
        )
    }

    /**
     * Always sets RESULT_OK, so success is carried in the "result" extra. A null info or msg is
     * not added.
     */
    internal fun finishWithResult(success: Boolean, info: String? = null, msg: String? = null) {
        val intent = Intent().apply {
            putExtra("result", success)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The flag is cleared in onNewIntent before the dialog is shown, so a later intent does not
     * start a second run.
     */
    var resumePending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        via = intent.getStringExtra("source")?.let { if (it == "wallet") "mypage" else "rental" } ?: "unknown"

        val option = intent.getStringExtra("type")
        // Only "deposit" reads depositAmount, while "bind", null or any other type reads
        // preAuthFee. The value may be null, which the map's nullable values allow.
        val pair =
            if (option == "deposit") {
                intent.getStringExtra("depositAmount")
            } else {
                intent.getStringExtra("preAuthFee")
            }

        val params = mapOf("amount" to pair)

        loadingDialog.show()
        lifecycleScope.launch {
            requestPayment(option, params)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (resumePending) {
            resumePending = false
            loadingDialog.show()

            lifecycleScope.launch {
                startRepeating(lifecycleScope)
            }
        }
    }

    // "deposit" and "bind" use one request, every other type the other
    suspend fun requestPayment(type: String?, params: Map<String, String?>): Any? {
        // For example, "deposit" or "bind" goes to bindTrueMoney, while null or any other string
        // goes to preAuthTrueMoney.
        val result = if (type != "deposit" && type != "bind") {
            withContext(Dispatchers.IO) {
                ApiContext.client.preAuthTrueMoney(RequestHeaders.DEFAULT, QueryParams, params)
            }
        } else {
            withContext(Dispatchers.IO) {
                ApiContext.client.bindTrueMoney(RequestHeaders.DEFAULT, QueryParams, params)
            }
        }
        // This runs after the request returns, so the dialog closes whether or not an error came
        // back.
        loadingDialog.dismiss()
        val error = result.error
        if (error != null) {
            val message = error.message
            trackResult(message, false)
            finishWithResult(false, msg = message)
            return null
        }
        return result.data
    }

}
