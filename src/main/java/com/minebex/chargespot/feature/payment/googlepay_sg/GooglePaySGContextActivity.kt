/*
 * Runs the Singapore Google Pay flow inside an activity. onCreate reads the source, type and
 * amount extras, builds a PaymentsClient whose environment follows the PaymentEnv flag, and starts
 * an isReadyToPay check that reports to PaymentTaskListener with code 0. requestPayment builds an
 * SGD payment data request and passes its task to PaymentTaskListener with code 1.
 * finishWithResult logs the outcome through trackResult, returns the result extras and closes the
 * activity. requestPayment relies on onCreate having set paymentsClient, type and amount.
 */
package com.minebex.chargespot.feature.payment.googlepay_sg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evdenia.app.R
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClientBase
import unnamed.BaseActivity
import unnamed.EnvConfig
import unnamed.GooglePayEnvironment
import unnamed.HeaderMerger
import unnamed.IsReadyToPayRequest
import unnamed.PaymentDataRequest
import unnamed.PaymentTaskListener
import unnamed.PaymentsClient
import unnamed.PreconditionUtils
import unnamed.ResultContract
import unnamed.ResultDispatcher
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.WalletOptions
import unnamed.WalletOptionsBuilder

class GooglePaySGContextActivity : BaseActivity() {

    val resultLauncher = registerForActivityResult(ResultContract(), ResultDispatcher(this, 6))

    companion object {
        const val DEFAULT_FLAG: Int = 0

        // Both outcomes use RESULT_OK, and the boolean "result" extra carries success. info and
        // msg are added only when non-null, and msg is logged as the reason only on failure.
        fun finishWithResult(
        activity: GooglePaySGContextActivity,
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

    /**
     * This is true only when the PaymentEnv flag is exactly true, and that choice drives both the
     * wallet environment and the publishable key.
     */
    val debugEnv = EnvConfig.getBool("PaymentEnv") == true
    var amount: String = ""
    var type: String = ""
    lateinit var paymentsClient: PaymentsClient
    var via: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing source maps to "unknown", "wallet" maps to "mypage", and any other value maps
        // to "rental".
        via = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }
        // - Setup PaymentsClient: test environment (3) in debug, production (1) otherwise
        val walletOptionsBuilder = WalletOptionsBuilder()
        walletOptionsBuilder.setEnvironment(
            if (debugEnv) 3 else 1
        )
        paymentsClient = PaymentsClient(
            this@GooglePaySGContextActivity,
            GooglePayEnvironment.DEFAULT,
            WalletOptions(walletOptionsBuilder),
            ApiClientBase.ApiClientSettings.DEFAULT_SETTINGS,
        )

        // - Load amount
        type = intent.getStringExtra("type") ?: ""
        // A "deposit" type charges depositAmount, and any other or missing type, including
        // "preAuth", reads preAuthFee.
        amount = if (type == "deposit") {
            intent.getStringExtra("depositAmount") ?: ""
        } else {
            intent.getStringExtra("preAuthFee") ?: ""
        }

        // - Check whether Google Pay can be used
        val isReadyToPayRequestJson = """
            {
              "allowedPaymentMethods": ["CARD", "TOKENIZED_CARD"]
            }
        """.trimIndent()
        val isReadyToPayRequest = IsReadyToPayRequest()
        isReadyToPayRequest.allowedPaymentMethods = PreconditionUtils.checkNotNull(isReadyToPayRequestJson, "isReadyToPayRequestJson cannot be null!")
        val isReadyToPayTask = paymentsClient.isReadyToPay(isReadyToPayRequest)
        // Readiness is reported with code 0, while the payment request below reports with code 1.
        isReadyToPayTask.addOnCompleteListener(PaymentTaskListener(this@GooglePaySGContextActivity, 0))

    }

    /**
     * Builds the success flag ("1" or "0") and via, adds reason only when it is non-null, and
     * sends them under the googlepay_sg label.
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
            "googlepay_sg",
            eventExtras
        )
    }

    /**
     * The publishable key resource is chosen by debugEnv. The request offers a CARD method
     * tokenized through the stripe gateway with the listed auth methods and networks.
     */
    fun requestPayment() {

        val publish_key = if (debugEnv) {
            R.string.googlepay_sg_stripe_debug_publish_key
        } else {
            R.string.googlepay_sg_stripe_production_publish_key
        }
        // For type "preAuth", transactionInfo is NOT_CURRENTLY_KNOWN with no totalPrice, so amount
        // is not sent. Any other type sends a FINAL SGD total: type "deposit" with depositAmount
        // "10.00" sends totalPrice "10.00".
        val paymentDataRequestJson = """
        {
            "apiVersion": 2,
            "apiVersionMinor": 0,
            "allowedPaymentMethods": [
                {
                    "type": "CARD",
                    "parameters": {
                        "allowedAuthMethods": ["PAN_ONLY", "CRYPTOGRAM_3DS"],
                        "allowedCardNetworks": ["AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA"]
                    },
                    "tokenizationSpecification": {
                        "type": "PAYMENT_GATEWAY",
                        "parameters": {
                            "gateway": "stripe",
                            "stripe:publishableKey": ${getString(publish_key)},
                            "stripe:version": "6.1.2"
                        }
                    }
                }
            ],
            "transactionInfo": ${if (type == "preAuth") "{ \"totalPriceStatus\": \"NOT_CURRENTLY_KNOWN\", \"currencyCode\": \"SGD\" }" else """{ "totalPriceStatus": "FINAL", "totalPrice": "$amount", "currencyCode": "SGD" }"""},
            "merchantInfo": {
                "merchantName": "EXAMPLEMERCHANT"
            }
        }
        """.trimIndent()
        val paymentDataRequest = PaymentDataRequest.fromJson(paymentDataRequestJson)
        val task = paymentsClient.loadPaymentData(paymentDataRequest)
        task.addOnCompleteListener(
            PaymentTaskListener(this, 1)
        )
    }



}
