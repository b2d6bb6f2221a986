package com.minebex.chargespot.csp_wallet.global.context

import android.content.Context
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

import locale.LocaleWrapper

import route.RouteRequest

import walletcontext.TopUpContextTask

@Router(scheme = "chargespot", host = "topup")
class GlobalWalletTopUpContextActivity : BaseActivity() {
    /**
     * The three launchers share one callback. Each is registered during construction, before the
     * activity starts, as Android requires.
     */
    val firstResultLauncher = registerForActivityResult(v0_2(3)) { result: ActivityResult ->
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

    /**
     * Uses the same check as the other launchers: the result code must equal RESULT_CODE and the
     * data must be non-null.
     */
    val secondResultLauncher = registerForActivityResult(v0_2(3)) { result: ActivityResult ->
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

    /**
     * Attached to the global_topup route in onCreate. For example, a child returning code 0 with a
     * payment extra makes this activity return RESULT_OK with that extra.
     */
    val thirdResultLauncher = registerForActivityResult(v0_2(3)) { result: ActivityResult ->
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
        /**
         * A child result is forwarded only when it returns this code, 0.
         */
        const val RESULT_CODE = 0
    }

    override fun attachBaseContext(newBase: Context?) {
        // Replaces the base context before onCreate, so the routed screen is started from the
        // wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val region = RegionProvider.currentRegion()
        // A null region also makes this true, so without a region the global_topup route is used.
        if (region?.countryId != CountryId.HK) {
            RouteRequest.build("chargespot://global_topup").apply {
                // The fixed source "wallet" is sent in place of any source on the incoming intent.
                putString("source", "wallet")
                activityResultLauncher = thirdResultLauncher
            }.start(this@GlobalWalletTopUpContextActivity, null)
        } else {
            // The task receives this activity, so its work runs in the scope LifecycleScopes
            // returns for it.
            CoroutineLauncher.launch(LifecycleScopes.scopeOf(this@GlobalWalletTopUpContextActivity), null, null, TopUpContextTask(0, this, null), 3)
        }
    }
}
