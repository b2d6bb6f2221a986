/*
 * Router target under scheme chargespot and host cslpay. It wraps its base context with
 * LocaleWrapper and shows CslPayBindScreen.Content as its Compose content.
 */
package com.minebex.chargespot.csp_payment.cslpay.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import f.BaseActivity

import g.ComposeSetup

import kk.CslPayBindScreen

import kn.LocaleWrapper

import yc.EdgeToEdgeHelper

@Router(host = "cslpay", scheme = "chargespot")
open class CslPayBindActivity : BaseActivity() {

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.setEdgeToEdge(window, false)

        ComposeSetup.setContent(this) {
            CslPayBindScreen.Content()
        }
    }
}
