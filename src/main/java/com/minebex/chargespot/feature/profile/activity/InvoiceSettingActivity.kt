/*
 * Shows the invoice setting screen through InvoiceSettingScreenContent, after window setup and
 * inside a locale-wrapped context.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.InvoiceSettingScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * 領収書情報登録画面のActivity
 */
class InvoiceSettingActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(InvoiceSettingScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Applied once at attach time; the content set in onCreate sees only this wrapped context.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
