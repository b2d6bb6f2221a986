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
 * メールアドレス追加画面のActivity
 */
@Router(scheme = "chargespot", host = "add_mail")
class AdditionEmailActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // Rendered entirely from PageKeys.ADDITION_EMAIL. Callers reach it through the add_mail
        // route declared above.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.ADDITION_EMAIL
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // The locale must be applied here, not in onCreate, because this hook runs first and fixes
        // the context every string resolves against.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
