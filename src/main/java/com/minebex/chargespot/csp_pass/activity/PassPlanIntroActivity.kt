/*
 * Shows the pass plan introduction page, opened through the router with scheme chargespot and host
 * pass_intro. It renders PassPage.PLAN_INTRO with an edge-to-edge window and the locale-wrapped
 * context.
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

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsPage

/**
 * Uses the same analytics label, chargespot_pass_lp, as PassGuideActivity, so visits to either
 * page are reported under one label.
 */
@Analytics(analyzerPage = AnalyticsPage.Pass, event = AnalyticsEvent.Pass, analyzerLabel = "chargespot_pass_lp")
@Router(scheme = "chargespot", host = "pass_intro")
class PassPlanIntroActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyEdgeToEdge(window, false)
        ComposeSetup.setup(this, PassPage.PLAN_INTRO)
    }
}
