package com.minebex.chargespot.csp_rental.usage.activity

import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Router

import f.BaseActivity

import g.ComposeSetup

import im.UsageScreen

import kn.LocaleWrapper

@Router(scheme = "chargespot", host = "usagedetail_popup")
class UsageFinishPopUpActivity : BaseActivity() {
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the other usage activities, no EdgeToEdgeHelper window setup runs before the
        // content is set, so the window keeps its default setup.
        ComposeSetup.setContent(this, UsageScreen.FINISH_POPUP)
    }
}
