/*
 * Relay activity for Aftee payment binding and top-up that reports its outcome to the caller
 * through setResult. onCreate records where the user came from, shows the loading dialog and
 * launches a task in lifecycleScope. requestPaymentResult runs the bind or recharge request on the
 * IO dispatcher, dismisses the dialog, and on an error logs the failure and finishes through
 * finishWithResult. Results from any screen opened through resultLauncher are passed straight back
 * to the caller.
 */
package com.minebex.chargespot.feature.payment.afteepay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.ActionType
import unnamed.ActivityLaunchTask
import unnamed.AfteeResponse
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.ApiConfig
import unnamed.ApiRequestTask
import unnamed.BaseActivity
import unnamed.CoroutineLauncher
import unnamed.IoDispatcher
import unnamed.LoadingDialog
import unnamed.RequestContext
import unnamed.ResultContract
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.lifecycleScope

/**
 * Aftee 支付绑定与充值的中转页面，结果通过 setResult 回传
 */
class AfteeContextActivity : BaseActivity() {

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.get(this) }

    /**
     * Copies the launched screen's result code and data unchanged into this activity's result,
     * then finishes.
     */
    private val resultLauncher =
        registerForActivityResult(ResultContract(2)) { result ->
            setResult(result.retCode, result.data)
            finish()
        }

    /**
     * Empty until onCreate sets it; trackPaymentResult sends it as the via property.
     */
    private var sourcePage: String = ""

    companion object {
        // finishWithResult 用来回传结果
        fun finishWithResult(
            activity: AfteeContextActivity,
            success: Boolean,
            info: String? = null,
            msg: String? = null,
        ) {
            val intent =
                Intent().apply {
                    putExtra("result", success)
                    info?.let { putExtra("info", it) }
                    msg?.let { putExtra("msg", it) }
                }
            // Always RESULT_OK, even for a failure; callers read the outcome from the boolean
            // "result" extra, plus the optional info and msg extras.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps the source extra: a missing extra gives "unknown", "wallet" gives "mypage", and any
        // other value, such as "scan", gives "rental".
        sourcePage = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }

        loadingDialog.show()
        CoroutineLauncher.launch(lifecycleScope, block = ActivityLaunchTask(this, null, 3))
    }

    /**
     * An unknown type makes no request, so resp is null, nothing is tracked and null is returned.
     */
    suspend fun requestPaymentResult(type: String): AfteeResponse? {
        // 按类型在 IO 线程执行绑定或充值请求
        val resp =
            when (type) {
                "bind" -> CoroutineLauncher.withContext(
                    IoDispatcher,
                    ApiRequestTask(ApiConfig.Companion, RequestContext, ApiClient, null, 9),
                )
                "recharge" -> CoroutineLauncher.withContext(
                    IoDispatcher,
                    ApiRequestTask(ApiConfig.Companion, RequestContext, ApiClient, null, 10),
                )
                else -> null
            }

        // 关闭弹窗
        loadingDialog.dismiss()

        val error = resp?.error
        if (error != null) {
            val errorMsg = error.message
            trackPaymentResult(errorMsg, false)
            finishWithResult(
                activity = this@AfteeContextActivity,
                success = false,
                msg = errorMsg,
            )
        }
        return resp?.data
    }

    fun trackPaymentResult(
        error: String?,
        success: Boolean,
    ) {
        val params =
            mutableMapOf(
                "success" to if (success) "1" else "0",
                "via" to sourcePage)
        if (error != null) params["reason"] = error

        AnalyticsTracker.trackEvent(
            screenRoute = ScreenRoute.Deposit,
            actionType = ActionType.RegistPayment,
            props = params,
            target = "aftee",
            screenName = ScreenName.Deposit,
        )
    }
}
