package com.minebex.chargespot.csp_wallet.global.context

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.fragment.app.v0_2

import com.didi.drouter.annotation.Router

import base.BaseActivity

import route.RouteRequest

@Router(scheme = "chargespot", host = "recharge_global")
class GlobalWalletRechargeContextActivity  : BaseActivity() {

    companion object {
        const val RESULT_CODE = 0
    }

    /**
     * Has the same callback as secondResultLauncher. Both are registered as properties, so
     * registration happens before the activity starts, as Android requires.
     */
    val firstResultLauncher = registerForActivityResult(v0_2(3)) { result: ActivityResult ->
        if (result.resultCode == RESULT_CODE) {
            val resultData: Intent? = result.data
            if (resultData != null) {
                setResult(RESULT_OK, Intent().apply {
                    putExtras(resultData)
                })
                this@GlobalWalletRechargeContextActivity.finish()
            }
        }
    }

    /**
     * This is the launcher attached in onCreate, so child results arrive here.
     */
    val secondResultLauncher = registerForActivityResult(v0_2(3)) { result: ActivityResult ->
        if (result.resultCode == RESULT_CODE) {
            val resultData: Intent? = result.data
            if (resultData != null) {
                setResult(RESULT_OK, Intent().apply {
                    putExtras(resultData)
                })
                this@GlobalWalletRechargeContextActivity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteRequest.build("chargespot://global_recharge").apply {
            // Sends 2 with "type" and forwards no extras.
            // GlobalWalletDepositRechargeContextActivity sends 3 and passes businessId and source.
            putInt(2, "type")
            activityResultLauncher = secondResultLauncher
        }.start(this@GlobalWalletRechargeContextActivity, null)
    }
}
