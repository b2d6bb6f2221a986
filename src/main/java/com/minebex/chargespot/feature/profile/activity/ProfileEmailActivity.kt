/*
 * Shows the email change screen through ProfileEmailScreenContent, after window setup and inside a
 * locale-wrapped context.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.ProfileEmailScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * 概要：　メールアドレス変更<br>
 *
 *
 */
class ProfileEmailActivity: BaseActivity() {
    /**
     * Declared above onCreate, but source order has no effect: Android always attaches the base
     * context before calling onCreate.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(ProfileEmailScreenContent)
    }
}
