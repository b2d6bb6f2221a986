/*
 * Shows OdakyuOneWebViewScreenContent after window setup, inside a locale-wrapped context, with no
 * state or routing of its own.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.OdakyuOneWebViewScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * OdakyuOneWebView画面のActivity
 */
class OdakyuOneWebViewActivity : BaseActivity() {
    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(OdakyuOneWebViewScreenContent)
    }

    /**
     * Replaces the base context with its locale-wrapped form before onCreate runs.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase.wrapLocale())
    }
}
