/*
 * Shows the notification setting screen through NotificationSettingScreenContent after window
 * setup, inside a locale-wrapped context.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.NotificationSettingScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * 通知設定画面のActivity
 */
class NotificationSettingActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(NotificationSettingScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so the screen is built with the wrapped context.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
