/*
 * Shows the screen held by BusinessCooperationScreenContent: attachBaseContext first supplies a
 * locale-wrapped context, then onCreate configures the window and sets that content object. No
 * Router annotation is on this class.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.BusinessCooperationScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * 事業者に会員情報提出画面のActivity
 */
class BusinessCooperationActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(BusinessCooperationScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // wrapLocale is called directly on a nullable Context, so its receiver accepts null.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
