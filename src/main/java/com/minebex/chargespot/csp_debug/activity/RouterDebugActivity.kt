/*
 * Shows the DebugPage.Router Compose page in the same steps as the other debug activities:
 * LocaleWrapper wraps the base context on attach, and onCreate sets the page after turning off
 * system-window fitting.
 */
package com.minebex.chargespot.csp_debug.activity

import android.content.Context
import android.os.Bundle

import f.BaseActivity

import g.ComposeSetup

import kn.LocaleWrapper

import ki.DebugPage

import yc.EdgeToEdgeHelper

/**
 * 【Router デバッグ アクティビティ】。
 */
class RouterDebugActivity: BaseActivity() {

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase.run {
                LocaleWrapper.wrap(this)
            }
        )
    }

    /**
     * Fitting is turned off before the content is set, so the page is first laid out with it
     * already off.
     */
    public override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Edge-to-Edge設定
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        // Composeコンテンツ設定
        ComposeSetup.setContent(this, DebugPage.Router)
    }
}
