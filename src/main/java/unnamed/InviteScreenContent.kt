/*
 * Builds the invite page. InviteViewModel fetches the member's share data once, when it is
 * created, and publishes it in a state flow. InviteScreen collects that flow and passes it to
 * PageContentLambda inside PageLayout, together with the activity, the clipboard, the bottom inset
 * and a details flag. PageLayout remembers the ConstraintLayout machinery (measurer, scope,
 * constraint set and a change tracker) and renders the page's body through MultiMeasureLayout. The
 * details flag is shared by the page body and the dialog below it: the dialog shows while the flag
 * is true and closes by setting it to false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdenia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/** Loads the member's invitation (GET /restful/v1/member/share); [info] stays null until it came. */
class InviteViewModel : ViewModel() {
    /**
     * Holds null until a response decodes. A failed request or an undecodable body leaves it null,
     * because the init block runs only once per view model.
     */
    @JvmField val info = MutableStateFlow<InviteInfo?>(null)

    init {
        viewModelScope.launch {
            // When the request yields null, the coroutine ends and info keeps its null.
            val body = DepositRequests.get("/restful/v1/member/share") ?: return@launch
            // runCatching turns a decoding exception into null, so a malformed body never reaches
            // the screen as an error.
            info.value = runCatching { lenient.decodeFromJsonElement(InviteInfo.serializer(), body) }.getOrNull()
        }
    }

    private companion object {
        /**
         * ignoreUnknownKeys lets extra server fields through, and isLenient accepts loosely
         * formatted JSON.
         */
        val lenient = Json { ignoreUnknownKeys = true; isLenient = true }
    }
}

/**
 * The invite page (chargespot://invite): PageContentLambda's invite page (kind 0) in a
 * ConstraintLayout over the app's blue, with the member's invitation; "view details" opens the
 * invitation's details.
 */
object InviteScreenContent : (Composer, Int) -> Unit {
    /**
     * Lets callers that hold a (Composer, Int) function compose the screen; the changed argument
     * is not consulted.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.call { InviteScreen() }
}

@Composable
private fun InviteScreen() {
    val context = LocalContext.current
    // The screen must be hosted in an Activity, or this cast throws ClassCastException.
    val activity = context as Activity
    val clipboard = LocalClipboardManager.current
    // viewModel() returns the owner's instance, so recompositions and configuration changes reuse
    // it and do not fetch again.
    val model: InviteViewModel = viewModel()
    val info by model.info.collectAsState()
    // The flag is typed Any? and tested with == true, so only a Boolean true opens the dialog.
    val details = remember { mutableStateOf<Any?>(false) }
    // This is the navigation bar's bottom inset as a plain float in dp. Example: a 48.dp inset
    // gives 48f.
    val bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
    // The content lambda receives PageLayout's remembered tracker, scope and helper callback, and
    // must return the body that the layout composes.
    PageLayout(Modifier.fillMaxSize().background(Color(0xFF3478FF))) { tracker, scope, onHelpersChanged ->
        PageContentLambda(
            tracker, scope, onHelpersChanged, activity, bottom, info, context, clipboard, details, info?.shareContent() ?: ShareContent(null, null, null, null),
        )
    }
    // Both the dismiss action and the confirm button write false, which hides the dialog on the
    // next recomposition.
    if (details.value == true) {
        AlertDialog(
            onDismissRequest = { details.value = false },
            confirmButton = { TextButton({ details.value = false }) { Text(stringResource(R.string.confirm)) } },
            title = { Text(stringResource(R.string.view_details)) },
            text = { Text(info?.details.orEmpty()) },
        )
    }
}

/**
 * ConstraintLayout as its inline body builds it, with [content] (a page's compiled content, given
 * the content tracker, the scope and the helpers' change callback) as the layout's content.
 */
@Composable
private fun PageLayout(modifier: Modifier, content: (MutableState<Any?>, ConstraintLayoutScope, () -> Unit) -> Function2<Any?, Any?, Any?>) {
    val density = LocalDensity.current
    // Remembered without a key, so the measurer keeps the density of the first composition.
    val measurer = remember { Measurer(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequested = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    // neverEqualPolicy makes every write count as a change, even writing Unit again, so readers of
    // the tracker are always invalidated.
    val tracker = remember { mutableStateOf<Any?>(Unit, neverEqualPolicy()) }
    // Keyed on measurer, which is itself remembered once, so in practice the policy and the
    // semantics object are built once per composition.
    val policy = remember(measurer) { ModifierLambdaFactory(tracker, measurer, constraintSet, remeasureRequested, 13) }
    val onHelpersChanged = remember { ClickLambdaFactory(remeasureRequested, constraintSet, 13) }
    val semantics = remember(measurer) { ChangeLambdaFactory(measurer, 13) }
    // The content is called again on every recomposition of PageLayout, and its result becomes the
    // layout's content.
    val body = content(tracker, scope, onHelpersChanged)
    // semantics(false, …) keeps the layout's descendants as separate semantics nodes rather than
    // merging them.
    MultiMeasureLayout(modifier.semantics(false, semantics), { body(currentComposer, 0) }, policy)
}
