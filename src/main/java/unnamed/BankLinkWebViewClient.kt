/*
 * Handles navigation in a WebView. Each finished page's title goes to titleState, Play Store links
 * and four bank-app URL schemes are handed to outside apps, and every other URL loads in the
 * WebView. If a bank scheme's app is missing, the activity finishes with RESULT_CANCELED and a
 * message instead.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView

class BankLinkWebViewClient(
    private val titleState: ax6,
    private val activity: Activity?
) : WebViewStateClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // A page without a title publishes an empty string, never null.
        val name = view.title.orEmpty()
        titleState.setValue(name)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val uri = request?.url ?: return false
        // Play Store links open outside and close the activity. A failed launch is caught by
        // runCatching, but true is still returned, so the WebView never loads the link.
        if (uri.host == "play.google.com") {
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                AppContextUtils.appContext().startActivity(intent)
                activity?.finish()
            }
            return true
        }

        if (uri.scheme !in listOf("scbeasy", "bualuangmbankingapp", "krungsri-kma", "ktbnext")) return false

        val packageName = when (uri.scheme) {
            "scbeasy" -> "com.scb.phone"
            "krungsri-kma" -> "com.krungsri.kma"
            "ktbnext" -> "ktbcs.netbank"
            "bualuangmbankingapp" -> "com.bbl.mobilebanking"
            else -> null
        }

        val hasApp = runCatching {
            if (packageName == null) return@runCatching false
            // getPackageInfo throws when the package is not installed, so runCatching turns that
            // case into false.
            AppContextUtils.appContext().packageManager.getPackageInfo(packageName, 0)
            true
        }.getOrDefault(false)

        if (hasApp) {
            runCatching {
                AppContextUtils.appContext().startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        } else {
            activity?.setResult(
                Activity.RESULT_CANCELED,
                Intent().apply {
                    putExtra("result", false)
                    putExtra("msg", "Please install the bank app first")
                })
            activity?.finish()
        }
        // Every bank scheme ends here with true, so the WebView never tries to load these
        // custom-scheme URLs itself.
        return true
    }
}
