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
 * 通知設定画面のActivity
 */
@Router(scheme = "chargespot", host = "notification_setting")
class NotificationSettingActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        // Content is the NOTIFICATION_SETTING destination, opened by the notification_setting
        // route.
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.NOTIFICATION_SETTING
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so the settings labels are built with the wrapped locale.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
