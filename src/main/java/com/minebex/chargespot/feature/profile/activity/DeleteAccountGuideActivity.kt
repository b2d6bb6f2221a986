/*
 * Shows the account-deletion guide by setting DeleteAccountGuideScreenContent once the window is
 * configured, inside a locale-wrapped context.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.DeleteAccountGuideScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * アカウント削除ガイド画面のActivity
 */
class DeleteAccountGuideActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        // Content comes after super.onCreate and the window call, keeping the same order as every
        // sibling here.
        setScreenContent(DeleteAccountGuideScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase.wrapLocale())
    }
}
