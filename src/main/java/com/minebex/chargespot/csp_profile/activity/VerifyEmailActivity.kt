/*
 * Opens the email verification page for host verify_mail under scheme chargespot. It creates
 * PageKeys.VERIFY_EMAIL through the shared Compose setup after window setup, and no analytics
 * annotation is attached.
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
 * メールアドレス検証画面のActivity
 */
@Router(scheme = "chargespot", host = "verify_mail")
class VerifyEmailActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // Everything visible on this page comes from this call; the class itself holds no state to
        // save or restore.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.VERIFY_EMAIL
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
