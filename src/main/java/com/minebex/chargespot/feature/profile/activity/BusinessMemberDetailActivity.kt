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
 * 提携事業者会員情報提出履歴
 */
@Router(scheme = "chargespot", host = "business_member")
class BusinessMemberDetailActivity : BaseActivity() {
    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window,false)
        // Content is the BUSINESS_MEMBER_DETAIL page, reached through the business_member route.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.BUSINESS_MEMBER_DETAIL
        )
    }

    /**
     * This runs before any resources are loaded, which is why the locale wrapper goes here rather
     * than in onCreate.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

}
