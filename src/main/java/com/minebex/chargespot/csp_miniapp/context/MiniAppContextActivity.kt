/*
 * Handles the chargespot miniapp route. onCreate copies the appId and launchOptions extras into
 * public properties, then calls openMiniApp with this activity inside lifecycleScope.
 */
package com.minebex.chargespot.csp_miniapp.context

import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import base.BaseActivity
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch

@Router(scheme = "chargespot", host = "miniapp")
class MiniAppContextActivity : BaseActivity() {

    var appId: String = ""
    var launchOptions: String? = null

    /**
     * The callback is empty, so any result delivered here is dropped.
     */
    val resultLauncher = registerForActivityResult(
        v0_2(3)
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing appId becomes an empty string, while launchOptions stays null.
        appId = intent.getStringExtra("appId") ?: ""
        launchOptions = intent.getStringExtra("launchOptions")

        lifecycleScope.launch {
            openMiniApp(this@MiniAppContextActivity)
        }
    }
}
