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
 * プロフィール編集画面<br>
 * 概要：　プロフィール編集画面<br>
 *
 *
 */
@Router(scheme = "chargespot", host = "profile_modify")
class ProfileModifyActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // Editing UI comes only from the PROFILE_MODIFY destination. This activity keeps no
        // profile data itself.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.PROFILE_MODIFY
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Applied before onCreate so that form labels appear in the chosen language.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
