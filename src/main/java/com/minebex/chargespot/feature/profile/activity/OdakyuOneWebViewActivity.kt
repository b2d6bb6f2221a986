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
 * OdakyuOneWebView画面のActivity
 */
@Router(scheme = "chargespot", host = "odakyu_one_web")
class OdakyuOneWebViewActivity : BaseActivity() {
    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // The ODAKYU_ONE_WEB_VIEW page is reached through the odakyu_one_web route.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.ODAKYU_ONE_WEB_VIEW
        )
    }

    /**
     * Called before onCreate, so the ODAKYU_ONE_WEB_VIEW page is built with the wrapped locale.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
