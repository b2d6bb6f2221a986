package com.minebex.chargespot.csp_wallet.global.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import screens.WalletScreens

import systembars.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "global_topup")
class GlobalWalletTopUpActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets the content extend under the system bars instead of being inset by
        // them.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(this@GlobalWalletTopUpActivity.window, false)
        ComposeSetup.setContent(this, WalletScreens.topUpScreen)
    }
}
