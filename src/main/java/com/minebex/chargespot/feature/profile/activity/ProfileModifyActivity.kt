/*
 * Shows the profile edit screen by setting ProfileModifyScreenContent once the window is
 * configured, inside a locale-wrapped context.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.ProfileModifyScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * プロフィール編集画面<br>
 * 概要：　プロフィール編集画面<br>
 *
 *
 */
class ProfileModifyActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(ProfileModifyScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Attach-time wrapping, so every resource the edit screen reads comes through the wrapped
        // context.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
