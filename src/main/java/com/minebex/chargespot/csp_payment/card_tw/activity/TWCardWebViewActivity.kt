/*
 * Router target under host card_tw_web with the same shell as the card_tw binding activity. After
 * LocaleWrapper wraps the base context, it renders TWCardScreens.CardWebViewScreen as its Compose
 * content.
 */
package com.minebex.chargespot.csp_payment.card_tw.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import f.BaseActivity

import g.ComposeSetup

import hk.TWCardScreens

import kn.LocaleWrapper

import yc.EdgeToEdgeHelper

@Router(host = "card_tw_web", scheme = "chargespot")
class TWCardWebViewActivity : BaseActivity() {

    /**
     * The wrap is applied before super attaches the context, so the activity uses the wrapped
     * context from the start.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)

        ComposeSetup.setContent(this) {
            TWCardScreens.CardWebViewScreen()
        }
    }
}
