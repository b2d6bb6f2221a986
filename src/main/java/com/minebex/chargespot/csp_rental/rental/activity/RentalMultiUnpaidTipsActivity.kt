package com.minebex.chargespot.csp_rental.rental.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import em.RentalComposables
import f.q_2
import g.h_2
import kn.LocaleWrapper
import yc.f_2
import yh.Analytics
import yh.AnalyticsEvent
import yh.AnalyticsPage

/**
 * Tags this screen with the MinusAccount analytics page and event.
 */
@Analytics(
    analyzerPage = AnalyticsPage.MinusAccount,
    event = AnalyticsEvent.MinusAccount
)
@Router(scheme = "chargespot",host = "rental_multi_unpaid_tips")
class RentalMultiUnpaidTipsActivity: q_2() {
    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before onCreate, so all resource lookups use the wrapped
        // context.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is set up before the content is attached, as in the other rental screens.
        f_2.e0(window, false)
        h_2.a(this, RentalComposables.rentalMultiUnpaidTipsContent)
    }
}
