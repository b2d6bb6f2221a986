/*
 * Hosts the page keyed PageKeys.V_POINT_WEB_VIEW for host v_point_web under scheme chargespot. It
 * is a thin activity that configures its window and lets the shared Compose setup draw the page.
 */
package com.minebex.chargespot.csp_profile.activity

import android.content.Context
import android.os.Bundle
import page.PageKeys
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import ui.EdgeToEdgeHelper

/**
 * VPointWebView画面のActivity
 */
@Router(scheme = "chargespot", host = "v_point_web")
class VPointWebViewActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.V_POINT_WEB_VIEW
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so the page is created against the locale-wrapped context rather
        // than the raw one.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
