/*
 * Runs a Google Pay card payment for a deposit or pre-authorization and hands the outcome back to
 * the caller as an activity result. onCreate reads the source and amount from the launching
 * intent, builds a payments client whose environment follows the stored PaymentEnv flag, and
 * starts a readiness check. IsReadyToPayCompleteListener then either calls requestPaymentData or
 * finishes. requestPaymentData sends the payment request and passes the finished task to
 * resultLauncher, which maps the sheet status onto finishWithResult; finishWithResult records an
 * analytics event before closing.
 */
package com.minebex.chargespot.csp_payment.googlepay.activity

import a7.v1_2

import analytics.Analytics
import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsPage

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import base.BaseActivity

import com.evdenia.app.R
import com.didi.drouter.annotation.Router
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import de.e_2
import de.j_2
import de.m
import de.q_2
import de.v_2

import fe.b

import kc.k_2

import prefs.Preferences

/**
 * Registered with the router under the chargespot scheme and the googlepay_hk host, the same label
 * reportPayment sends as the channel.
 */
@Router(scheme = "chargespot", host = "googlepay_hk")
class GooglePayContextActivity : BaseActivity() {

    private var source: String = ""
    /**
     * Read once when the activity is constructed; true selects the debug publishable key in
     * requestPaymentData and the test environment in onCreate.
     */
    private val debugEnvironment = Preferences.sharedPreferences.getBoolean("PaymentEnv", false)
    /**
     * Empty until onCreate fills it, and stays empty when the intent lacks the matching extra, in
     * which case it goes out as an empty totalPrice.
     */
    private var amount = ""
    private var paymentType = ""
    /**
     * Assigned in onCreate before the readiness check starts, and requestPaymentData only runs
     * after that check, so it is always initialized when used.
     */
    private lateinit var paymentsClient: m

    /**
     * Builds one Deposit/RegistPayment event: success is "1" or "0", via is the mapped source, and
     * reason is added only when non-null, e.g. a cancel sends success "0" with reason "user
     * canceled".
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
            AnalyticsEvent.Deposit, AnalyticsAction.RegistPayment, AnalyticsPage.Deposit, "googlepay_hk", u
        )
    }

    private fun requestPaymentData() {
        val publishkey = getString(if (debugEnvironment) R.string.HKStripeDebugPublishKey else R.string.HKStripeProductionPublishKey)
        // The amount is placed verbatim inside the quotes, so an extra of 100.00 becomes
        // totalPrice "100.00" in HKD.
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
                            "stripe:publishableKey": $publishkey,
                            "stripe:version": "6.1.2"
                        }
                    }
                }
            ],
            "transactionInfo": {
                "totalPriceStatus": "FINAL",
                "totalPrice": "$amount",
                "currencyCode": "HKD"
            },
            "merchantInfo": {
                "merchantName": "Example Merchant"
            }
        }
        """.trimIndent()

        val request = j_2.fromJson(paymentDataRequestJson)
        val task = paymentsClient.doWrite(com.google.android.gms.common.api.internal.TaskApiCall.builder()
            .run(k_2(23, request))
            .setFeatures(v_2.a)
            .setAutoResolveMissingFeatures(true)
            .setMethodKey(23707)
            .build())

        // The launcher resolves the completed task and delivers the payment sheet result
        task.addOnCompleteListener(resultLauncher::launch)
    }

    /**
     * Declared as a property so registration happens while the activity is constructed, before it
     * is started, as registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(b()) { taskResult ->
            val status = taskResult.status
            // Success passes the returned payment data as JSON in info; cancel and every other
            // status finish with result false, using the status code as text for unexpected
            // failures.
            when {
                status.isSuccess -> finishWithResult(this, true, taskResult.result?.toJson(), null)
                status.isCanceled -> finishWithResult(this, false, null, "user canceled")
                else -> finishWithResult(this, false, null, status.statusCode.toString())
            }
        }

    companion object {

        /**
         * Always sets RESULT_OK, so callers must read the boolean result extra to tell success
         * from failure; only a true result reports without a reason, and false or null reports
         * msg.
         */
        fun finishWithResult(
            activity: GooglePayContextActivity,
            result: Boolean?,
            info: String? = null,
            msg: String? = null
        ) {
            if (result == true) {
                activity.reportPayment(null, true)
            } else {
                activity.reportPayment(msg, false)
            }
            val intent = Intent()
            intent.putExtra("result", result)
            // info and msg are added only when non-null, so an absent key means no value was
            // given.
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

        // A missing source maps to "unknown", exactly "wallet" to "mypage", and any other value to
        // "rental".
        source = when (getIntent().getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }

        val walletOptions = v1_2()
            .setEnvironment(when {
                debugEnvironment -> {
                    3 // test environment
                }
                else -> {
                    1 // production environment
                }
            })
            .build()
        paymentsClient = q_2.getPaymentsClient(
            this,
            walletOptions
        )

        paymentType = getIntent().getStringExtra("type") ?: ""
        // Only the exact type "deposit" reads depositAmount; any other type, including a missing
        // one, reads preAuthFee.
        amount = if (paymentType.equals("deposit")) {
            getIntent().getStringExtra("depositAmount") ?: ""
        } else {
            getIntent().getStringExtra("preAuthFee") ?: ""
        }

        val request = e_2.fromJson("""
                    {
                      "allowedPaymentMethods": ["CARD", "TOKENIZED_CARD"]
                    }
                    """.trimIndent())

        val task = paymentsClient.doRead(
            com.google.android.gms.common.api.internal.TaskApiCall.builder()
                .setMethodKey(23705)
                .run(k_2(22, request))
                .build()
        )

        // The payment request is deferred until this check completes, so no payment sheet appears
        // on a device that is not ready.
        task.addOnCompleteListener(IsReadyToPayCompleteListener())
    }

    inner class IsReadyToPayCompleteListener : OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            try {
                // getResult rethrows a failed task's ApiException; a false or null result counts
                // as not ready.
                if (task.getResult(ApiException::class.java) == true) {
                    requestPaymentData()
                } else {
                    finishWithResult(this@GooglePayContextActivity, false, null, "not ready to pay")
                }
            } catch (exception: ApiException) {
                exception.message?.let { message ->
                    finishWithResult(this@GooglePayContextActivity, false, null, message)
                }
            }
        }
    }
}
