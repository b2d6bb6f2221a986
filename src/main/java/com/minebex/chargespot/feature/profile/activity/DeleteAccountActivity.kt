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
 * アカウント削除の、確認画面Activity
 *
 **/
@Router(scheme = "chargespot", host = "delete_account")
class DeleteAccountActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // The confirmation content comes from DELETE_ACCOUNT. This activity only adds window and
        // locale handling around it.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.DELETE_ACCOUNT
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the whole base context keeps every later lookup on this screen in the chosen
        // language.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
