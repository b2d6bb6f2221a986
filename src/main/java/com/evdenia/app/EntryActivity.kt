/*
 * Dispatches an incoming link intent. When this activity is the task root, it first starts
 * MainActivity. It then finishes at once if the intent has no data, opens the login route for
 * signed-out users, and sends links using the app's own scheme through Router. Other links go to
 * DeepLinkTask in a coroutine, but only when EdgeToEdgeHelper extracts a target from them.
 */
package com.evdenia.app

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.minebex.chargespot.csp_component.account.AccountStore
import da.DeepLinkTask
import f.BaseActivity
import ga.Router
import kotlinx.coroutines.launch
import yc.EdgeToEdgeHelper

/**
 * @Description
 * 作为 Deeplink-Entry
 */
class EntryActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) {
            // The same intent object is reused, so MainActivity receives the original link data as
            // well.
            intent.setClass(this, MainActivity::class.java)
            startActivity(intent)
        }
        val data = intent.data
        if (data == null) {
            finish()
            return
        }
        if (!AccountStore.isLogin()) {
            Router.build("chargespot://login").open(null, null)
            return
        }

        val deeplink = data.toString()
        if (deeplink.startsWith("chargespot://")) {
            Router.build(deeplink).open(null, null)
            return
        } else {
            // When extractTarget returns null, nothing is launched and the activity simply
            // finishes.
            EdgeToEdgeHelper.extractTarget(deeplink)?.let {
                lifecycleScope.launch {
                    DeepLinkTask(it)
                }
            }
        }
        finish()
    }

}
