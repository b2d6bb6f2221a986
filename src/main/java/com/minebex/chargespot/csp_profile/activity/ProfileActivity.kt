/*
 * Serves as the my-page profile entry for host profile under scheme chargespot. It uses the same
 * three-step onCreate as the other routed activities here and differs only in PageKeys.PROFILE and
 * its analytics page.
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
 * マイページプロフィール画面<br>
 * 概要：　マイページプロフィール画面<br>
 *
 *
 */
@Analytics(event = AnalyticsEvent.MyPage, analyzerPage = AnalyticsPage.MyPage)
@Router(scheme = "chargespot", host = "profile")
class ProfileActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        // Calls through to the base class first, as Android requires of onCreate overrides, before
        // any window or content work.
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        ComposeSetup.setContent(
            activity = this,
                destinationId = PageKeys.PROFILE
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so the profile page is created against the locale-wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
