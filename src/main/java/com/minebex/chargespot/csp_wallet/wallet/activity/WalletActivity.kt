package com.minebex.chargespot.csp_wallet.wallet.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import screens.WalletPage
import insets.EdgeToEdgeHelper
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsPage

@Router(scheme = "chargespot", host = "wallet")
@Analytics(analyzerPage = AnalyticsPage.Deposit, event = AnalyticsEvent.MyPage)
class WalletActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window flag is set before the content is attached.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        ComposeSetup.setContent(this, WalletPage.Wallet)
    }
}
