/*
 * Sends an Alipay SG deposit or pre-authorization request for the amount carried in the launching
 * intent and reports the outcome back to the caller. onCreate reads the extras, shows the progress
 * dialog and launches submitPayment. submitPayment posts to the endpoint chosen by type on the IO
 * dispatcher and dismisses the dialog. On an error it calls trackPayment and then
 * finishWithResult. Unlike the other payment screens, the request map holds only the amount,
 * normalised to a non-negative decimal string.
 */
package com.minebex.chargespot.feature.payment.alipay_sg.context

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.BaseActivity
import unnamed.CameraQuirkTask
import unnamed.HttpMethod
import unnamed.LoadingDialog
import unnamed.RequestContext
import unnamed.ResultContract
import unnamed.ResultDispatcher
import unnamed.ScreenName
import unnamed.ScreenRoute

class AlipayContextActivity : BaseActivity() {
    /**
     * Not evaluated until progressDialog is first read.
     */
    val progressDialogLazy = lazy(CameraQuirkTask(this, 6))
    var via: String = ""
    var resultReason: String? = null
    /**
     * Registered as a property initializer, since activity result callbacks have to be registered
     * before the activity is started.
     */
    val resultLauncher = registerForActivityResult(ResultContract(2), ResultDispatcher(this, 1))

    val progressDialog: LoadingDialog
        get() = progressDialogLazy.value as LoadingDialog

    /**
     * The result code is always RESULT_OK; the outcome is carried by the "result" extra, with
     * "info" and "msg" set only when non-null.
     */
    fun finishWithResult(
        result: Boolean,
        info: String? = null,
        msg: String? = null
    ) {
        Intent().apply {
            putExtra("result", result)
            info?.let { putExtra("info", it) }
            msg?.let { putExtra("msg", it) }
        }.also { data ->
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val origin = intent.getStringExtra("source")
        // Example: "wallet" becomes "mypage", a missing extra becomes "unknown", and any other
        // value becomes "rental".
        via = when (origin) { "wallet" -> "mypage"; null -> "unknown"; else -> "rental" }

        val type = intent.getStringExtra("type")
        // Example: "-12.5" is sent as "12.5" and "10" as "10.0". A missing amount stays null, and
        // a non-numeric string makes toFloat throw a NumberFormatException.
        val amount = if (type == "deposit") intent.getStringExtra("depositAmount") else intent.getStringExtra("preAuthFee")

        // The amount is always sent as a non-negative value
        mapOf(
            "amount" to amount?.toFloat()?.absoluteValue?.toString(),
        ).also {
            // The dialog is shown here and dismissed in submitPayment after the request completes.
            progressDialog.show()
            lifecycleScope.launch { submitPayment(type, it) }
        }
    }

    suspend fun submitPayment(
        type: String?,
        fields: Map<String, String?>
    ): Any? {
        // "deposit" and "bind" post to the deposit endpoint; any other type, including null, posts
        // to pre-authorization.
        val response: ApiResult<Any?> = when (type) {
            "deposit", "bind" -> run {
                val context = RequestContext.current
                val client = ApiClient
                val method = HttpMethod.POST
                // Runs on the IO dispatcher; execution resumes on the lifecycle scope's dispatcher
                // afterwards.
                withContext(Dispatchers.IO) {
                    client.alipaySgUserDeposit(context, method, fields)
                }
            }
            else -> run {
                val context = RequestContext.current
                val client = ApiClient
                val method = HttpMethod.POST
                withContext(Dispatchers.IO) {
                    client.alipaySgUserPreAuth(context, method, fields)
                }
            }
        }
        progressDialog.dismiss()

        when {
            // Tracks the failure with the server message, finishes with result false and returns
            // null; on success the data is returned and the activity stays open.
            response.error != null -> {
                val reason = response.error.message
                trackPayment(reason, false)
                finishWithResult(false, msg = reason)
                return null
            }
        }
        return response.data
    }

    /**
     * Sends success as "1" or "0" with via, adding reason only when non-null.
     */
    fun trackPayment(reason: String?, success: Boolean) {
        mutableMapOf(
            "success" to if (success) "1" else "0",
            "via" to via
        ).also {
            if (reason != null)
                it["reason"] = reason
            AnalyticsTracker.track(
                screenRoute = ScreenRoute.Deposit,
                actionType = ActionType.RegistPayment,
                screenName = ScreenName.Deposit,
                label = "alipay_sg",
                params = it
            )
        }
    }
}
