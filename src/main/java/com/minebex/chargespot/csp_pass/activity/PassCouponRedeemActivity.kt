/*
 * Shows the pass coupon redeem page, opened through the router with scheme chargespot and host
 * pass_redeem, using the locale-wrapped context.
 */
package com.minebex.chargespot.csp_pass.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import pages.PassPage

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

@Router(scheme = "chargespot", host = "pass_redeem")
class PassCouponRedeemActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike most of the pass activities, this one makes no edge-to-edge call before setup.
        ComposeSetup.setup(this, PassPage.COUPON_REDEEM)
    }
}
