package com.minebex.chargespot.feature.payment.xenditpay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.didi.drouter.annotation.Router
import f.BaseActivity
import g.ComposeSetup
import kn.LocaleWrapper
import wl.XenditPageConfig
import yc.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "xendit_web")
class XenditPayWebViewActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setup(window, false)
        ComposeSetup.setup(this, XenditPageConfig.WEB_VIEW)
    }

    /**
     * The new intent's contents are not read: every delivery sets RESULT_OK with "result" true,
     * the extra that XenditPayContextActivity's launchers check, and then closes the page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val resultIntent = Intent().apply {
            putExtra("result", true)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
