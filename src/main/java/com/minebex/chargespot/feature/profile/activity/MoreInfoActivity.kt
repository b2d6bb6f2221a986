/*
 * Shows the more-info detail screen through MoreInfoScreenContent after window setup, inside a
 * locale-wrapped context.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.MoreInfoScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * "もっとみる詳細"画面のActivity
 */

class MoreInfoActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        // The content object alone decides what appears; this class only prepares the window
        // first.
        setScreenContent(MoreInfoScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase.wrapLocale())
    }

}
