package com.minebex.chargespot.csp_wallet.wallet.context

import android.os.Bundle
import androidx.fragment.app.v0_2
import com.didi.drouter.annotation.Router
import base.BaseActivity
import routing.RouteBuilder
import shared.ResultCallback

@Router(scheme = "chargespot", host = "recharge_methods")
class WalletRechargeBindContextActivity : BaseActivity() {
    /**
     * Registered as a field so it exists before the activity starts.
     */
    private val paymentListLauncher = registerForActivityResult(v0_2(3), ResultCallback(17, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteBuilder.of("chargespot://payment_method_list")
            .withIntArg(2, "type")
            .apply { resultLauncher = paymentListLauncher }
            .navigate(this, null)
    }
}
