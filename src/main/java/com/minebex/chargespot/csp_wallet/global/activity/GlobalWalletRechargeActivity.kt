package com.minebex.chargespot.csp_wallet.global.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import screens.WalletScreens

import systembars.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "global_recharge")
class GlobalWalletRechargeActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate has set up the window and before content is attached.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(this@GlobalWalletRechargeActivity.window, false)
        ComposeSetup.setContent(this, WalletScreens.rechargeScreen)
    }
}
