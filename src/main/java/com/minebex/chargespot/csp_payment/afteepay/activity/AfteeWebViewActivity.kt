/*
 * Shows the Aftee web page as Compose content, with the base context wrapped by LocaleWrapper
 * before the activity attaches to it.
 */
package com.minebex.chargespot.csp_payment.afteepay.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import f.BaseActivity
import g.ComposeSetup
import kn.LocaleWrapper
import yc.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "aftee_web")
class AfteeWebViewActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        // The wrap must happen before super so that the activity's resources are built from the
        // wrapped context.
        val wrappedContext = LocaleWrapper.wrap(newBase)
        super.attachBaseContext(wrappedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        ComposeSetup.setContent(this) {
            WebViewContent()
        }
    }
}
