package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The reward-ads landing screen's own parts (SceneryScreenKt.SceneryScreen, hosted by
// AdvertisementLandingActivity): its view model, state, effect, dialog and clicks.

/** What the landing shows: the member's reward-ad entries, null until they are loaded. */
data class RewardAdsState(@JvmField val status: RewardAdsStatus? = null)

/** The landing's view model: [uiState] holds the entries (GET /restful/v1/member/reward-ads/check). */
class AppViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(RewardAdsState())

    fun load() {
        viewModelScope.launch {
            val result = fetchModel<RewardAdsStatus>("/restful/v1/member/reward-ads/check")
            if (result.error == null) uiState.value = RewardAdsState(result.data)
        }
    }
}

/**
 * The landing's effect (kind 0): loads the entries when the landing opens. Kind 11 is the return
 * dialog's start (RentalTimeViews.ReturnDialogHost): the message its activity was opened with
 * ("message") goes into [text] and, when there is one, shows in the dialog's [snackbar].
 */
class ActionCoroutine3 private constructor(
    private val viewModel: AppViewModel?, private val activity: Activity?, private val snackbar: SnackbarHostState?,
    private val text: MutableState<String>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    constructor(
        @Suppress("UNUSED_PARAMETER") scenery: String?, viewModel: AppViewModel, @Suppress("UNUSED_PARAMETER") showDialog: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte,
    ) : this(viewModel, null, null, null)

    constructor(
        activity: Activity?, snackbar: SnackbarHostState, text: MutableState<String>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Byte,
    ) : this(null, activity, snackbar, text)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel?.load()
        val message = activity?.intent?.getStringExtra("message").orEmpty()
        text?.value = message
        if (message.isNotEmpty()) scope.launch { snackbar?.showSnackbar(message) }
        return Unit
    }
}

/** The remembered how-to-earn flag's first value (kind 14): hidden. */
class DefaultValueLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

/** The how-to-earn dialog's flag: kind 1 closes the dialog, kind 2 (the banner's how-to-earn) opens it. */
class DialogToggleLambda(private val showDialog: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        showDialog.value = kind.toInt() == 2
    }
}

/** Watching an ad (kind 1 from the how-to-earn dialog, 2 from the banner): opens the ad page (chargespot://ads) for the scenery. */
class ActivityActionLambda(private val activity: Activity?, private val scenery: String?, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        RouteBuilder.from("chargespot://ads").withParam("scenery", scenery).navigate(activity, null)
    }
}

/** The how-to-earn dialog: watching ads earns points; confirm watches one. */
object ConfirmDialogKt {
    @JvmStatic fun ConfirmDialog(onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        AlertDialog(
            { onDismiss.invoke() },
            { TextButton({ onConfirm.invoke() }) { Text(stringResource(R.string.watch_ads), color = Color(0xFF3385FF), fontSize = 16.sp) } },
            dismissButton = { TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.close), color = Color(0xFF999999), fontSize = 16.sp) } },
            title = { Text(stringResource(R.string.how_to_earn)) },
            text = { Text(stringResource(R.string.ad_entry_tips_available)) },
        )
    }
}

/** The landing screen's restart block: composes SceneryScreen again with the same view model. */
class SceneryScreenUpdate(private val flags: Int, private val viewModel: AppViewModel?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        SceneryScreenKt.SceneryScreen(viewModel, composer, ComposeStateFlowKt.updateChangedFlags(flags or 1))
}

/** AdvertisementLandingActivity's content: the landing screen with its own view model. */
object LandingContent {
    @JvmField val content: Function2<Composer, Int, Unit> = { composer, _ -> SceneryScreenKt.SceneryScreen(null, composer, 0) }
}

/**
 * The forced-logout dialog (ForceLogoutAlertDialogActivity's content, LambdaDispatch's kind 2 drawn
 * as a plain composable): "account expired, please log in again" with one OK, which
 * [UrlButtonHandler] answers with the activity's "url" extra.
 */
class ForceLogoutContent(private val activity: Activity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        val url = activity.intent.getStringExtra("url")
        composer.call {
            Box(Modifier.fillMaxSize()) {
                val buttons = remember { listOf(DialogButton("OK", Color(0xFF3385FF).value.toLong(), FontWeight.Bold, ButtonStyle.Default)) }
                val onButton = remember(url) { UrlButtonHandler(url, 0) }
                MiscUtils.ContentSection(
                    Modifier.padding(horizontal = 16.dp), stringResource(R.string.account_expired), stringResource(R.string.please_log_in_again),
                    null, null, null, true, buttons, null, null, null, null, onButton, null, currentComposer, 0, 0, 0,
                )
            }
        }
    }
}

/** The forced-logout dialog's OK (kind 0): opens [url], or the login page when there is none. */
class UrlButtonHandler(private val url: String?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        RouteBuilder.from(url ?: "chargespot://login").navigate(null, null)
    }
}
