/*
 * Shows the pass notice pop-up, opened through the router with scheme chargespot and host
 * pass_raise. It wraps the locale in attachBaseContext, makes the window edge-to-edge, and then
 * renders PassPage.NOTICE_POP_UP through ComposeSetup.
 */
package com.minebex.chargespot.csp_pass.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import pages.PassPage

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import display.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "pass_raise")
class PassNoticePopUpActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyEdgeToEdge(window, false)
        ComposeSetup.setup(this, PassPage.NOTICE_POP_UP)
    }
}
