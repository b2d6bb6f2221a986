/*
 * Fetches a registration URL from RegistrationService, opens it in FetPayWebViewActivity, and
 * passes that screen's outcome back to this activity's caller. A Deposit analytics event is logged
 * for every outcome. onCreate shows the loading dialog and starts a coroutine.
 * checkRegistrationFlow dismisses the dialog in all cases; on an HttpException it tracks the
 * failure, finishes the activity and returns null, so no web view opens. The web view's result
 * comes back through resultLauncher to handleResult, which always ends in finishWithResult.
 */
package com.minebex.chargespot.csp_payment.fetpay.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException
import base.BaseActivity
import kotlinx.coroutines.launch
import dialog.LoadingDialog
import model.RegistrationResponse
import registration.RegistrationService
import service.ServiceProvider
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsCategory
import analytics.AnalyticsTracker

@Router(scheme = "chargespot", host = "fetpay")
class FetPayContextActivity : BaseActivity() {

    /**
     * Analytics "via" label for the entry point: "wallet" becomes "mypage", any other non-null
     * source becomes "rental", and a missing extra becomes "unknown".
     */
    private var sourcePage: String = ""

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED, so it can be launched later from the coroutine.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val source = intent.getStringExtra("source")
        if (source != null) {
            sourcePage = when (source) {
                "wallet" -> "mypage"
                else -> "rental"
            }
        } else {
            sourcePage = "unknown"
        }

        loadingDialog.show()
        lifecycleScope.launch {
            val response = checkRegistrationFlow() ?: return@launch
            launchWebView(this@FetPayContextActivity, response.url)
        }
    }

    // Returns null when the request failed; the activity is then already finishing.
    private suspend fun checkRegistrationFlow(): RegistrationResponse? {
        try {
            val service = ServiceProvider.resolve(RegistrationService::class.java)
            return service.requestRegistration()
        } catch (e: HttpException) {
            trackPayment(e.error.message(), false)
            finishWithResult(false, msg = e.error.message())
            return null
        } finally {
            loadingDialog.dismiss()
        }
    }

    private fun launchWebView(context: Context, url: String) {
        val encodedUrl = Uri.encode(url)
        val uri = "chargespot://fetpay_web?url=$encodedUrl".toUri()
        resultLauncher.launch(Intent(context, FetPayWebViewActivity::class.java).setData(uri))
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data

            // A missing data intent or a missing result extra counts as success; only an explicit
            // false takes the failure branch.
            val resultSuccess = intent?.getBooleanExtra("result", true) ?: true
            val info = intent?.getStringExtra("info")

            if (resultSuccess) {
                trackPayment(null, true)
                finishWithResult(true, info)
            } else {
                trackPayment(intent?.getStringExtra("msg"), false)
                finishWithResult(false, msg = intent?.getStringExtra("msg"))
            }
        } else {
            // Any result code other than RESULT_OK, such as the user backing out, is reported as a
            // failure with no reason.
            trackPayment(null, false)
            finishWithResult(false)
        }
    }

    private fun finishWithResult(
        success: Boolean,
        info: String? = null,
        msg: String? = null,
    ) {
        val result = Intent().apply {
            putExtra("result", success)
            if (info != null) putExtra("info", info)
            if (msg != null) putExtra("msg", msg)
        }
        // The code is RESULT_OK even on failure, so callers must read the result extra to tell the
        // outcomes apart.
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun trackPayment(reason: String?, success: Boolean) {
        val params = mutableMapOf(
            "success" to if (success) "1" else "0",
            "via" to sourcePage,
        )

        if (reason != null) params["reason"] = reason

        AnalyticsTracker.track(
            AnalyticsEvent.Deposit,
            AnalyticsCategory.RegistPayment,
            AnalyticsPage.Deposit,
            "fet_net",
            params,
        )
    }
}
