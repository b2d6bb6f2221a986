/*
 * Starts a WeChat Pay signing request as soon as the activity opens, then reports the outcome to
 * its caller and finishes. onCreate reads the "source", "type" and amount extras and shows the
 * loading dialog. It then runs requestPayment in a lifecycleScope coroutine. requestPaymentApi
 * does the POST on Dispatchers.IO, and requestPayment dismisses the dialog when the request
 * returns. On an exception, the failure is tracked and the activity finishes through
 * finishWithResult. On success, the response value is returned and the activity stays open.
 */
package com.minebex.chargespot.feature.payment.wechatpay_sg.context

import android.app.Activity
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
import unnamed.ApiContexts
import unnamed.ApiResult
import unnamed.BaseActivity
import unnamed.HttpMethod.POST
import unnamed.LoadingDialog
import unnamed.PreBindSignOrderCreateResult
import unnamed.PreRentSignOrderCreateResult
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.WalletPath

class SGWechatPayContextActivity : BaseActivity() {

    /**
     * Analytics "via" value: "unknown" when there is no "source" extra, "mypage" for "wallet", and
     * "rental" for any other value.
     */
    private var sourcePage: String = ""
    private var channel: String? = null

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Passes a child screen's "result" and "msg" extras back through finishWithResult. If the
     * child returns any code other than RESULT_OK, this activity stays open.
     */
    private val paymentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val isSuccess = data?.getBooleanExtra("result", false) ?: false
            val msg = data?.getStringExtra("msg")
            finishWithResult(this, isSuccess, msg = msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourcePage = when (intent.getStringExtra("source")) {
            null -> "unknown"
            "wallet" -> "mypage"
            else -> "rental"
        }
        val type = intent.getStringExtra("type")
        // The amount comes from "depositAmount" when type is "deposit" and from "preAuthFee"
        // otherwise. A missing extra is placed in the map as null.
        val payMap = mapOf(
            "amount" to if (type == "deposit") intent.getStringExtra("depositAmount") else intent.getStringExtra("preAuthFee")
        )
        loadingDialog.show()
        lifecycleScope.launch {
            requestPayment(type, payMap)
        }
    }

    /**
     * For channel "deposit" or "bind", the response is parsed as PreBindSignOrderCreateResult. For
     * any other value, including null, it is parsed as PreRentSignOrderCreateResult. Both cases
     * post payMap to the same WECHAT_SG_SIGN path.
     */
    private suspend fun requestPaymentApi(channel: String?, payMap: Map<String, String?>): ApiResult<*> {
        return withContext(Dispatchers.IO) {
            when (channel) {
                "deposit", "bind" -> {
                    ApiClient.execute<PreBindSignOrderCreateResult>(
                        ApiContexts.DEFAULT,
                        POST,
                        WalletPath.WECHAT_SG_SIGN,
                        payMap,
                    )
                }

                else -> {
                    ApiClient.execute<PreRentSignOrderCreateResult>(
                        ApiContexts.DEFAULT,
                        POST,
                        WalletPath.WECHAT_SG_SIGN,
                        payMap,
                    )
                }
            }
        }
    }

    private suspend fun requestPayment(channel: String?, payMap: Map<String, String?>): Any? {
        val preCreateResponse = requestPaymentApi(channel, payMap)
        // The dialog is dismissed before the outcome is checked, so it closes on success and on
        // failure alike.
        loadingDialog.dismiss()
        val errorResult = preCreateResponse.exception
        // Returns null on failure, by which point finish has already been requested. A non-null
        // value means the sign order was created.
        return if (errorResult != null) {
            // 处理创建支付接口的异常
            val message = errorResult.message
            trackResult(message, false)
            finishWithResult(this, false, msg = message)
            null
        } else preCreateResponse.value
    }

    /**
     * Payload: "success" is "1" or "0", "via" is sourcePage, and "reason" is added only when msg
     * is non-null.
     */
    private fun trackResult(msg: String?, isSuccess: Boolean) {
        val data = mutableMapOf("success" to if (isSuccess) "1" else "0", "via" to sourcePage)
        if (msg != null) data["reason"] = msg
        AnalyticsTracker.trackAction(
            screenRoute = ScreenRoute.Deposit,
            actionType = ActionType.RegistPayment,
            analyticsScreenName = ScreenName.Deposit,
            action = "wechatpay_sg",
            data = data
        )
    }

    companion object {

        /**
         * Always sets RESULT_OK, so callers must read the boolean "result" extra to tell success
         * from failure. "info" and "msg" are added only when non-null.
         */
        fun finishWithResult(activity: SGWechatPayContextActivity, result: Boolean, info: String? = null, msg: String? = null) {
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
