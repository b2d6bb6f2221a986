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
 * アカウント削除ガイド画面のActivity
 */
@Router(scheme = "chargespot", host = "delete_account_guide")
class DeleteAccountGuideActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // This is separate from DeleteAccountActivity: the delete_account_guide route opens the
        // DELETE_ACCOUNT_GUIDE page instead.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.DELETE_ACCOUNT_GUIDE
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Must stay in attachBaseContext, because the context the activity is built on is fixed
        // before onCreate.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
