/*
 * Sends a UnionPay bind or pre-authorisation request and passes the outcome back to the launching
 * screen. onCreate builds the request parameters from intent extras and from the package check in
 * isAppInstalled. It then calls requestPayment in lifecycleScope on the main dispatcher.
 * requestPayment runs the chosen request on the IO dispatcher. On an error it logs through
 * trackResult and finishes through finishWithResult. onActivityResult reads the "pay_result"
 * extra: "success" shows the loading dialog and calls executePostGET, and any other value finishes
 * with a failure.
 */
package com.minebex.chargespot.feature.payment.unionpay.activity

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

class UnionPayContextActivity : BaseActivity() {
    val loadingDialog by lazy { LoadingDialog(this) }
    var sourceType: String? = null
    var via: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        via = intent.getStringExtra("source")?.let { if (it == "wallet") "mypage" else "rental" } ?: "unknown"

        val option = intent.getStringExtra("type")
        // Only "deposit" reads depositAmount; every other type reads preAuthFee, and either extra
        // may be null.
        val pair =
            if (option == "deposit") {
                intent.getStringExtra("depositAmount")
            } else {
                intent.getStringExtra("preAuthFee")
            }

        val businessId = intent.getStringExtra("businessId")
        val params = mapOf(
            "amount" to pair,
            "businessId" to businessId,
            "payPlatform" to if (isAppInstalled()) "1" else "2"
        )

        lifecycleScope.launch(Dispatchers.Main) {
            requestPayment(option, params)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null data intent or a missing extra gives null here, which sends the flow to the
        // failure branch.
        val result = data?.getStringExtra("pay_result")

        if (result == "success") {
            loadingDialog.show()

            lifecycleScope.launch {
                executePostGET()
            }
        } else {
            // For example, a result of "cancel" is passed on as the message, and a null result
            // becomes "Payment failed".
            val errorMessage = result ?: "Payment failed"
            finishWithResult(false, msg = errorMessage)
        }
    }

    // "deposit" and "bind" use one request, every other type the other
    suspend fun requestPayment(type: String?, params: Map<String, String?>): Any? {
        val result = if (type != "deposit" && type != "bind") {
            withContext(Dispatchers.IO) {
                ApiContext.client.preAuthUnionPay(RequestHeaders.DEFAULT, QueryParams, params)
            }
        } else {
            withContext(Dispatchers.IO) {
                ApiContext.client.bindUnionPay(RequestHeaders.DEFAULT, QueryParams, params)
            }
        }
        // The dialog is dismissed before the error check, so it closes on both paths.
        loadingDialog.dismiss()
        val error = result.error
        if (error != null) {
            val message = error.message
            trackResult(message, false)
            finishWithResult(false, info = message)
            return null
        }
        return result.data
    }

    /**
     * getPackageInfo throws when the package is absent, and runCatching turns that exception into
     * false.
     */
    fun isAppInstalled(): Boolean {
        // 패키지 정보가 존재하면 설치됨
        return runCatching { packageManager.getPackageInfo("com.unionpay", 0) }.isSuccess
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
            "UnionPay",
            params
        )
    }

    /**
     * Always sets RESULT_OK, so the caller reads success from the "result" boolean extra. A null
     * info or msg is omitted.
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

}
