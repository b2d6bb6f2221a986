/*
 * Hosts the Xendit QR code page that XenditPayContextActivity.openQrCode routes to. The activity
 * wraps its base context with LocaleWrapper, then sets up the edge-to-edge window and Compose
 * content for XenditPageConfig.QR_CODE.
 */
package com.minebex.chargespot.feature.payment.xenditpay.activity

import android.content.Context
import android.os.Bundle
import com.didi.drouter.annotation.Router
import f.BaseActivity
import g.ComposeSetup
import kn.LocaleWrapper
import wl.XenditPageConfig
import yc.EdgeToEdgeHelper

/**
 * Xendit QR Code Activity.
 */
@Router(scheme = "chargespot", host = "xendit_qr_code")
class XenditPayQrCodeActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setup(window, false)
        ComposeSetup.setup(this, XenditPageConfig.QR_CODE)
    }
}
