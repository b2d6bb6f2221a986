/*
 * Shows the pass in-use detail page, opened through the router with scheme chargespot and host
 * pass_using. ComposeSetup renders PassPage.DETAIL under the locale-wrapped context.
 */
package com.minebex.chargespot.csp_pass.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import pages.PassPage

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsPage

/**
 * Tagged for analytics under the Pass page and Pass event with the label chargespot_pass_home. The
 * window is not made edge-to-edge here.
 */
@Analytics(analyzerPage = AnalyticsPage.Pass, event = AnalyticsEvent.Pass, analyzerLabel = "chargespot_pass_home")
@Router(scheme = "chargespot", host = "pass_using")
class PassDetailActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposeSetup.setup(this, PassPage.DETAIL)
    }
}
