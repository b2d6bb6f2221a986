package com.minebex.chargespot.csp_debug.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import f.BaseActivity

import g.ComposeSetup

import kn.LocaleWrapper

import ki.DebugPage

import yc.EdgeToEdgeHelper

/**
 * 【Debug アクティビティ】。
 */
@Router(scheme = "chargespot", host = "debug")
class DebugActivity: BaseActivity() {

    public override fun attachBaseContext(newBase: Context?) {
        // 言語設定ラッパーを含むコンテキストをベース処理に設定
        super.attachBaseContext(
            newBase.run {
                LocaleWrapper.wrap(this)
            }
        )
    }

    /**
     * Android calls attachBaseContext before onCreate, so this page is built on the wrapped
     * context.
     */
    public override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Edge-to-Edge設定
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        // Composeコンテンツ設定
        ComposeSetup.setContent(this, DebugPage.Debug)
    }
}
