/*
 * Router target under scheme chargespot and host card_th. The activity passes its base context
 * through LocaleWrapper, then makes THBindCreditCardScreen.Content its whole Compose content.
 */
package com.minebex.chargespot.csp_payment.card_th.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import dk.THBindCreditCardScreen

import f.BaseActivity

import g.ComposeSetup

import kn.LocaleWrapper

import yc.EdgeToEdgeHelper

/**
 * Thailand Credit Card Binding Activity.
 */
@Router(host = "card_th", scheme = "chargespot")
class THBindCreditCardActivity : BaseActivity() {

    /**
     * The wrap happens here, before super attaches the context, so every later resource lookup in
     * this activity goes through the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.setEdgeToEdge(window, false)

        ComposeSetup.setContent(this) {
            THBindCreditCardScreen.Content()
        }
    }
}
