package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import page.PageKeys
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import ui.EdgeToEdgeHelper

/**
 * 事業者に会員情報提出画面のActivity
 */
@Router(scheme = "chargespot", host = "business_cooperation")
class BusinessCooperationActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // The BUSINESS_COOPERATION key alone picks the content. Changing it moves the
        // business_cooperation route to another page.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.BUSINESS_COOPERATION
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Applied at attach time, before onCreate, so the language is already in effect when the
        // content is built.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
