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
 * 言語設定画面のActivity
 */
@Router(scheme = "chargespot", host = "language_setting")
class LanguageSettingActivity: BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.LANGUAGE_SETTING
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // This screen's own context is wrapped once, at attach. A language chosen here does not
        // change it until the activity is recreated.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
