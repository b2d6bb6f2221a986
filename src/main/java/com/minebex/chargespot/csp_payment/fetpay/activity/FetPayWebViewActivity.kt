package com.minebex.chargespot.csp_payment.fetpay.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import display.EdgeToEdgeHelper
import fetpay.FetPayContent

@Router(scheme = "chargespot", host = "fetpay_web")
class FetPayWebViewActivity : BaseActivity() {
    /**
     * Wraps the base context through LocaleWrapper before attachment, so resources resolve through
     * the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws edge to edge, under the system bars.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)

        ComposeSetup.setContent(this) {
            FetPayContent()
        }
    }
}
