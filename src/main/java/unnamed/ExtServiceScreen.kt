package unnamed

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.evdenia.app.R
import kotlinx.coroutines.launch

/** The partner services page (chargespot://extservice) as ExtServiceActivity shows it. */
val ExtServiceScreenContent: @Composable () -> Unit = { ExtServiceScreen() }

/**
 * The partner services that the account can be linked to, as the partnership page of
 * PaymentRegistrationContent lays it out: the title bar and one panel (renderAccountPanel) for each
 * service of /restful/v1/partnerships. The list is fetched again whenever the page shows, so a
 * linking done on another page shows when the member comes back.
 */
@Composable
fun ExtServiceScreen() {
    val activity = LocalContext.current as? Activity
    val scope = rememberCoroutineScope()
    var shown by remember { mutableIntStateOf(0) }
    LifecycleResumeEffect(Unit) {
        shown++
        onPauseOrDispose { }
    }
    val partnerships by produceState<List<Partnership>?>(null, shown) {
        fetchModel<List<Partnership>>("/restful/v1/partnerships").data?.let { value = it }
    }
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding()) {
        BackTopBar(stringResource(R.string.partnership_linkage))
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            for (partnership in partnerships.orEmpty()) {
                renderAccountPanel(
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).widthIn(max = 640.dp),
                    partnership,
                    { linkPartnership(activity, partnership) },
                    { agreed ->
                        scope.launch {
                            // The agreement to be charged through the service (its auto-connect).
                            val done = fetchModel<kotlinx.serialization.json.JsonObject>(
                                "/restful/v1/member/partnerships/" + partnership.type, mapOf("hasAgreeDeduct" to agreed),
                            )
                            if (done.error == null) shown++
                        }
                    },
                    currentComposer, 0,
                )
            }
        }
    }
}

/**
 * What tapping a service's panel does (ActionRunner's partnership branch): an unlinked T-Point or
 * Odakyu account opens its binding page at the service's bindUrl; ShareSPOT always opens its page.
 * A linked T-Point or Odakyu account is for unlinking, which ActionRunner leaves to a confirmation
 * that this page does not have yet.
 */
private fun linkPartnership(activity: Activity?, partnership: Partnership) {
    when (partnership.type) {
        "odakyu" -> if (!partnership.isLinked) {
            RouteBuilder.of("chargespot://odakyu_one_web").withParam("bindUrl", partnership.url).navigate(activity, null)
        }
        "tpoint" -> if (!partnership.isLinked) {
            RouteBuilder.of("chargespot://v_point_web").withParam("bindUrl", Uri.encode(partnership.url)).navigate(activity, null)
        }
        "ssp" -> RouteBuilder.of("chargespot://appview").withParam("url", Uri.encode(partnership.url)).navigate(activity, null)
    }
}
