/*
 * Handles GMO payments in the same way as the fetpay activity. It requests a URL from
 * PaymentService, choosing the call by paymentMethod and paymentType, opens it in
 * GmoPayWebViewActivity, and passes that screen's outcome back to its caller. runPaymentFlow runs
 * in a coroutine started in onCreate. checkRegistrationFlow wraps the request in the loading
 * dialog; on an HttpException it tracks the failure, finishes the activity and returns null.
 * Results return through resultLauncher to handleResult. Every analytics event carries
 * paymentMethod.analytics and the sourcePage set in onCreate.
 */
package com.minebex.chargespot.csp_payment.gmopay.activity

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
import gmopay.PaymentMethod
import gmopay.PaymentType
import payment.PaymentService
import service.ServiceProvider
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsCategory
import analytics.AnalyticsTracker

@Router(scheme = "chargespot", host = "gmopay")
class GmoPayContextActivity : BaseActivity() {

    private var sourcePage: String = ""
    /**
     * Selects the PaymentService call in checkRegistrationFlow and supplies the analytics label;
     * UNKNOWN matches no branch of that when, so it falls to else and yields null.
     */
    private var paymentMethod: PaymentMethod = PaymentMethod.UNKNOWN

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Registered at construction, as the Activity Result API requires before STARTED; the callback
     * sends the web view's result to handleResult.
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

        lifecycleScope.launch {
            runPaymentFlow(this@GmoPayContextActivity)
        }
    }

    private suspend fun runPaymentFlow(context: Context) {
        // A null response, from an unmatched method or a failed request, stops the flow here, and
        // no web view opens.
        val response = checkRegistrationFlow(PaymentType.REGISTRATION) ?: return
        launchWebView(context, response.url)
    }

    // Returns null for an unsupported payment method or when the request failed.
    private suspend fun checkRegistrationFlow(paymentType: PaymentType): RegistrationResponse? {
        try {
            // Shown inside the try so that the finally block dismisses it after a response, after
            // an HttpException and on the null branch.
            loadingDialog.show()
            // Each supported method maps REGISTRATION to its register call and CHANGE to its
            // change call; for example, DEBIT with CHANGE calls changeDebit.
            return when (paymentMethod) {
                PaymentMethod.REGISTERED_CARD -> when (paymentType) {
                    PaymentType.REGISTRATION -> ServiceProvider.resolve(PaymentService::class.java).registerCard()
                    PaymentType.CHANGE -> ServiceProvider.resolve(PaymentService::class.java).changeCard()
                }

                PaymentMethod.CHAMP -> when (paymentType) {
                    PaymentType.REGISTRATION -> ServiceProvider.resolve(PaymentService::class.java).registerChamp()
                    PaymentType.CHANGE -> ServiceProvider.resolve(PaymentService::class.java).changeChamp()
                }

                PaymentMethod.DEBIT -> when (paymentType) {
                    PaymentType.REGISTRATION -> ServiceProvider.resolve(PaymentService::class.java).registerDebit()
                    PaymentType.CHANGE -> ServiceProvider.resolve(PaymentService::class.java).changeDebit()
                }

                else -> null
            }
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

        // Uri.encode escapes the whole URL so characters such as ?, & and = stay inside the single
        // url parameter of the gmo_web route that GmoPayWebViewActivity is registered for.
        val uri = "chargespot://gmo_web?url=$encodedUrl"
            .toUri()

        resultLauncher.launch(Intent(context, GmoPayWebViewActivity::class.java).setData(uri))
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data

            // An absent data intent or an absent result extra counts as success.
            val resultSuccess = intent?.getBooleanExtra("result", true) ?: true
            val info = intent?.getStringExtra("info")

            if (resultSuccess) {
                trackPayment(null, true)
            } else {
                trackPayment(intent?.getStringExtra("msg"), false)
            }

            // Both branches finish here and return the web view's info whether or not it
            // succeeded.
            finishWithResult(resultSuccess, info)

        } else {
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
        // RESULT_OK is used even for failure, so the caller relies on the result extra.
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
            paymentMethod.analytics,
            params,
        )
    }
}
