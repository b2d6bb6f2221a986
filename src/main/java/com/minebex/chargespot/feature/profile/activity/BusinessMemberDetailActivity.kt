/*
 * Shows the business member detail screen by setting BusinessMemberDetailScreenContent after
 * window setup, with resources resolved through a locale-wrapped context.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.BusinessMemberDetailScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * 提携事業者会員情報提出履歴
 */
class BusinessMemberDetailActivity : BaseActivity() {
    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(BusinessMemberDetailScreenContent)
    }

    /**
     * Overrides the base context before onCreate runs, so the screen resolves resources through
     * the locale-wrapped context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase.wrapLocale())
    }

}
