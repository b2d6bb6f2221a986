/*
 * Opens a Rakuten Pay context on the server and returns the outcome to the caller. onCreate turns
 * the "source" extra into a via label, shows the loading dialog and starts requestPayment in
 * lifecycleScope. The request runs on the IO dispatcher, then control comes back to dismiss the
 * dialog. On an error, trackResult logs the failure with via attached and finishWithResult closes
 * the screen.
 */
package com.minebex.chargespot.feature.payment.rakutenpay.context

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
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

class RakutenPayContextActivity : BaseActivity() {
    /**
     * Analytics label that onCreate fills in before any tracking runs.
     */
    var via: String = ""
    val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * This is registered when the activity is constructed, because the Activity Result API rejects
     * registration after the activity has started. Any result code other than RESULT_OK leaves
     * this screen open.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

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
            "rakutenpay",
            params
        )
    }

    /**
     * Always sets RESULT_OK, so the caller must read success from the "result" extra. A null info
     * or msg is left out of the intent.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, "wallet" gives "mypage", any other value gives "rental", and a missing
        // extra gives "unknown".
        via = intent.getStringExtra("source")?.let { if (it == "wallet") "mypage" else "rental" } ?: "unknown"
        loadingDialog.show()

        lifecycleScope.launch {
            requestPayment()
        }
    }

    // Returns the response data, or null after reporting the error and closing the screen
    suspend fun requestPayment(): Any? {
        val result = withContext(Dispatchers.IO) {
            ApiContext.client.createRakutenPayContext(RequestHeaders.DEFAULT, QueryParams)
        }
        // The dialog is dismissed before the error check, so it closes on both the error path and
        // the data path.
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
