package com.minebex.chargespot.csp_wallet.global.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import screens.WalletScreens

import systembars.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "global_payment_method_list")
class GlobalPaymentMethodListActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // Android sets the base context only here, before onCreate, so resources resolved later by
        // the activity come from the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setDecorFitsSystemWindows(this@GlobalPaymentMethodListActivity.window, false)
        ComposeSetup.setContent(this, WalletScreens.paymentMethodListScreen)
    }
}
