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
 * 概要：　提携事業者会員情報提出画面<br>
 *
 */
@Router(scheme = "chargespot", host = "membership")
class MembershipActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // Content is the MEMBERSHIP destination, reached through the membership route. The class
        // holds no logic of its own.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.MEMBERSHIP
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Applied before onCreate so that every string resolves in the chosen language.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
