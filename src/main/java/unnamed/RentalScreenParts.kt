/*
 * Holds the parts of two screens: a rental detail screen, whose ServiceController fetches one
 * order by its number, and a pass price-change notice driven by PaymentViewModel. The effect
 * classes run as coroutine bodies: RentalDetailEffect hands the activity's "orderNo" extra to
 * load, and PassNoticeEffect starts the notice load, then collects the model's flows to open the
 * dialog, finish the activity or navigate. The Block classes rerun RentalScreens composables with
 * the arguments they captured. The content classes lay out dialog bodies as RentalCard columns of
 * Line rows, which CardDialog shows inside a Dialog.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

/** A flow read as compose state: [rememberState] as a MutableState that follows the flow, [collectState] as State. */
object AnalyticsHolder {
    /**
     * The state is remembered per flow and seeded with flow.value, so the first frame already
     * shows the current value. LaunchedEffect, keyed on the same flow, restarts collection when
     * another flow is passed and stops it when the caller leaves composition. A value written into
     * the returned state lasts only until the next emission overwrites it.
     */
    @JvmStatic fun <T> rememberState(flow: StateFlow<T>, composer: Composer): MutableState<T> = composer.call {
        val state = remember(flow) { mutableStateOf(flow.value) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        state
    }
    @JvmStatic fun <T> collectState(flow: StateFlow<T>, @Suppress("UNUSED_PARAMETER") context: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): State<T> =
        composer.call { flow.collectAsState() }
}

/** The rental detail screen's model: the order ([state]) that /orders/{orderNo} gives. */
class ServiceController : ViewModel() {
    /**
     * Null until a load yields an order; a later failed load never puts null back.
     */
    @JvmField val state = MutableStateFlow<UsageDetail?>(null)

    /**
     * A null order number returns at once without a request. The call runs on Dispatchers.IO. An
     * exception or a null conversion gives null there, and the elvis after withContext then writes
     * back the previous value, so an order already shown stays after a failed reload.
     */
    fun load(orderNo: String?) {
        if (orderNo == null) return
        viewModelScope.launch {
            state.value = withContext(Dispatchers.IO) {
                try {
                    val builder = RequestBuilder()
                    builder.setUrl(ApiContext.baseUrl + "/restful/v1/orders/" + orderNo)
                    builder.method = HttpMethod.GET
                    // Each merged pair with a non-null value becomes a request header; pairs whose
                    // value is null are skipped.
                    HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
                    HttpCall(builder, ApiContext.client()).execute().converter().convert<UsageDetail?>()
                } catch (e: Exception) {
                    null
                }
            } ?: state.value
        }
    }
}

/**
 * The pass price-change screen's effect: an error opens its dialog, an accepted price or the
 * close flag ends the screen, a route request opens that route.
 */
class PassNoticeEffect(
    private val viewModel: PaymentViewModel, @Suppress("UNUSED_PARAMETER") lifecycle: Lifecycle, private val activity: Activity?,
    private val closing: MutableState<Boolean>, private val dialogVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Calls loadNotice first, then launches four collectors in the given scope and returns without
     * suspending; the collectors run until that scope is cancelled. Both finish paths go through
     * activity?.finish(), so with no activity they do nothing.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.loadNotice()
        // A non-null status opens the dialog; a null status does not close it, DismissAction does.
        scope.launch { viewModel.statusFlow.collect { if (it != null) dialogVisible.value = true } }
        scope.launch { viewModel.accepted.collect { if (it) activity?.finish() } }
        // snapshotFlow turns the compose state closing into a flow, so setting it to true from the
        // UI finishes the activity.
        scope.launch { snapshotFlow { closing.value }.collect { if (it) activity?.finish() } }
        scope.launch {
            viewModel.route.collect { route ->
                if (route != null) {
                    // The route is cleared before navigating so the same route is not opened
                    // twice; the null this produces is skipped by the check above.
                    viewModel.route.value = null
                    RouteBuilder.from(route).navigate(activity, null)
                }
            }
        }
        return Unit
    }
}

/** The rental detail screen's effect: loads the order the screen was opened for (extra "orderNo"). */
class RentalDetailEffect(
    private val activity: Activity?, private val viewModel: ServiceController, @Suppress("UNUSED_PARAMETER") lifecycle: Lifecycle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // With no activity or no "orderNo" extra the argument is null and load returns without a
        // request.
        viewModel.load(activity?.intent?.getStringExtra("orderNo"))
        return Unit
    }
}

/** The dialogs' button click (kind 1): closes the dialog. */
class DismissAction(private val dialogVisible: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") loading: MutableState<Boolean>, private val kind: Byte) : (Any?) -> Unit {
    /**
     * The argument is ignored; each click only sets dialogVisible to false and leaves the loading
     * state as it is.
     */
    override fun invoke(index: Any?) { dialogVisible.value = false }
}

/** The restart blocks of RentalScreens' screens (kind 1 the pass notice, 17 the rental detail). */
class RecomposeBlock(private val kind: Byte, private val changed: Int, private val viewModel: Any?) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is set before updateChangedFlags, e.g. changed 6 becomes 7. Kind 1 reruns
     * PaymentScreen; every other kind, 17 included, reruns RentalDetailScreen. viewModel is cast
     * to that screen's model type, so a model of the other type throws ClassCastException.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeStateFlowKt.updateChangedFlags(changed or 1)
        if (kind.toInt() == 1) RentalScreens.PaymentScreen(viewModel as PaymentViewModel?, composer, flags)
        else RentalScreens.RentalDetailScreen(viewModel as ServiceController?, composer, flags)
    }
}

