package com.minebex.chargespot.csp_wallet.global.context

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.fragment.app.v0_2

import com.didi.drouter.annotation.Router
import com.minebex.chargespot.csp_component.region.CountryId

import appregion.RegionProvider

import base.BaseActivity

import coroutines.CoroutineLauncher

import lifecycle.LifecycleScopes

import route.RouteRequest

import tasks.ActivityCoroutineTask

@Router(scheme = "chargespot", host = "bind_global")
class GlobalWalletBindContextActivity : BaseActivity() {
    /**
     * The launcher is registered in a property initializer, which satisfies Android's rule that
     * registration happen before the activity starts. A result is forwarded only when its code is
     * 0 and it carries data. In that case its extras are copied into a new Intent and returned as
     * RESULT_OK, and this activity finishes. Any other result leaves the activity open and sets no
     * result.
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

    fun launchPaymentMethodList() {
        RouteRequest.build("chargespot://global_payment_method_list").apply {
            // The businessId and source extras of the incoming intent are passed on unchanged to
            // the list screen.
            putString("businessId", intent.getStringExtra("businessId"))
            putString("source", intent.getStringExtra("source"))
            activityResultLauncher = resultLauncher
        }.start(this@GlobalWalletBindContextActivity, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val region = RegionProvider.currentRegion()
        // A null region makes this comparison true, so with no region the payment method list is
        // shown.
        if (region?.countryId != CountryId.TW) {
            launchPaymentMethodList()
        } else {
            CoroutineLauncher.launch(LifecycleScopes.scopeOf(this@GlobalWalletBindContextActivity), null, null, ActivityCoroutineTask(29, this, null), 3)
        }
    }
}
