/*
 * Hosts PassGuideScreen with locale wrapping and status bar setup before the content; it reports
 * under the same page, route and label as PassPlanIntroActivity, so the two screens cannot be told
 * apart by label.
 */
package com.minebex.chargespot.feature.pass.activity

import android.content.Context
import android.os.Bundle
import com.minebex.chargespot.core.component.analyse.Analytics
import unnamed.BaseActivity
import unnamed.PassGuideScreen
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.applyStatusBar
import unnamed.setHostContent
import unnamed.wrapLocale

@Analytics(
    analyzerPage = ScreenName.Pass,
    event = ScreenRoute.Pass,
    analyzerLabel = "chargespot_pass_lp",
)

class PassGuideActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBar(window, false)

        setHostContent {
            PassGuideScreen()
        }
    }
}
