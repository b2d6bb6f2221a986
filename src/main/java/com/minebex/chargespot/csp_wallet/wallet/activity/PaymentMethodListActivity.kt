package com.minebex.chargespot.csp_wallet.wallet.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import screens.WalletPage
import insets.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "payment_method_list")
class PaymentMethodListActivity : BaseActivity() {
    /**
     * The base context is wrapped with LocaleWrapper before the superclass attaches it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the window setting is already in place when ComposeSetup
        // attaches WalletPage.PaymentMethodList.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        ComposeSetup.setContent(this, WalletPage.PaymentMethodList)
    }
}
