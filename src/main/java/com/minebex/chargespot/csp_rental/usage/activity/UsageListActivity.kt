package com.minebex.chargespot.csp_rental.usage.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import f.BaseActivity

import g.ComposeSetup

import im.UsageScreen

import kn.LocaleWrapper

import yc.EdgeToEdgeHelper

/**
 * 使用记录
 */
@Router(scheme = "chargespot", host = "orderlist")
class UsageListActivity : BaseActivity() {
    public override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the context passed through LocaleWrapper is already used
        // when the list content is built.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is set up before ComposeSetup installs the LIST screen.
        EdgeToEdgeHelper.setupWindow(window, false)
        ComposeSetup.setContent(this, UsageScreen.LIST)
    }
}
