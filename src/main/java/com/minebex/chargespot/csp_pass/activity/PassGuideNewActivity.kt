/*
 * Shows the newer pass guide page, PassPage.GUIDE_NEW, with an edge-to-edge window and the
 * locale-wrapped context. Unlike PassGuideActivity, it has no router entry and no analytics
 * annotation.
 */
package com.minebex.chargespot.csp_pass.activity

import android.content.Context
import android.os.Bundle

import pages.PassPage

import base.BaseActivity

import compose.ComposeSetup

import locale.LocaleWrapper

import display.EdgeToEdgeHelper

class PassGuideNewActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyEdgeToEdge(window, false)
        ComposeSetup.setup(this, PassPage.GUIDE_NEW)
    }
}
