package com.minebex.chargespot.csp_wallet.wallet.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import screens.WalletPage
import insets.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "payment_instruction")
class PaymentInstructionActivity : BaseActivity() {
    /**
     * Wrapping happens here because the base context is attached before onCreate, when the
     * activity's resources are first resolved.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        ComposeSetup.setContent(this, WalletPage.PaymentInstruction)
    }
}
