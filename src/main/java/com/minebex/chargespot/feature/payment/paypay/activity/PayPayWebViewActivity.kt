package com.minebex.chargespot.feature.payment.paypay.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import f.BaseActivity
import g.ComposeSetup
import il.WebViewContent
import kn.LocaleWrapper
import yc.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "paypay_web")
class PayPayWebViewActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the window exists, and before the content is set.
        EdgeToEdgeHelper.applyEdgeToEdge(window, false)
        ComposeSetup.setContent(this, WebViewContent.content)
    }
}
