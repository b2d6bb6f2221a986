/*
 * Shows the language setting screen through LanguageSettingScreenContent after window setup,
 * inside a locale-wrapped context.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.LanguageSettingScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * 言語設定画面のActivity
 */
class LanguageSettingActivity: BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(LanguageSettingScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Wrapping happens only here, once per instance, so this activity picks up a different
        // locale only when Android recreates it.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
