package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minebex.chargespot.feature.webview.activity.WebViewActivity
import java.net.URLDecoder

/**
 * The compiled content lambda of the web view activities, chosen by kind. Kind 20 is the in-app web
 * page over a [WebViewActivity]: its top bar (the activity's whiteColor behind, blackColor in
 * front, the page's title), the load progress, and the web view on the activity's "url" extra.
 */
class WebViewContent(private val activity: WebViewActivity, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 20.toByte()) composer.call { WebViewPage(activity) }
    }
}

/** The web page of [activity] (WebViewContent's kind 20). */
@Composable
private fun WebViewPage(activity: WebViewActivity) {
    val url = remember {
        activity.intent?.getStringExtra("url")?.let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) }
    }
    val navigator = remember { NavigatorState() }
    val webViewState = remember(url) { WebViewState(WebPageConfig(url)) }
    val title: MutableState<Any?> = remember { mutableStateOf("") }
    val client = remember { TitleTrackingWebViewClient(title) }
    val background = (activity.whiteColor.value as Color2).value
    val front = (activity.blackColor.value as Color2).toColor()
    Column(Modifier.fillMaxSize()) {
        CompositionLocalProvider(LocalContentColor provides front) {
            ScaffoldUi.TopBarScaffold(
                Modifier, title.value as String, background, null, null, null, false, false,
                NavigatorClickLambda(navigator, activity, 0), null, currentComposer, 0, 512,
            )
        }
        if (webViewState.getCurrentState() is LoadingProgress) {
            LinearProgressIndicator(Modifier.fillMaxWidth().height(2.dp), color = front)
        }
        WebViewContainer.show(
            webViewState, Modifier.weight(1f), true, navigator, ScaffoldClickLambda(activity, 3),
            ActivityActionFunction.LAUNCH, client, null, currentComposer, 0, 0,
        )
    }
}
