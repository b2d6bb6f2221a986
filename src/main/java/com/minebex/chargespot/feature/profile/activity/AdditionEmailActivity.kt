package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.AdditionEmailScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * メールアドレス追加画面のActivity
 */
class AdditionEmailActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        // Rendered entirely by its screen content. Callers reach it through the add_mail route
        // (RouterLoader).
        setScreenContent(AdditionEmailScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // The locale must be applied here, not in onCreate, because this hook runs first and fixes
        // the context every string resolves against.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
