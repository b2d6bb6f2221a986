package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import page.PageKeys
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import ui.EdgeToEdgeHelper

/**
 * 概要：　メンバーシップ交換画面<br>
 *
 */
@Router(scheme = "chargespot", host = "membership_redeem")
class MembershipRedeemActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // The route and destination differ from MembershipActivity despite the similar name:
        // membership_redeem and MEMBERSHIP_REDEEM.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.MEMBERSHIP_REDEEM
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Must wrap here rather than in onCreate, since the base context is fixed once attached.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
