/*
 * Hosts the Alipay SG web flow as a routed activity that renders SGWebViewContent with Compose.
 */
package com.minebex.chargespot.csp_payment.alipay_sg.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import com.didi.drouter.annotation.Router
import base.BaseActivity
import locale.LocaleWrapper
import ui.EdgeToEdgeHelper

/**
 * @DESC: Alipay SG 嵌入式 WebView Activity
 */
@Router(scheme = "chargespot", host = "alipay_sg_web")
class SGAlipayWebViewActivity : BaseActivity() {

    /**
     * Wrapping before super means every resource lookup in this activity uses the context returned
     * by LocaleWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is applied to the window before the Compose content is set.
        EdgeToEdgeHelper.applyEdgeToEdge(window, false)
        setContent { SGWebViewContent() }
    }
}
