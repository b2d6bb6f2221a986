/*
 * Hosts the Japan Google Pay flow. onCreate reads the source, type, amount and paymentId extras,
 * builds a PaymentsClient whose environment follows the PaymentEnv flag, then launches three
 * PaymentBlock coroutines on lifecycleScope with codes 1, 2 and 0. Card and payment activity
 * results go to PaymentResultCallback2 with codes 0 and 1, and PaymentState2 is kept as the
 * activity's view model. finishWithResult records the outcome through trackResult, returns the
 * result extras and closes the activity.
 */
package com.minebex.chargespot.feature.payment.googlepay_jp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClientBase
import unnamed.BaseActivity
import unnamed.EnvConfig
import unnamed.GooglePayEnvironment
import unnamed.HeaderMerger
import unnamed.PaymentBlock
import unnamed.PaymentContract
import unnamed.PaymentResultCallback2
import unnamed.PaymentState2
import unnamed.PaymentsClient
import unnamed.ResultContract
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.WalletOptions
import unnamed.WalletOptionsBuilder

class GooglePayJPContextActivity : BaseActivity() {

    /**
     * Both launchers are created as property initializers, so they are registered before the
     * activity starts, as registerForActivityResult requires.
     */
    val cardLauncher = registerForActivityResult(ResultContract(), PaymentResultCallback2(this@GooglePayJPContextActivity, 0))
    val paymentLauncher = registerForActivityResult(PaymentContract(2), PaymentResultCallback2(this@GooglePayJPContextActivity, 1))

    val viewModel: PaymentState2 by viewModels()

    companion object {
        const val DEFAULT_FLAG: Int = 0

        // This returns RESULT_OK for both outcomes, so callers read the boolean "result" extra.
        // msg becomes the analytics reason only on failure.
        fun finishWithResult(
        activity: GooglePayJPContextActivity,
        result: Boolean,
        info: String? = null,
        msg: String? = null,
    ) {
        val success = result
        if (success) {
            activity.trackResult(null, true)
        } else {
            activity.trackResult(msg, false)
        }
        val returnIntent = Intent().apply {
            putExtra("result", result)
            if (info != null) putExtra("info", info)
            if (msg != null) putExtra("msg", msg)
        }
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    }

    val debugEnv = EnvConfig.getBool("PaymentEnv") == true
    var amount: String = ""
    var type: String = ""
    var paymentId: String? = null
    lateinit var paymentsClient: PaymentsClient
    var via: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        via = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }

        // Test environment (3) in debug, production (1) otherwise
        val walletOptionsBuilder = WalletOptionsBuilder()
        walletOptionsBuilder.setEnvironment(
            if (debugEnv) 3 else 1
        )

        paymentsClient = PaymentsClient(
            this,
            GooglePayEnvironment.DEFAULT,
            WalletOptions(walletOptionsBuilder),
            ApiClientBase.ApiClientSettings.DEFAULT_SETTINGS,
        )

        type = intent.getStringExtra("type") ?: ""
        // Here "bind" takes preAuthFee, and every other or missing type takes the amount extra.
        amount = if (type == "bind") {
            intent.getStringExtra("preAuthFee") ?: ""
        } else {
            intent.getStringExtra("amount") ?: ""
        }

        // This stays null when the extra is missing, whereas the string fields fall back to empty.
        paymentId = intent.getStringExtra("paymentId")

        // Each block runs as its own coroutine in lifecycleScope, so all three are cancelled when
        // the activity is destroyed.
        lifecycleScope.launch(block = PaymentBlock(this@GooglePayJPContextActivity, null, 1))

        lifecycleScope.launch(block = PaymentBlock(this@GooglePayJPContextActivity, null, 2))

        lifecycleScope.launch(block = PaymentBlock(this@GooglePayJPContextActivity, null, 0))
    }





    /**
     * This sends success "1" or "0" and via under the googlepay_jp label, and adds reason only
     * when it is non-null.
     */
    fun trackResult(reason: String?, success: Boolean) {
        val eventExtras: MutableMap<String, String> = HeaderMerger.merge(
            "success" to (if (success) "1" else "0"),
            "via" to via
        )
        reason?.let { eventExtras["reason"] = it }
        AnalyticsTracker.classifyData(
            ScreenName.Deposit,
            ActionType.RegistPayment,
            ScreenRoute.Deposit,
            "googlepay_jp",
            eventExtras
        )
    }

}
