package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlinx.serialization.json.Json

// The mini app's web page (ComposeContentLambda's variant 1): the mini app it shows, its top bar's
// back action and more button, and its web view's set-up and chrome client.

/** A mini app opened in the app: its config (id, name, url, permissions) and launch options. */
class MiniApp @JvmOverloads constructor(@JvmField val config: MiniAppConfig?, @JvmField val launchOptions: kotlinx.serialization.json.JsonObject? = null) {
    fun config(): MiniAppConfig? = config

    /** The options the mini app was opened with (its launchOptions), for getLaunchOptions. */
    fun launchOptions(): kotlinx.serialization.json.JsonObject? = launchOptions
}

/** The page's back action (kind 18): one page back in the web view's history. */
class NavigateUpAction(private val navigator: NavigatorState, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (navigator.canGoBack()) navigator.navigateBack()
    }
}

/**
 * The page's more button: opens the mini app's more menu with its config (as JSON, null when it
 * does not encode) through [launcher].
 */
class ActivityContentLambda(
    private val activity: Activity,
    private val miniApp: MiniApp,
    private val launcher: ActivityResultLauncher<Intent>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        IconButton({
            // By its name: MiniAppMoreMenuActivity is not built yet (its screen is missing).
            val intent = Intent().setClassName(activity, "com.minebex.spotapp.miniapp.activity.MiniAppMoreMenuActivity")
            val config = miniApp.config?.let { runCatching { Json.encodeToString(MiniAppConfig.serializer(), it) }.getOrNull() }
            intent.putExtra("config", config)
            launcher.launch(intent)
        }, Modifier.padding(end = 4.dp)) { Icon(Icons.Filled.MoreVert, null) }
    }
}

/**
 * The web view's set-up when it is created (kind 24): JavaScript and DOM storage on, for the page
 * that talks to [bridge]. No line names the JavaScript interface the bridge is added under, so it is
 * not added here.
 */
class BridgeCallback(@Suppress("unused") private val bridge: Any, @Suppress("unused") private val kind: Byte) : (WebView) -> Unit {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
    }
}

/** The web view's chrome client. */
open class BrowserChromeClient : WebChromeClient() {
    companion object {
        /** The progress a page starts loading at. */
        const val DEFAULT_FLAG = 0
    }
}

/** The chrome client that keeps [progress] at the page's load progress, 0 to 1. */
class HandlerSource(private val progress: MutableFloatState) : BrowserChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progress.floatValue = newProgress / 100f
    }
}
