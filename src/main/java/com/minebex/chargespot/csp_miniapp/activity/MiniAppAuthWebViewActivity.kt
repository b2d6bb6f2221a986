/*
 * Hosts the screen for the chargespot miniapp_auth_webview route. attachBaseContext hands the base
 * context to LocaleWrapper.wrap and attaches the result. onCreate then calls EdgeToEdgeHelper with
 * false and passes AuthWebViewContent.content to ComposeSetup as the screen's content.
 */
package com.minebex.chargespot.csp_miniapp.activity

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.didi.drouter.annotation.Router
import compose.ComposeSetup
import locale.LocaleWrapper
import systembar.EdgeToEdgeHelper
import webview.AuthWebViewContent

/**
 * WebView 기반 인증 Activity.
 */
@Router(scheme = "chargespot", host = "miniapp_auth_webview")
class MiniAppAuthWebViewActivity : BaseActivity() {

    /**
     * 언어 설정 적용
     */
    override fun attachBaseContext(newBase: Context) {
        val wrapper = LocaleWrapper.wrap(newBase)
        super.attachBaseContext(wrapper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge to Edge 설정
        EdgeToEdgeHelper.setEdgeToEdge(window, false)

        // Compose UI 설정
        ComposeSetup.setContent(this, AuthWebViewContent.content)
    }
}
