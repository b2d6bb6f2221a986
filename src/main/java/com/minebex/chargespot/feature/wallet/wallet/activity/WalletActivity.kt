/*
 * Shows the wallet screen: the base context is wrapped by wrapLocale before it is attached, and
 * onCreate styles the status bar with isDarkTheme false before it sets the WalletRoute.route
 * screen.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity

import android.content.Context
import android.os.Bundle
import com.minebex.chargespot.core.component.analyse.Analytics
import unnamed.BaseActivity
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.WalletRoute
import unnamed.configureStatusBar
import unnamed.setScreen
import unnamed.wrapLocale

@Analytics(analyzerPage = ScreenName.Deposit, event = ScreenRoute.MyPage)
class WalletActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState_: Bundle?) {
        super.onCreate(savedInstanceState_)
        // Runs before setScreen, so the status bar is already styled when the wallet content is
        // set.
        window.configureStatusBar(isDarkTheme = false)
        setScreen(WalletRoute.route)
    }
}
