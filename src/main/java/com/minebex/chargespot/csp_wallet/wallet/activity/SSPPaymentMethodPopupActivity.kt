package com.minebex.chargespot.csp_wallet.wallet.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import screens.WalletPage
import insets.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "ssp_bind")
class SSPPaymentMethodPopupActivity : BaseActivity() {
    /**
     * The context is wrapped before attaching, as in the other wallet screens.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both steps run on every creation, including recreation after a configuration change.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        ComposeSetup.setContent(this, WalletPage.SspPaymentMethodPopup)
    }
}
