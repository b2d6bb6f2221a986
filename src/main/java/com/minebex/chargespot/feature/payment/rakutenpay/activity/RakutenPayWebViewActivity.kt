/*
 * Shows a Compose WebViewScreen inside the app theme, with the window drawn edge to edge and the
 * status bar inset applied as padding.
 */
package com.minebex.chargespot.feature.payment.rakutenpay.activity

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

import com.didi.drouter.annotation.Router

import f.BaseActivity

import kn.LocaleWrapper

import yc.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "rakutenpay_web")
class RakutenPayWebViewActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context before the activity uses it, so resources follow LocaleWrapper's
        // locale.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, content draws behind system bars; statusBarsPadding keeps the screen
        // clear of the status bar.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        setContent {
            ChargeSpotRentalTheme {
                WebViewScreen(modifier = Modifier.statusBarsPadding())
            }
        }
    }
}
