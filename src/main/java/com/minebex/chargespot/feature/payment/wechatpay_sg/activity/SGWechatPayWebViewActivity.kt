/*
 * Routed activity for the SG WeChat Pay web page; it wraps its base context with LocaleWrapper,
 * then sets up the window and hands WechatPayPageConfig.WEB_VIEW to ComposeSetup.
 */
package com.minebex.chargespot.feature.payment.wechatpay_sg.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import f.BaseActivity
import g.ComposeSetup
import kn.LocaleWrapper
import ul.WechatPayPageConfig
import yc.EdgeToEdgeHelper

/**
 * SG WeChat Pay WebView Page Activity.
 */
@Router(scheme = "chargespot", host = "wechatpay_sg_web")
class SGWechatPayWebViewActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Android calls this before onCreate, so the wrapped context is in place before the setup
        // below runs.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setup(window, false)
        ComposeSetup.setup(this, WechatPayPageConfig.WEB_VIEW)
    }
}
