/*
 * Opened through the router by the host string chargespot_pass|pass. When created, it makes the
 * window edge-to-edge and starts PassGuideLoad in a lifecycle scope. Its activity-result launcher
 * is registered when the activity is built. Unlike the other pass activities, it does not wrap its
 * base context with LocaleWrapper.
 */
package com.minebex.chargespot.csp_pass.context

import guide.PassGuideLoad

import callback.ResultCallback

import android.os.Bundle

import androidx.fragment.app.v0_2

import com.didi.drouter.annotation.Router

import coroutine.CoroutineLauncher

import base.BaseActivity

import lifecycle.LifecycleScopes

import display.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "chargespot_pass|pass")
class PassGuideContext : BaseActivity() {

    @JvmField
    val resultLauncher =
        registerForActivityResult(v0_2(3), ResultCallback(1, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyEdgeToEdge(window, false)

        // Starts loading the pass guide in this activity's lifecycle scope
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(this@PassGuideContext),
            null,
            null,
            PassGuideLoad(2, this@PassGuideContext, null),
            3
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
