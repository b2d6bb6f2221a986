package com.minebex.chargespot.csp_wallet.wallet.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import screens.WalletPage
import insets.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "recharge_success")
class RechargeSuccessActivity : BaseActivity() {
    /**
     * LocaleWrapper wraps the incoming context before the base class stores it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window flag is set before the content, matching every other wallet activity here.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        ComposeSetup.setContent(this, WalletPage.RechargeSuccess)
    }
}
