/*
 * Registers this activity with DRouter under scheme chargespot and host appview, applies the
 * wrapped locale context, opts out of decor fitting, and sets a Compose tree built by
 * WebViewActivitySetting from two color states that start at Color.Primary and Color.Secondary.
 */
package com.minebex.chargespot.csp_webview.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import e2.MutableStates
import f.BaseActivity
import g.ComposeSetup
import kn.LocaleWrapper
import w2.Color
import yc.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "appview")
class WebViewActivity: BaseActivity() {
    /**
     * These states live on the activity, so values written to them outlast each rebuild of the
     * setting inside setContent.
     */
    val primaryState = MutableStates.mutableStateOf(Color.Primary)
    val secondaryState = MutableStates.mutableStateOf(Color.Secondary)

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)

        ComposeSetup.setContent(this) {
            val setting = WebViewActivitySetting(
                primaryState,
                secondaryState
            )
            setting.Content()
        }
    }
}
