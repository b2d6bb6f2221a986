/*
 * Hosts the Paidy web content as a Compose screen, with its base context passed through
 * LocaleWrapper and edge-to-edge configured in onCreate.
 */
package com.minebex.chargespot.feature.payment.paidy.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseActivity
import com.didi.drouter.annotation.Router
import locale.LocaleWrapper
import paidy.PaidyWebContent
import systemui.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "paidy_web")
internal class PaidyWebViewActivity : BaseActivity() {

    /**
     * Done here because the base context must be replaced before the activity uses it for
     * resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        setContent(content = { PaidyWebContent() })
    }


}
