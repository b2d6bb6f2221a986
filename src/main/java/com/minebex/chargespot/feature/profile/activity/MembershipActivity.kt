/*
 * Shows the member-information submission screen through MembershipScreenContent, after window
 * setup and inside a locale-wrapped context.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.MembershipScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * 概要：　提携事業者会員情報提出画面<br>
 *
 */
class MembershipActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(MembershipScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Called before onCreate, so the content set there is built against the wrapped context.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
