package com.minebex.chargespot.csp_wallet.global.context

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.fragment.app.v0_2

import com.didi.drouter.annotation.Router

import base.BaseActivity

import route.RouteRequest

@Router(scheme = "chargespot", host = "deposit_recharge")
class GlobalWalletDepositRechargeContextActivity : BaseActivity() {
    /**
     * Created at construction, so it is registered before onCreate starts the route. A result with
     * code 0 but no data is ignored.
     */
    val resultLauncher = registerForActivityResult(v0_2(3)) { result: ActivityResult ->
        if (result.resultCode == RESULT_CODE) {
            val resultData: Intent? = result.data
            if (resultData != null) {
                setResult(
                    RESULT_OK, Intent().apply {
                        putExtras(resultData)
                    }
                )
                finish()
            }
        }
    }

    companion object {
        const val RESULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike recharge_global, this sends 3 with "type" and also forwards businessId and source
        // from the incoming intent.
        RouteRequest.build("chargespot://global_recharge").apply {
            putInt(3, "type")
            putString("businessId", intent.getStringExtra("businessId"))
            putString("source", intent.getStringExtra("source"))
            activityResultLauncher = resultLauncher
        }.start(this@GlobalWalletDepositRechargeContextActivity, null)
    }
}
