package com.minebex.chargespot.csp_payment.card_sg.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope

import com.didi.drouter.annotation.Router
import com.minebex.spotapp.base.network.HttpException

import base.BaseActivity

import router.RouteRequest

import kotlinx.coroutines.launch

import network.ServiceFactory

import json.JsonObjectNode

import sgapi.SGCardApi

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsTracker

import loading.ProgressDialog

@Router(scheme = "chargespot", host = "card_sg")
class SGCreditCardContextActivity : BaseActivity(){

    /**
     * Lazy, so the dialog is built on first use inside onCreate rather than while the activity is
     * being constructed.
     */
    private val progressDialog by lazy { ProgressDialog(this) }

    private var amount: String? = null

    private var source: String = ""
    private var channel: String = ""
    private var type: String = ""

    /**
     * Only RESULT_OK replies are handled, and any other code leaves this activity open. A missing
     * result extra or intent counts as failure, and info is passed through unchanged.
     */
    private val paymentResultLauncher = registerForActivityResult(v0_2(3)) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data

            val resultKey = intent?.getBooleanExtra("result", false)
            val resultInfo = intent?.getStringExtra("info")

            if (resultKey == true) {
                trackPaymentResult(resultInfo, true)
                finishWithResult(true, resultInfo = resultInfo)
            }else{
                trackPaymentResult(resultInfo, false)
                finishWithResult(false, resultInfo = resultInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any caller other than the wallet counts as a rental flow
        intent.getStringExtra("source").let {
            // A missing extra is logged as unknown, and wallet is reported as mypage.
            when(it){
                null -> source = "unknown"
                "wallet" -> source = "mypage"
                else -> source = "rental"
            }
        }
        // A missing channel ends onCreate here, before the dialog is shown or any request is made.
        // The same happens on the next line for type.
        channel = intent.getStringExtra("channel") ?: return
        type = intent.getStringExtra("type") ?: return
        amount = if (type == "deposit") intent.getStringExtra("depositAmount") else intent.getStringExtra("preAuthFee")

        progressDialog.show()

        // The request is a suspend call, so it runs in lifecycleScope, which is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            launchWebPayment(type)
        }
    }

    private suspend fun launchWebPayment(type: String){
        progressDialog.show()
        val response = requestPayment(type)
        // Null means either an HTTP failure, which has already finished the activity, or a type
        // outside bind and recharge, such as deposit, in which case nothing is launched.
        if (response == null) {
            progressDialog.dismiss()
            return
        }
        progressDialog.dismiss()

        val webPaymentUrl = response.get("webPaymentUrl")?.getAsString()

        val destinationRoute = "chargespot://card_sg_web"
        val navigationManager = RouteRequest.build(destinationRoute)
            .putExtra("url", webPaymentUrl)
            .putExtra("type", type)
        // Attaching the launcher sends the web screen's reply back to paymentResultLauncher.
        navigationManager.resultLauncher = paymentResultLauncher
        navigationManager.start(this, null)
    }

    private suspend fun requestPayment(type: String): JsonObjectNode? {
        try {
            // Neither endpoint takes a body, so type alone selects the call.
            return when (type) {
                "bind" ->{
                    ServiceFactory.create(SGCardApi::class.java).createBindPayment()
                }
                "recharge" -> {
                    ServiceFactory.create(SGCardApi::class.java).createRechargePayment()
                }

                else -> null
            }
        } catch (e: HttpException) {
            // The error message is logged as the reason and returned in msg, and info stays null.
            trackPaymentResult(e.error.message, false)
            finishWithResult(false, resultMsg = e.error.message)
        } finally {
            // This runs on both the success and the exception path, so the dialog is closed even
            // when the call throws.
            progressDialog.dismiss()
        }


        return null
    }

    /**
     * The result code is always RESULT_OK. Success or failure is carried only in the result extra.
     */
    private fun finishWithResult(result: Boolean, resultInfo: String? = null, resultMsg: String? = null){
        val resultIntent = Intent().apply {
            putExtra("result", result)
            putExtra("info", resultInfo)
            putExtra("msg", resultMsg)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Props always hold success as 1 or 0 and via as the mapped source, and reason is added only
     * when it is non-null. For example, the channel stripe gives the label card_sg_stripe.
     */
    private fun trackPaymentResult(reason: String?, success: Boolean){
        val props = mutableMapOf<String, String>(
            "success" to if (success) "1" else "0",
            "via" to source )

        reason?.let {
            props["reason"] = it
        }

        AnalyticsTracker.track(
            AnalyticsEvent.Deposit, AnalyticsAction.RegistPayment, AnalyticsPage.Deposit, "card_sg_$channel", props
        )
    }
}
