package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import page.PageKeys
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import ui.EdgeToEdgeHelper

/**
 * アプリについて画面のActivity
 */
@Router(scheme = "chargespot", host = "about")
class AboutActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // Only the ABOUT page key decides what this screen shows. The activity adds window and
        // locale setup and holds no state of its own.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.ABOUT
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Wrapped before super because attachBaseContext runs before onCreate. Every resource this
        // screen loads then follows the language setting.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
