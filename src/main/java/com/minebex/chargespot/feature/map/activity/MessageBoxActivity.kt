/*
 * Hosts MessageBoxScreen with the same locale wrapping and status bar setup as the other screen
 * activities, reporting page views with the label given in its annotation.
 */
package com.minebex.chargespot.feature.map.activity

import android.content.Context
import android.os.Bundle
import com.minebex.chargespot.core.component.analyse.Analytics
import unnamed.BaseActivity
import unnamed.MessageBoxScreen
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.applyStatusBar
import unnamed.setHostContent
import unnamed.wrapLocale

@Analytics(analyzerPage = ScreenName.MessageBox, event = ScreenRoute.MessageBox, analyzerLabel = "messegebox")
class MessageBoxActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setHostContent, so the status bar style is set before the screen content
        // is attached.
        applyStatusBar(window, statusBarDarkFont = false)
        setHostContent {
            MessageBoxScreen()
        }
    }
}
