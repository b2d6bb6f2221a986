/*
 * Runs a KBank Pay bind or recharge for a caller waiting on an activity result, chosen by the
 * "type" extra in onCreate. For "bind", a non-null result from Kotlin.bindKbankPay supplies an
 * orderId and tranId that start KBankPayActivity through rechargeLauncher. That launcher's
 * callback turns the returned boolean into RESULT_OK or RESULT_CANCELED for this activity's
 * caller. For "recharge", the activity calls Kotlin.chargePrepaidCard and then finishes with
 * RESULT_CANCELED. Each bindLauncher outcome is logged through trackResult with the via tag set in
 * onCreate.
 */
package com.minebex.chargespot.feature.payment.kbankpay.context

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.LoadingDialog
import unnamed.ScreenName
import unnamed.ScreenRoute

class KBankPayContextActivity : BaseActivity() {

    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the activity reaches STARTED. Any non-OK result code is logged as a failure with no
     * reason, and the activity finishes on every path.
     */
    private val bindLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A missing data intent and a missing extra both read as false.
            val result = it.data?.getBooleanExtra("result", false) ?: false
            val info = it.data?.getStringExtra("info")
            toast("========result: $result ========")
            trackResult(
                reason = info,
                success = result
            )
        } else {
            toast("========resultCode: ${it.resultCode} resultData:${it.data} ========")
            trackResult(
                reason = null,
                success = false
            )
        }
        finish()
    }

    private val rechargeLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val result = it.data?.getBooleanExtra("result", false) ?: false
            val info = it.data?.getStringExtra("info")
            toast("========result: $result ========")
            toast("========info: $info ========")
            // The child's outcome is passed on as RESULT_OK only when its "result" extra is true;
            // otherwise the caller sees RESULT_CANCELED with result false.
            setResult(if (result) RESULT_OK else RESULT_CANCELED, Intent().apply {
                putExtra("result", result)
            })
        } else {
            toast("========resultCode: ${it.resultCode} resultData:${it.data} ========")
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private var type: String? = null
    private var via: String = ""

    companion object {
        /**
         * This always reports RESULT_OK; the outcome is in the boolean "result" extra.
         */
        fun finishWithResult(
            activity: KBankPayContextActivity,
            result: Boolean,
            info: String? = null,
            msg: String? = null
        ) {
            val intent = Intent().apply {
                putExtra("result", result)
                info?.let { putExtra("info", it) }
                msg?.let { putExtra("msg", it) }
            }
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        }
    }

    private fun trackResult(
        reason: String?,
        success: Boolean
    ) {
        AnalyticsTracker.track(
            screenRoute = ScreenRoute.Deposit,
            actionType = ActionType.RegistPayment,
            screenName = ScreenName.Deposit,
            label = "kbank_pay",
            mapOf(
                "success" to if (success) "1" else "0",
                "via" to via,
                "reason" to reason,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No "source" extra gives an empty via, "wallet" gives "mypage", and anything else gives
        // "rental".
        via = when (intent.getStringExtra("source")) {
            null -> ""
            "wallet" -> "mypage"
            else -> "rental"
        }

        type = intent.getStringExtra("type")
        val fee = intent.getStringExtra("preAuthFee")

        // A type other than "bind" or "recharge", null included, starts no work and sets no result
        // here.
        if (type == "bind") {
            lifecycleScope.launch {
                val result = Kotlin.bindKbankPay(this@KBankPayContextActivity)
                loadingDialog.dismiss()

                // A null result ends with RESULT_CANCELED. Otherwise the ids, with the selected
                // device id from shared prefs, launch KBankPayActivity with from "bind", and its
                // answer arrives at rechargeLauncher.
                result?.let {
                    toast("========orderId: ${result.orderId}, tranId:${result.tranId} ========")
                    rechargeLauncher.launch(
                        KBankPayActivity.newIntent(
                            context = this@KBankPayContextActivity,
                            deviceId = getSharedPrefsManager().selectedDeviceId,
                            orderNo = result.orderId,
                            tranId = result.tranId,
                            from = "bind"
                        )
                    )
                } ?: run {
                    toast("========bindKbankPay returns null ========")
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        } else  if (type == "recharge") {
            lifecycleScope.launch {
                Kotlin.chargePrepaidCard(
                    context = this@KBankPayContextActivity,
                    amount = fee
                )

                // This runs after chargePrepaidCard returns, whatever that call did, so a recharge
                // always reports RESULT_CANCELED to the caller.
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }
}
