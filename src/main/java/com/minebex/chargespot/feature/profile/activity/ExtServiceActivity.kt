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
 * Reached through the extservice host of the chargespot scheme. Renaming the host breaks any
 * caller routing by it.
 */
@Router(scheme = "chargespot", host = "extservice")
class ExtServiceActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.EXT_SERVICE
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so the EXT_SERVICE content is built with the wrapped locale.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
