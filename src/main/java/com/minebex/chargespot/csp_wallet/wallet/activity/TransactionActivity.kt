package com.minebex.chargespot.csp_wallet.wallet.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import screens.WalletPage
import insets.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "transaction")
class TransactionActivity : BaseActivity() {
    /**
     * The expression body returns Unit and behaves exactly like the block-bodied overrides in the
     * sibling activities.
     */
    override fun attachBaseContext(newBase: Context) = super.attachBaseContext(LocaleWrapper.wrap(newBase))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        // This fixes the page to WalletPage.Transaction, with no extras read.
        ComposeSetup.setContent(this, WalletPage.Transaction)
    }
}
