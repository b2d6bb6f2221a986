/*
 * Shows the plan introduction as a pop-up, opened through the router with scheme chargespot and
 * host pass_join. PassPlanIntroActivity is the full-page version, and unlike that page this one
 * has no analytics annotation.
 */
package com.minebex.chargespot.csp_pass.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import pages.PassPage

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import display.EdgeToEdgeHelper

@Router(scheme = "chargespot", host = "pass_join")
class PassPlanIntroPopUpActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyEdgeToEdge(window, false)
        ComposeSetup.setup(this, PassPage.PLAN_INTRO_POP_UP)
    }
}
