package com.minebex.chargespot.csp_wallet.global.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import screens.WalletScreens

import systembars.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "top_up_redeem")
class GlobalWalletTopUpRedeemActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setDecorFitsSystemWindows(this@GlobalWalletTopUpRedeemActivity.window, false)
        // The screen comes from WalletScreens; the activity holds no state of its own.
        ComposeSetup.setContent(this, WalletScreens.topUpRedeemScreen)
    }
}
