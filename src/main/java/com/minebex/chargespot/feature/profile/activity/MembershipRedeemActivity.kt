/*
 * Shows the membership redeem screen by setting MembershipRedeemScreenContent after window setup.
 * The activity holds no state.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.MembershipRedeemScreenContent
import unnamed.setScreenContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * 概要：　メンバーシップ交換画面<br>
 *
 */
class MembershipRedeemActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(MembershipRedeemScreenContent)
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // newBase is passed on even when null; wrapLocale takes a nullable receiver.
        super.attachBaseContext(newBase.wrapLocale())
    }
}
