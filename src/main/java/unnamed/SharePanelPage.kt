package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

/** The share panel (spotapp://sharepanel) as SharePanelActivity shows it. */
object SharePanelScreen {
    @JvmField val screen: @Composable () -> Unit = { SharePanelPage() }
}

/**
 * Shares what the intent carries ("title", "url", "desc", "image", as the mini app's share module
 * sends them) on the share page (SettingsContentLambda's share screen): "Share to friends", a
 * button per app, and the card below that opens the system's share sheet.
 */
@Composable
private fun SharePanelPage() {
    val activity = LocalContext.current as Activity
    val content = remember {
        val intent = activity.intent
        ShareContent(intent?.getStringExtra("title"), intent?.getStringExtra("url"), intent?.getStringExtra("desc"), intent?.getStringExtra("image"))
    }
    val systemShare: MutableState<Any?> = remember { mutableStateOf(false) }
    LaunchedEffect(systemShare.value) {
        if (systemShare.value == true) {
            systemShare.value = false
            ShareUtil.share(activity, ShareTarget.System, content)
        }
    }
    val bottom = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp().value }
    CompiledConstraintLayout(Modifier.fillMaxSize().background(Color.White), 1200550679) { tracker, scope, onHelpersChanged ->
        SettingsContentLambda(tracker, scope, onHelpersChanged, bottom, content, systemShare, 3)
    }
}