/**
 * Reruns ConfirmDialog the same way; priceText comes before timeText here, while
 * ConfirmDialogContent takes timeText first.
 */
class ConfirmDialogBlock(
    private val modifier: Modifier, private val title: String?, private val priceText: String, private val timeText: String,
    private val details: String?, private val note: String?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = RentalScreens.ConfirmDialog(
        modifier, title, priceText, timeText, details, note, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/**
 * Reruns RentalInfoCard with the captured arguments, so the restarted card still calls the same
 * onDismiss.
 */
class RentalInfoCardBlock(
    private val title: String?, private val feeText: String, private val rentalTime: String, private val subtitle: String?,
    private val regularPrice: AnnotatedString?, private val actionUrl: String?, private val onDismiss: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = RentalScreens.RentalInfoCard(
        title, feeText, rentalTime, subtitle, regularPrice, actionUrl, onDismiss, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/**
 * Modifier order matters: the 24 dp padding comes before the white rounded background, so it is
 * space outside the card, and the 20 dp after it is space inside.
 */
@androidx.compose.runtime.Composable
private fun RentalCard(modifier: Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
    Column(modifier.fillMaxWidth().padding(24.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally) { content() }

@androidx.compose.runtime.Composable
private fun Line(text: String?, size: Int = 14, bold: Boolean = false) {
    // A null text emits nothing, so optional rows drop out; size is in sp, 14 by default.
    if (text != null) Text(text, Modifier.padding(top = 8.dp), color = Color(0xFF333333), fontSize = size.sp,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
}

/** The free-rental confirm dialog's body: title, fee, time, the detail lines and the note. */
class ConfirmDialogContent(
    private val modifier: Modifier, private val title: String?, private val timeText: String, private val priceText: String,
    private val details: String?, private val note: String?, @Suppress("UNUSED_PARAMETER") loading: MutableState<Boolean>,
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * align needs the BoxScope receiver, hence with(scope); it centers the card in the enclosing
     * box.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composer.call {
        RentalCard(with(scope) { modifier.align(Alignment.Center) }) {
            Line(title, 18, true)
            Line(priceText)
            Line(timeText)
            Line(details)
            Line(note, 12)
        }
    }
}

/** The rental info card's body: title, subtitle, time, fee, the struck regular price and an OK button. */
class RentalInfoContent(
    private val title: String?, private val rentalTime: String, private val feeText: String, private val regularPrice: AnnotatedString?,
    private val subtitle: String?, @Suppress("UNUSED_PARAMETER") actionUrl: String?, private val onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") inspection: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * Rows are drawn as title, subtitle, time, fee, though the constructor takes time and fee
     * before subtitle.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        RentalCard(Modifier) {
            Line(title, 18, true)
            Line(subtitle)
            Line(rentalTime)
            Line(feeText)
            // Drawn as an AnnotatedString so spans the caller pushed, such as
            // TextDecorations.lineThrough, are kept; null leaves the row out.
            if (regularPrice != null) Text(regularPrice, Modifier.padding(top = 8.dp), color = Color(0xFF999999), fontSize = 12.sp)
            // The label comes from R.string.ok; tapping it calls onDismiss.
            Text(stringResource(R.string.ok), Modifier.padding(top = 16.dp).clickable(onClick = onDismiss), color = Color(0xFF32C5FF),
                fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A dialog holding [content]; it closes through [onDismiss]. */
object CardDialog {
    /**
     * Dialog calls onDismiss when it asks to be dismissed, for example on back press; content runs
     * with currentComposer and changed 0.
     */
    @JvmStatic fun show(
        onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") p1: Any?, @Suppress("UNUSED_PARAMETER") p2: Any?,
        content: Function2<Composer, Int, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call { Dialog(onDismiss) { content.invoke(currentComposer, 0) } }
}

/** AnnotatedString.Builder under the callers' names. */
class AnnotatedTextBuilder {
    private val builder = AnnotatedString.Builder()
    /**
     * text.toString() turns null into the text "null", which then appears in the string.
     */
    fun append(text: String?) = builder.append(text.toString())
    fun appendCharSequence(text: CharSequence?) = builder.append(text.toString())
    /**
     * Returns the index that pop needs; pop(index) ends that style and every style pushed after
     * it.
     */
    fun pushStyle(style: SpanStyle): Int = builder.pushStyle(style)
    fun pop(index: Int) = builder.pop(index)
    fun toText(): AnnotatedString = builder.toAnnotatedString()
}

object TextDecorations {
    /** A struck-through span. */
    @JvmField val lineThrough = SpanStyle(textDecoration = TextDecoration.LineThrough)
}

/**
 * No separator, and a null becomes "null": join("a", null, "b") gives "anullb".
 */
object TextJoiner {
    /** The lines one after another. */
    @JvmStatic fun join(vararg lines: String?): String = lines.joinToString("") { it.toString() }
}

/** PassNoticePopUpActivity's page: RentalScreens' pass price-change notice with its own view model. */
object PassNoticePopUpScreen {
    /**
     * PaymentScreen gets a null model and changed flags 0; the int argument is ignored.
     */
    @JvmField
    val content: Function2<Composer, Int, Unit> = { composer, _ -> RentalScreens.PaymentScreen(null, composer, 0) }
}
