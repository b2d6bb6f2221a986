/*
 * Opens the invite page when routed with scheme chargespot and host invite, and is tagged for
 * analytics as event MyPage on page Invite. The body only sets up the window and passes
 * PageKeys.INVITE to the shared Compose setup.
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
 * 招待画面のActivity
 */
@Analytics(event = AnalyticsEvent.MyPage, analyzerPage = AnalyticsPage.Invite)
@Router(scheme = "chargespot", host = "invite")
class InviteActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // Content is set last, after super.onCreate and the window call, so the window is already
        // configured when the page is attached.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.INVITE
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // A null newBase is handed to LocaleWrapper.wrap as is; this class does no check of its
        // own.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

}
