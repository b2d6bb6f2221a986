package com.minebex.chargespot.csp_map.context

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.v0_2
import base.BaseActivity
import callbacks.ResultCallback
import com.didi.drouter.annotation.Router
import com.minebex.chargespot.csp_map.activity.MissionGainPointDialogActivity
import region.RegionManager
import router.UrlRouter

@Router(scheme = "chargespot", host = "integral")
class MissionIntegralContextActivity : BaseActivity() {

    /**
     * Registered while the activity is constructed, because registerForActivityResult must be
     * called before the activity is started.
     */
    private val pointLauncher =
        registerForActivityResult(v0_2(3), ResultCallback(11, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val point = intent.getIntExtra("point", 0)
        if (point > 0) {
            pointLauncher.launch(
                Intent(
                    this,
                    MissionGainPointDialogActivity::class.java
                ).putExtra("point", point)
            )
        } else {
            openPointHistory()
            finish()
        }
    }

    fun openPointHistory() {
        // A `url` extra takes precedence. With no current region, the template produces
        // "null/point/history?default_tab=gain".
        val urlInfo = intent.getStringExtra("url")
            ?: "${RegionManager.currentRegion()?.appViewHost}/point/history?default_tab=gain"
        // The URL is inserted as-is, without encoding, as the `url` query parameter.
        val urlRouter = UrlRouter.build("chargespot://appview?url=$urlInfo")
        urlRouter.start(null, null)
    }
}
