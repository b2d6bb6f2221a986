@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

// The pass join screen's own parts (PassScreensKt.PassScreen) and the restart blocks of the
// composables in PassScreensKt.

/** What the pass join screen shows: the pass's [name] (the joined banner's text) and its plan [detail]. */
data class PassJoinState(@JvmField val name: String? = null, @JvmField val detail: ProductInfo? = null)

/**
 * The pass join screen's view model: [state] is the plan (GET /restful/v1/subscription/detail),
 * [errors] the last join's error and [joined] turns true once the join (POST /restful/v1/subscription)
 * went through.
 */
class PassJoinViewModel : ViewModel() {
    @JvmField val state = MutableStateFlow(PassJoinState())
    @JvmField val errors = MutableStateFlow<ApiError?>(null)
    @JvmField val joined = MutableStateFlow(false)

    fun load() {
        viewModelScope.launch {
            val result = fetchModel<ProductInfo>("/restful/v1/subscription/detail")
            if (result.error == null) state.value = PassJoinState(result.data?.title, result.data)
        }
    }

    /** Joins the pass; [confirmed] says the user accepted the warning the server gave (the U22 benefit ends). */
    fun join(confirmed: Boolean) {
        viewModelScope.launch {
            errors.value = null
            val result = fetchModel<JsonObject>("/restful/v1/subscription", if (confirmed) mapOf("confirmed" to true) else emptyMap())
            if (result.error == null) joined.value = true else errors.value = result.error
        }
    }
}

/**
 * The pass join screen's effect: loads the plan, shows the error dialog ([showDialog]) for each
 * join error while the screen is started, and once joined finishes the screen with RESULT_OK.
 */
class PassJoinEffect(
    private val viewModel: PassJoinViewModel, private val lifecycle: Lifecycle, private val activity: Activity?,
    private val showDialog: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.load()
        scope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.errors.filterNotNull().collect { showDialog.value = true } }
                viewModel.joined.collect { joined ->
                    if (joined) {
                        activity?.setResult(Activity.RESULT_OK, Intent())
                        activity?.finish()
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * The pass join screen's ConstraintLayout content: the bar (back, the pass's name), the plan card
 * and the register button, which joins.
 */
class PassScreenLambda(
    private val contentTracker: MutableState<Any?>, private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit,
    private val topInset: Float, private val activity: Activity?, private val state: PassJoinState?, private val viewModel: PassJoinViewModel?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        constraintContent(composer, changed, contentTracker, scope, onHelpersChanged) { PassJoinContent(scope, topInset, activity, state, viewModel) }
}

/**
 * An inlined ConstraintLayout's content step: marks the content read, lays out [content] in a reset
 * [scope] and reports a change of its helpers ([onHelpersChanged]).
 */
private fun constraintContent(
    composer: Composer, changed: Int, contentTracker: MutableState<Any?>, scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
    contentTracker.value = Unit
    val helpers = scope.helpersHashCode
    scope.reset()
    composer.call(content)
    if (scope.helpersHashCode != helpers) composer.call { SideEffect(onHelpersChanged) }
}

@Composable
private fun PassJoinContent(scope: ConstraintLayoutScope, topInset: Float, activity: Activity?, state: PassJoinState?, viewModel: PassJoinViewModel?) = with(scope) {
    val (bar, card, button) = createRefs()
    Box(Modifier.fillMaxWidth().padding(top = topInset.dp).height(48.dp).constrainAs(bar) { top.linkTo(parent.top) }) {
        Image(
            painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
            Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp).clickable { activity?.finish() },
        )
        Text(state?.name.orEmpty(), Modifier.align(Alignment.Center), Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).constrainAs(card) {
            top.linkTo(bar.bottom, 16.dp)
            bottom.linkTo(button.top, 16.dp)
            height = Dimension.fillToConstraints
        },
    ) {
        PassScreensKt.PassCard(Modifier.padding(horizontal = 16.dp).fillMaxWidth(), state?.detail, currentComposer, 0)
    }
    Box(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(50.dp)
            .background(Color.White, RoundedCornerShape(25.dp))
            .clickable { viewModel?.join(false) }
            .constrainAs(button) { bottom.linkTo(parent.bottom, 24.dp) },
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(R.string.register), color = Color(0xFF3385FF), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The confirm sheet's content (ComposeContentLambda2's kind 1 drawn as a plain composable): the
 * pass coupon picture, the [message] and a gradient bar with Cancel ([onCancel]) and OK ([onConfirm]).
 */
class PassConfirmContent(private val message: String?, private val onCancel: () -> Unit, private val onConfirm: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.call { PassConfirm(message, onCancel, onConfirm) }
    }
}

