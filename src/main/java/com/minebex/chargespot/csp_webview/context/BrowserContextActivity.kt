/*
 * Acts as a pass-through activity for DRouter scheme chargespot and host browser: it opens the url
 * extra and then finishes at once. Type internal opens a Custom Tab with the title-visibility
 * extra set, and falls back to a plain ACTION_VIEW when no activity can take that tab intent. Type
 * external goes straight to ACTION_VIEW, and any other type opens nothing. Every path ends in
 * finish(), including a missing url, a successful launch and a thrown exception.
 */
package com.minebex.chargespot.csp_webview.context

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.didi.drouter.annotation.Router
import f.BaseActivity
import kn.LocaleWrapper
import n8.CustomTabsIntentBuilder

// for DRouter
@Router(scheme = "chargespot", host = "browser")
class BrowserContextActivity : BaseActivity() {
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra("url")
        val type = intent.getStringExtra("type")

        if (url.isNullOrEmpty().not()) {
            try {
                val uri = Uri.parse(url)
                if (type == "internal") {
                    val customTabsIntent = CustomTabsIntentBuilder()
                    customTabsIntent.intent.putExtra(
                        "android.support.customtabs.extra.TITLE_VISIBILITY",
                        1
                    )
                    val customTabs = customTabsIntent.build()

                    val intent = customTabs.intent
                    // The launched browser runs in its own task, which keeps it independent of
                    // this activity as it finishes right after.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        intent.data = uri
                        startActivity(intent, customTabs.startAnimationBundle)
                    } catch (e: ActivityNotFoundException) {
                        // This fallback runs when no activity handles the Custom Tab; if it also
                        // finds none, the outer catch takes the exception.
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                } else if (type == "external") {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                finish()
            }
        } else finish()
    }
}
