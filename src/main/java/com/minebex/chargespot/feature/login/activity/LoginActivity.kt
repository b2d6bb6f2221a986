/*
 * Hosts the login screen: the activity wraps its base context for locale, sets the status bar,
 * then renders LoginScreen as its only content.
 */
package com.minebex.chargespot.feature.login.activity

import android.content.Context
import android.os.Bundle
import com.minebex.chargespot.core.component.analyse.Analytics
import unnamed.BaseActivity
import unnamed.LoginScreen
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.applyStatusBar
import unnamed.setHostContent
import unnamed.wrapLocale

// 登录入口页面
@Analytics(analyzerPage = ScreenName.Login, event = ScreenRoute.Login)
class LoginActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context becomes this activity's base, so every resource it resolves goes
        // through the wrapper.
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBar(window, false)
        setHostContent {
            LoginScreen()
        }
    }
}
