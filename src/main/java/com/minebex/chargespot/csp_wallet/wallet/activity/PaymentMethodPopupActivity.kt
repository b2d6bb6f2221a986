package com.minebex.chargespot.csp_wallet.wallet.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import screens.WalletPage
import insets.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "payment_method_popup")
class PaymentMethodPopupActivity : BaseActivity() {
    /**
     * The wrapped context is attached before onCreate, so resources resolved later come from it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Call order matters: the window flag is set first, and the composed page is set after it.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        ComposeSetup.setContent(this, WalletPage.PaymentMethodPopup)
    }
}
