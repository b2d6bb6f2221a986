/*
 * Shows the pass guide page with an edge-to-edge window and the locale-wrapped context. It has no
 * @Router entry, so the chargespot scheme does not reach it.
 */
package com.minebex.chargespot.csp_pass.activity

import android.content.Context
import android.os.Bundle

import pages.PassPage

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import display.EdgeToEdgeHelper

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsPage

/**
 * Uses the same analytics label, chargespot_pass_lp, as PassPlanIntroActivity, so both screens
 * report under one label.
 */
@Analytics(analyzerPage = AnalyticsPage.Pass, event = AnalyticsEvent.Pass, analyzerLabel = "chargespot_pass_lp")
class PassGuideActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyEdgeToEdge(window, false)
        ComposeSetup.setup(this, PassPage.GUIDE)
    }
}
