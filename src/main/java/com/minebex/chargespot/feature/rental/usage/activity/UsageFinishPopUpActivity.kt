/*
 * Hosts one routed screen: the base context is wrapped by wrapLocale before it is attached, and
 * once the base onCreate has run the UsageFinishPopUpRoute.route screen is set.
 */
package com.minebex.chargespot.feature.rental.usage.activity

import android.content.Context
import android.os.Bundle
import com.minebex.chargespot.core.component.analyse.Analytics
import unnamed.BaseActivity
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.UsageFinishPopUpRoute
import unnamed.setScreen
import unnamed.wrapLocale

@Analytics(analyzerLabel = "reward_ads_entry", analyzerPage = ScreenName.Rental, event = ScreenRoute.Rental)
class UsageFinishPopUpActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        // Wrapping has to happen here, because Android lets an activity's base context be attached
        // only once.
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreen(UsageFinishPopUpRoute.route)
    }
}
