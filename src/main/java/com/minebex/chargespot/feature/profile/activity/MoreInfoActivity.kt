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
 * "もっとみる詳細"画面のActivity
 */

@Router(scheme = "chargespot", host = "more_setting")
class MoreInfoActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // The route host is more_setting while the page key is MORE_INFO. Search both names when
        // renaming.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.MORE_INFO
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Wrapped at attach time so the content uses the chosen language.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

}
