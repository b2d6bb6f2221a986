/*
 * Hosts PassDetailScreen, reported under the pass page with the label in its annotation; it wraps
 * the base context for locale but, unlike the other pass activities, makes no applyStatusBar call.
 */
package com.minebex.chargespot.feature.pass.activity

import android.content.Context
import android.os.Bundle
import com.minebex.chargespot.core.component.analyse.Analytics
import unnamed.BaseActivity
import unnamed.PassDetailScreen
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.setHostContent
import unnamed.wrapLocale

@Analytics(
    analyzerPage = ScreenName.Pass,
    event = ScreenRoute.Pass,
    analyzerLabel = "chargespot_pass_home",
)
class PassDetailActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHostContent { PassDetailScreen() }
    }
}
