/*
 * Handles a Xendit payment step and sends its outcome back to the caller through finishWithResult.
 * onCreate stores the "source", "type" and "channel" extras. It starts a lifecycleScope coroutine
 * only when the type is "bind" or "recharge". Two launchers pass child-screen outcomes back. Only
 * the secondary one records the outcome in analytics before finishing.
 */
package com.minebex.chargespot.feature.payment.xenditpay.context

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.LoadingDialog
import unnamed.ScreenName
import unnamed.ScreenRoute

class XenditPayContextActivity : BaseActivity() {

    /**
     * Analytics "via" value: empty when there is no "source" extra, "mypage" for "wallet", and
     * "rental" otherwise.
     */
    private var sourcePage: String = ""
    private var payType: String? = null
    private var channel: String? = null

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    private val primaryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val isSuccess = data?.getBooleanExtra("result", false) ?: false
            val msg = data?.getStringExtra("msg")
            finishWithResult(this, isSuccess, msg = msg)
        }
    }

    /**
     * Same relay as primaryResultLauncher, but it calls trackResult first, so the outcome is
     * logged before the activity finishes.
     */
    private val secondaryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val isSuccess = data?.getBooleanExtra("result", false) ?: false
            val msg = data?.getStringExtra("msg")
            trackResult(msg, isSuccess)
            finishWithResult(this, isSuccess, msg = msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourcePage = when (intent.getStringExtra("source")) {
            null -> ""
            "wallet" -> "mypage"
            else -> "rental"
        }
        payType = intent.getStringExtra("type")
        channel = intent.getStringExtra("channel")
        val preAuthFee = intent.getStringExtra("preAuthFee")
        when (payType) {
            "bind" -> {
                lifecycleScope.launch {
                }
            }
            "recharge" -> {
                lifecycleScope.launch {
                }
            }
        }
    }

    /**
     * Sends a "wechat-free" event under the "xendit_pay" action. "success" is "1" or "0", and
     * "reason" is added only when msg is non-null.
     */
    private fun trackResult(msg: String?, isSuccess: Boolean) {
        AnalyticsTracker.trackAction(
            screenRoute = ScreenRoute.Deposit,
            actionType = ActionType.RegistPayment,
            analyticsScreenName = ScreenName.Deposit,
            action = "xendit_pay",
            data = mutableMapOf("success" to if (isSuccess) "1" else "0", "via" to sourcePage).apply {
                if (msg != null) this["reason"] = msg
            }
        )
    }

    companion object {

        /**
         * Always sets RESULT_OK, with success carried in the boolean "result" extra. "info" and
         * "msg" are added only when non-null.
         */
        fun finishWithResult(activity: XenditPayContextActivity, result: Boolean, info: String? = null, msg: String? = null) {
            val resultIntent = Intent().apply {
                putExtra("result", result)
                if (info != null) putExtra("info", info)
                if (msg != null) putExtra("msg", msg)
            }
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
