/*
 * Shows the pass advertisement dialog, opened through the router with scheme chargespot and host
 * pass_ad. LocaleWrapper wraps the base context, the window is made edge-to-edge, and then
 * ComposeSetup renders PassPage.ADVERTISE_DIALOG.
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

@Router(scheme = "chargespot", host = "pass_ad")
class PassAdvertiseDialogActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyEdgeToEdge(window, false)
        ComposeSetup.setup(this, PassPage.ADVERTISE_DIALOG)
    }
}
