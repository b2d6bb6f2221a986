package com.minebex.chargespot.csp_payment.card_jp.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import insets.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "card_jp")
class JPBindCreditCardActivity : BaseActivity(){

    override fun attachBaseContext(newBase: Context) {
        // The wrap has to happen before super attaches the context, so everything this activity
        // resolves afterwards goes through the wrapped one.
        val wrapped = LocaleWrapper.wrap(newBase)
        super.attachBaseContext(wrapped)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The false flag stops the window from fitting itself to the system bars.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)

        ComposeSetup { JPBindCreditCardScreen() }
    }

}
