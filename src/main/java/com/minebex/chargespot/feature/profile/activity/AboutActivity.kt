package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.AboutScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * アプリについて画面のActivity
 */
class AboutActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        // Only the about screen decides what this screen shows. The activity adds window and
        // locale setup and holds no state of its own.
        setScreenContent(AboutScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Wrapped before super because attachBaseContext runs before onCreate. Every resource this
        // screen loads then follows the language setting.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
