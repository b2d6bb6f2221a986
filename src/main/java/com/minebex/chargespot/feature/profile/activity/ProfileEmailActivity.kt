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
 * 概要：　メールアドレス変更<br>
 *
 *
 */
@Router(scheme = "chargespot", host = "updatemail")
class ProfileEmailActivity: BaseActivity() {
    /**
     * This is declared above onCreate, but the system calls it first regardless of the order in
     * the file.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // The updatemail route opens PROFILE_EMAIL. This is distinct from modify_mail in
        // UpdateEmailActivity.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.PROFILE_EMAIL
        )
    }
}
