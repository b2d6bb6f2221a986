/*
 * Opens the verified-email change page for host modify_mail under scheme chargespot and renders
 * PageKeys.UPDATE_EMAIL through the shared Compose setup. Unlike the help, invite and profile
 * activities, it carries no Analytics annotation.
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

/**
 * 検証済メールアドレス変更画面のActivity
 */
@Router(scheme = "chargespot", host = "modify_mail")
class UpdateEmailActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.UPDATE_EMAIL
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // newBase may be null; it is passed to LocaleWrapper.wrap unchecked.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
