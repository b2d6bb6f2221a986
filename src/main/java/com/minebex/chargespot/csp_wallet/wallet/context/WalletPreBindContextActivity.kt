package com.minebex.chargespot.csp_wallet.wallet.context

import android.os.Bundle
import androidx.fragment.app.v0_2
import com.didi.drouter.annotation.Router
import base.BaseActivity
import routing.RouteBuilder
import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.AnalyticsPage
import shared.ResultCallback

@Router(scheme = "chargespot", host = "prebind")
class WalletPreBindContextActivity : BaseActivity() {
    /**
     * Registered during construction, as the activity result API requires before the activity
     * starts.
     */
    private val paymentListLauncher = registerForActivityResult(v0_2(3), ResultCallback(16, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.log(AnalyticsEvent.MyPage, AnalyticsAction.Display, AnalyticsPage.Deposit)
        // The int argument is stored under the key "type". The recharge-bind variant sends 2
        // instead.
        RouteBuilder.of("chargespot://payment_method_list")
            .withIntArg(1, "type")
            .apply { resultLauncher = paymentListLauncher }
            .navigate(this, null)
    }
}
