package com.minebex.chargespot.csp_wallet.global.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import screens.WalletScreens

import systembars.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "offline_deposit_withdraw")
class OfflineDepositWithdrawActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent so the first layout of the screen already draws behind the system
        // bars.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(this@OfflineDepositWithdrawActivity.window, false)
        ComposeSetup.setContent(this, WalletScreens.offlineDepositWithdrawScreen)
    }
}
