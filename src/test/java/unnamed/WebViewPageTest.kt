/*
 * Launches the web view activity with a percent-encoded url extra and checks that the WebView was
 * asked to load the decoded address.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.minebex.chargespot.feature.webview.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewPageTest {
    /**
     * Searches depth-first and returns the first WebView found, or null when the view tree has
     * none.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    @Test
    fun webPageLoadsTheDecodedUrlOfTheRoute() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", "http%3A%2F%2Flocalhost%2Fhelp%3Fissue%3Dcharge")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<ViewGroup>(android.R.id.content)!!.webView()!!

        // ShadowWebView records the last URL passed to loadUrl, so the activity must decode the
        // extra before loading it.
        assertEquals("http://localhost/help?issue=charge", shadowOf(webView).lastLoadedUrl)
    }
}
