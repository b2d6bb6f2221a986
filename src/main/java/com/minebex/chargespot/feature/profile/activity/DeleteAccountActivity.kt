/*
 * Shows the account-deletion confirmation screen by setting DeleteAccountScreenContent after
 * window setup. The activity holds no state, so any deletion logic sits outside this class.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.DeleteAccountScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * アカウント削除の、確認画面Activity
 *
 **/
class DeleteAccountActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(DeleteAccountScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context once, when the activity is attached, so the screen is built with that
        // locale from its first frame.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