@Composable
private fun PassConfirm(message: String?, onCancel: () -> Unit, onConfirm: () -> Unit) {
    Column(Modifier.width(304.dp).clip(RoundedCornerShape(12.dp)).background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(24.dp))
        Image(painterResource(R.mipmap.image_pass_coupon_redeem), null)
        Spacer(Modifier.height(20.dp))
        if (message != null) {
            Text(message, Modifier.padding(horizontal = 16.dp), Color(0xFF333333), fontSize = 16.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(20.dp))
        }
        Row(
            Modifier.fillMaxWidth().height(64.dp)
                .background(Brush.horizontalGradient(listOf(Color(0xFF32C5FF), Color(0xFF75E2F0))), RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)),
            Arrangement.Start, Alignment.Top,
        ) {
            Box(Modifier.weight(1f).fillMaxHeight().clickable(onClick = onCancel), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.cancel), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.W600)
            }
            Box(Modifier.width(1.dp).fillMaxHeight().background(Color.White))
            Box(Modifier.weight(1f).fillMaxHeight().clickable(onClick = onConfirm), contentAlignment = Alignment.Center) {
                Text("OK", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.W600)
            }
        }
    }
}

/** The joined banner, shown while [visible]: the pass's [name] and OK, which reports true; dismissing it reports false. */
object StatusBanner {
    @JvmStatic fun show(
        visible: Boolean, name: String?, onResult: Function1<Boolean, Any?>, @Suppress("UNUSED_PARAMETER") p3: Any?, @Suppress("UNUSED_PARAMETER") p4: Any?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        if (visible) AlertDialog(
            { onResult.invoke(false) },
            { TextButton({ onResult.invoke(true) }) { Text("OK") } },
            text = { Text(name.orEmpty()) },
        )
    }
}

/** The joined banner's result (kind 6): true finishes the screen with RESULT_OK, false only hides the banner. */
class BannerResult(private val activity: Activity?, private val showBanner: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (ok) {
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        } else {
            showBanner.value = false
        }
    }
}

/** Hides the first dialog, then shows the second (kind 10: the confirm dialog gives way to the joined banner). */
class DialogSwap(private val hidden: MutableState<Boolean>, private val shown: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        hidden.value = false
        shown.value = true
    }
}

/**
 * The pass join screen's dialog buttons: kind 27 pays (opens the unpaid bills), 28 and 29 close;
 * each closes the dialog.
 */
class ButtonHandler(private val showDialog: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        if (kind.toInt() == 27) RouteBuilder.from("chargespot://wallet_unpaid_bill").navigate(null, null)
    }
}

/** A one-button dialog's button (kind 19): it closes the dialog. */
class DismissHandler(private val showDialog: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        showDialog.value = false
    }
}

/** The U22 warning's buttons (kind 21): 1 joins anyway; either closes the dialog. */
class ReminderHandler(private val viewModel: PassJoinViewModel?, private val showDialog: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        showDialog.value = false
        if (index == 1) viewModel?.join(true)
    }
}

// The restart blocks: each composes its function again with the same arguments.

class PurchaseSheetUpdate(
    private val modifier: Modifier, private val coupon: StoreCoupon, private val onClick: () -> Unit, private val flags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        PassScreensKt.PurchaseSheet(modifier, coupon, onClick, composer, ComposeStateFlowKt.updateChangedFlags(flags or 1))
}

class PassCardUpdate(private val modifier: Modifier, private val detail: ProductInfo?, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = PassScreensKt.PassCard(modifier, detail, composer, ComposeStateFlowKt.updateChangedFlags(flags or 1))
}

class BenefitRowUpdate(
    @Suppress("UNUSED_PARAMETER") kind: Byte, private val flags: Int, private val modifier: Modifier, private val type: RentalType?, private val text: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = PassScreensKt.BenefitRow(modifier, type, text, composer, ComposeStateFlowKt.updateChangedFlags(flags or 1))
}

class ConfirmDialogUpdate(
    private val message: String?, private val visible: Boolean, private val onConfirm: () -> Unit, private val onDismiss: () -> Unit,
    private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        PassScreensKt.ConfirmDialog(message, visible, onConfirm, onDismiss, composer, ComposeStateFlowKt.updateChangedFlags(flags or 1))
}

class PassScreenUpdate(
    private val viewModel: PassJoinViewModel?, private val state: PassJoinState?, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = PassScreensKt.PassScreen(viewModel, state, composer, ComposeStateFlowKt.updateChangedFlags(flags or 1))
}

