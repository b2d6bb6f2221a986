/*
 * Runs a FetPay payment: onCreate stores the source screen, shows a loading dialog and posts a
 * request with no body on Dispatchers.IO. If that request fails, the error message is logged and
 * returned to the caller. resultLauncher handles the result of a started activity and treats only
 * the code "0000" as success. Every exit logs with item code "fet_net" and then calls
 * finishWithResult, which always sets RESULT_OK and carries the outcome in the "result" extra.
 */
package com.minebex.chargespot.feature.payment.fetpay.context

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.BaseActivity
import unnamed.HttpMethod
import unnamed.LoadingDialog
import unnamed.RequestContexts
import unnamed.ScreenName
import unnamed.ScreenRoute

class FetPayContextActivity : BaseActivity() {
    private var sourceScreen = ""

    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    if (it.resultCode == RESULT_OK) {
                        val final: String? = it.data?.getStringExtra("result")
                        // Only the exact string "0000" is success; a null or any other value is
                        // failure, and "reason", which may be null, becomes the message.
                        if (final != "0000") {
                            val msg: String? = it.data?.getStringExtra("reason")
                            trackResult(msg, false)
                            finishWithResult(false, msg = msg)
                            return@withContext
                        } else {
                            val receipt: String? = it.data?.getStringExtra("receipt")

                            trackResult(null, true)
                            // The "receipt" extra is passed on as "info", and it may be null.
                            finishWithResult(true, receipt)
                            return@withContext
                        }
                    } else {
                        // Any result code other than RESULT_OK, such as RESULT_CANCELED after
                        // pressing back, is logged as a user close.
                        trackResult("user closed", false)
                        finishWithResult(false)
                    }
                }
            }
        }

    companion object {
        const val unsetValue = 0
    }

    /**
     * Unlike the Easy screen, result here is a non-null Boolean.
     */
    fun finishWithResult(result: Boolean, info: String? = null, msg: String? = null) {
        setResult(RESULT_OK, Intent().apply {
            putExtra("result", result)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 소스 파라미터 해석 ("wallet" -> mypage 로 매핑)
        val source = intent.getStringExtra("source")
        sourceScreen = when (source) {
            "wallet" -> "mypage"
            null -> "unknown"
            else -> "rental"
        }

        // 1) 결제창 로딩 표시
        loadingDialog.show()

        // 2) FETPAY 결제 요청
        lifecycleScope.launch {
            fetchPaymentResult()
        }
    }

    // All network calls execute on Dispatchers.IO.
    private suspend fun fetchPaymentResult(): Any? {
        return withContext(Dispatchers.IO) {
            ApiClient.request<Any>(RequestContexts.current, HttpMethod.POST)
        }.also {
            loadingDialog.dismiss()

            // On an error this logs the message, finishes the activity and returns null from
            // fetchPaymentResult; otherwise it returns the response data.
            it.error?.let { error ->
                trackResult(error.message, false)
                finishWithResult(false, msg = error.message)
                return null
            }
        }.data
    }

    fun trackResult(reason: String?, success: Boolean) {
        val param = mutableMapOf<String, String>(
            "success" to if (success) "1" else "0",
            "via" to sourceScreen
        )
        if (reason != null) {
            param["reason"] = reason
        }
        AnalyticsTracker.track(
            ScreenRoute.Deposit,
            ActionType.RegistPayment,
            ScreenName.Deposit,
            "fet_net", // itemCode: 고정 값
            param
        )
    }
}
