/*
 * Routes host modify_name to a page rendered from PageKeys.UPDATE_NAME. The activity adds only
 * window setup and a locale-wrapped base context, with no analytics tag.
 */
package com.minebex.chargespot.csp_profile.activity

import android.content.Context
import android.os.Bundle
import page.PageKeys
import com.didi.drouter.annotation.Router
import base.BaseActivity
import compose.ComposeSetup
import locale.LocaleWrapper
import ui.EdgeToEdgeHelper

/**
 * 名前変更画面のActivity
 */
@Router(scheme = "chargespot", host = "modify_name")
class UpdateNameActivity : BaseActivity() {

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passed false, as in every sibling activity; changing it here alone would make this
        // page's window setup differ from the rest.
        EdgeToEdgeHelper.setEdgeToEdge(window, false)
        ComposeSetup.setContent(
            activity = this,
            destinationId = PageKeys.UPDATE_NAME
        )
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }
}
