/*
 * Opens a URL passed in the extras, then closes itself. An empty or missing url finishes at once.
 * Type "internal" launches a custom tab with its title shown and falls back to a plain ACTION_VIEW
 * intent when no activity handles the tab. Type "external" sends the ACTION_VIEW intent directly.
 * Any other type, and any exception, still ends in finish through the finally block.
 */
package com.minebex.chargespot.feature.webview.context

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.CustomTabsBuilder
import unnamed.wrapLocale

class BrowserContextActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra("url")
        val type = intent.getStringExtra("type")

        if (url.isNullOrEmpty()) {
            finish()
        } else {
            try {
                val uri = Uri.parse(url)

                when (type) {
                    "internal" -> {
                        // The custom tabs TITLE_VISIBILITY extra set to 1 asks the tab to show the
                        // page title in its toolbar.
                        val tab = CustomTabsBuilder().also {
                            (it.intent as Intent).putExtra(
                                "android.support.customtabs.extra.TITLE_VISIBILITY",
                                1
                            )
                        }
                        val node = tab.build()
                        val intent_ = node.primary as Intent

                        // NEW_TASK is added to both launch intents, since this activity finishes
                        // right after starting them.
                        intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        try {
                            intent_.data = uri
                            startActivity(intent_, node.secondary as Bundle?)
                        } catch (_: ActivityNotFoundException) {
                            val intent2 = Intent(Intent.ACTION_VIEW, uri)
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent2)
                        }
                    }

                    "external" -> {
                        val intent_ = Intent(Intent.ACTION_VIEW, uri)
                        intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent_)
                    }
                }
            } catch (e: Exception) {
                // Parse and launch failures are only logged, and the activity still closes.
                e.printStackTrace()
            } finally {
                this.finish()
            }
        }
    }
}
