package com.minebex.chargespot.csp_login.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import f.BaseActivity

import g.ComposeSetup

import kn.LocaleWrapper

import oi.LoginPage

import yc.EdgeToEdgeHelper

/**
 * 【認証のログイン ポップ アップ アクティビティ】。
 */
@Router(scheme = "chargespot", host = "dawn_login")
class AuthLoginPopUpActivity: BaseActivity() {

    /**
     * Runs before onCreate, so the page is composed on the wrapped context.
     */
    public override fun attachBaseContext(newBase: Context?){
        super.attachBaseContext(
            newBase.run{
                LocaleWrapper.wrap(this)
            }
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Edge-to-Edge設定
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
        // Composeコンテンツ設定
        ComposeSetup.setContent(this, LoginPage.AuthLoginPopUp)
    }
}
