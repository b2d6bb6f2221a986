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
 * 領収書情報登録画面のActivity
 */
@Router(scheme = "chargespot", host = "invoice_setting")
class InvoiceSettingActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // All invoice setting UI lives in the INVOICE_SETTING destination, opened by the
        // invoice_setting route.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.INVOICE_SETTING
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // The locale is set before onCreate so that labels render in the chosen language from the
        // first frame.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
