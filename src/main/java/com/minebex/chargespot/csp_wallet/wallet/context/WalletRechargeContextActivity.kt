package com.minebex.chargespot.csp_wallet.wallet.context

import android.os.Bundle
import androidx.fragment.app.v0_2
import com.didi.drouter.annotation.Router
import base.BaseActivity
import routing.RouteBuilder
import bindflow.RechargeResultCallback

@Router(scheme = "chargespot", host = "recharge")
class WalletRechargeContextActivity : BaseActivity() {
    /**
     * Both launchers share the callback class and are told apart only by the index 0 or 1.
     */
    private val paymentMethodLauncher = registerForActivityResult(v0_2(3), RechargeResultCallback(this, 0))
    private val rechargeResultLauncher = registerForActivityResult(v0_2(3), RechargeResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation runs on every onCreate, and the extras are passed through unchanged under the
        // same keys.
        RouteBuilder.of("chargespot://recharge_view")
            .withArg("paymentId", intent.getStringExtra("paymentId"))
            .withArg("serviceId", intent.getStringExtra("serviceId"))
            .apply { resultLauncher = rechargeResultLauncher }
            .navigate(this, null)
    }
}
