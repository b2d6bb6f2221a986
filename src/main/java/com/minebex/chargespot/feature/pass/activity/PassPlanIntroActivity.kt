/*
 * Hosts PassPlanIntroScreen with locale wrapping and status bar setup; its annotation repeats the
 * page, route and label of PassGuideActivity, so analytics grouped by label alone merge the two
 * screens.
 */
package com.minebex.chargespot.feature.pass.activity

import android.content.Context
import android.os.Bundle
import com.minebex.chargespot.core.component.analyse.Analytics
import unnamed.BaseActivity
import unnamed.PassPlanIntroScreen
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
class PassPlanIntroActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setHostContent, the same order as in the other screen activities.
        applyStatusBar(window, false)

        setHostContent {
            PassPlanIntroScreen()
        }
    }
}
