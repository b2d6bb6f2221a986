package com.minebex.chargespot.csp_payment.xenditpay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.minebex.chargespot.csp_component.account.AccountStore
import com.minebex.chargespot.csp_component.payment.XenditPaymentInfo
import c8.LanguageHelper
import f.BaseActivity
import ga.j_2
import hf.XenditConfig
import kotlinx.coroutines.launch
import nn.LoadingDialog
import qg.RequestParams
import xs.AppContext
import yh.AnalyticsCategory
import yh.AnalyticsEvent
import yh.AnalyticsPage
import yh.AnalyticsTracker
import java.net.URLEncoder

@Router(scheme = "chargespot", host = "xendit_pay")
class XenditPayContextActivity : BaseActivity() {
    private val dialog: LoadingDialog by lazy { LoadingDialog(this) }
    private var type: String? = null
    private var via: String = ""

    companion object {

        /**
         * The caller gets RESULT_OK whether or not the flow succeeded; the Boolean "result" extra
         * carries the outcome, and "info" and "msg" are set only when non-null.
         */
        fun finishWithResult(activity: XenditPayContextActivity, result: Boolean, info: String? = null, msg: String? = null) {
            val intent = Intent()
            intent.putExtra("result", result)
            info?.let { intent.putExtra("info", it) }
            msg?.let { intent.putExtra("msg", it) }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

        fun openQrCode(activity: XenditPayContextActivity, info: XenditPaymentInfo) {
            val drouter = j_2.f("chargespot://xendit_qr_code")
                .b("paymentInfo", info)
                .c("type", "recharge")
            drouter.h = activity.qrLauncher
            drouter.h(activity, null)
        }

        /**
         * Returns null when no user is signed in. memberId, countryId (as a number) and uat are
         * each added only when present, so a user with no uid yields params without memberId.
         */
        fun getEncodedUserParams(activity: XenditPayContextActivity): String? {
            val user = AccountStore.user ?: return null
            val params = RequestParams()
            val uid = user.uid
            if (uid != null) {
                params.put("memberId", uid)
            }
            val countryId = user.countryId
            if (countryId != null) {
                params.putNumber("countryId", countryId)
            }
            val token = AccountStore.auth
            if (token != null) {
                params.put("uat", token)
            }
            // runCatching turns any encoding failure into null. URL encoding turns a string such
            // as "a b&c" into "a+b%26c".
            return runCatching {
                URLEncoder.encode(params.toString(), "UTF-8")
            }.getOrNull()
        }

        /**
         * language, terminal "Android" and isRedesign true are always present. version is added
         * only when the installed package reports a versionName, and the four XenditConfig values
         * are each added only when non-null.
         */
        fun getEncodedConfig(activity: XenditPayContextActivity): String? {
            val language = LanguageHelper.currentLanguage()
            val version = AppContext.get().packageManager.getPackageInfo(AppContext.get().packageName, 0).versionName
            val xenditConfig = XenditConfig.current()
            val params = RequestParams()
            params.put("language", language)
            if (version != null) {
                params.put("version", version)
            }
            params.put("terminal", "Android")
            params.putBoolean("isRedesign", true)
            xenditConfig.authorization?.let { params.put("authorization", it) }
            xenditConfig.secret?.let { params.put("secret", it) }
            xenditConfig.apiEndpoint?.let { params.put("apiEndpoint", it) }
            xenditConfig.serialNumber?.let { params.put("serialNumber", it) }
            return runCatching {
                URLEncoder.encode(params.toString(), "UTF-8")
            }.getOrNull()
        }
    }

    /**
     * Same analytics shape as the WeChat Pay flow: "success" is "1" or "0", with "via" and an
     * optional "reason".
     */
    fun trackResult(reason: String?, success: Boolean) {
        val parameters: MutableMap<String, String> = mutableMapOf(
            "success" to if (success) "1" else "0",
            "via" to via
        )
        reason?.let { parameters["reason"] = it }
        AnalyticsTracker.track(AnalyticsEvent.Deposit, AnalyticsCategory.RegistPayment, AnalyticsPage.Deposit, "xendit_pay", parameters)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getStringExtra("source")
        // Unlike the WeChat Pay flow, a missing source gives an empty label here, not "unknown";
        // "wallet" maps to "mypage" and anything else to "rental".
        via = when (source) {
            "wallet" -> "mypage"
            null -> ""
            else -> "rental"
        }
        type = intent.getStringExtra("type")
        // Read for every type but passed on only to the recharge flow.
        val preAuthFee = intent.getStringExtra("preAuthFee")
        when (type) {
            "bind" -> lifecycleScope.launch { bindCard(this@XenditPayContextActivity) }
            "recharge" -> lifecycleScope.launch { rechargeCard(this@XenditPayContextActivity, preAuthFee) }
        }
    }

    val loadingDialog: LoadingDialog
        get() = dialog
    /**
     * Only RESULT_OK results are handled; any other result code leaves this activity open. A
     * missing intent or a false "result" extra counts as failure, reported with no reason and no
     * message.
     */
    private val bindLauncher = registerForActivityResult(v0_2(3)) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null && data.getBooleanExtra("result", false)) {
                trackResult(null, true)
                finishWithResult(this, true)
            } else {
                val info: String? = null
                val msg: String? = null
                trackResult(msg, false)
                finishWithResult(this, false, info, msg)
            }
        }
    }
    /**
     * Missing data or a missing "result" extra counts as failure. The returned "msg" becomes both
     * the analytics reason and the "msg" extra passed back to the caller.
     */
    private val qrLauncher = registerForActivityResult(v0_2(3)) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // This Boolean shadows the callback's result parameter for the rest of the block.
            val result = data?.getBooleanExtra("result", false) ?: false
            val str = data?.getStringExtra("msg")
            if (result) {
                trackResult(null, true)
                finishWithResult(this, true)
            } else {
                trackResult(str, false)
                finishWithResult(this, false, null, str)
            }
        }
    }
}
