/*
 * Opens the help page for scheme chargespot and host help. The Router annotation maps that pair to
 * this activity, and onCreate configures the window and hands drawing to ComposeSetup under
 * PageKeys.HELP. Earlier, attachBaseContext has swapped in a locale-wrapped context.
 */
package com.minebex.chargespot.csp_profile.activity

import android.content.Context
import android.os.Bundle
import page.PageKeys
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import ui.EdgeToEdgeHelper
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsPage

/**
 * ヘルプ画面のActivity
 */
@Analytics(event = AnalyticsEvent.MyPage, analyzerPage = AnalyticsPage.Support)
@Router(scheme = "chargespot", host = "help")
class HelpActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.HELP
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Android calls this before onCreate, so the wrapped context is in place before anything
        // in onCreate reads resources.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
