package com.minebex.chargespot.csp_rental.rental.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import em.RentalComposables
import f.q_2
import kn.LocaleWrapper
import g.h_2
import yc.f_2
import yh.Analytics
import yh.AnalyticsEvent
import yh.AnalyticsPage

/**
 * Tags this screen with the LowBattery analytics page and event.
 */
@Analytics(
    analyzerPage = AnalyticsPage.LowBattery,
    event = AnalyticsEvent.LowBattery
)
@Router(scheme = "chargespot",host = "low_battery_tips")
class LowBatteryTipsActivity: q_2() {
    override fun attachBaseContext(newBase: Context) {
        // Wrapping here, in attachBaseContext, takes effect before onCreate runs.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is set up before the content helper is called.
        f_2.e0(window, false)
        h_2.a(this, RentalComposables.lowBatteryTipsContent)
    }
}
