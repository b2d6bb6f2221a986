package com.minebex.chargespot.csp_login.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import f.BaseActivity

import g.ComposeSetup

import kn.LocaleWrapper

import oi.LoginPage

import yc.EdgeToEdgeHelper

import yh.Analytics
import yh.AnalyticsEvent
import yh.AnalyticsPage

/**
 * 【ログイン アクティビティ】。
 */
@Analytics(
    analyzerPage = AnalyticsPage.Login,
    event = AnalyticsEvent.Login
)
@Router(scheme = "chargespot", host = "login")
class LoginActivity: BaseActivity() {

    /**
     * The base context is wrapped before super, so this screen resolves resources with the app's
     * chosen locale.
     */
    public override fun attachBaseContext(newBase: Context?){
        super.attachBaseContext(
            newBase.run{
                LocaleWrapper.wrap(this)
            }
        )
    }

    /**
     * Decor fitting is switched off before content is set, so the Login page draws edge to edge.
     */
    public override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Edge-to-Edge設定
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        // Composeコンテンツ設定
        ComposeSetup.setContent(this, LoginPage.Login)
    }
}
