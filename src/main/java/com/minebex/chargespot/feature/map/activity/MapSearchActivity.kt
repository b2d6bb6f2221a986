/*
 * Hosts MapSearchScreen in an activity reported under the search page, wrapping the base context
 * before creation and setting the status bar before the content is set.
 */
package com.minebex.chargespot.feature.map.activity

import android.content.Context
import android.os.Bundle
import com.minebex.chargespot.core.component.analyse.Analytics
import unnamed.BaseActivity
import unnamed.MapSearchScreen
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.applyStatusBar
import unnamed.setHostContent
import unnamed.wrapLocale

@Analytics(analyzerPage = ScreenName.Search, event = ScreenRoute.Other)
class MapSearchActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        // The wrapping has to happen here, at attach time, because an activity's base context can
        // be supplied only once, before onCreate.
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBar(window, statusBarDarkFont = false)

        setHostContent {
            MapSearchScreen()
        }
    }
}
