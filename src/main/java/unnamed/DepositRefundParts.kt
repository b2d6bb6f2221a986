package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.Continuation
import kotlin.math.abs

// The deposit page's host (DepositRefundUi.DepositRefundScreen): its refund dialog and notice, its
// effect, its launcher's callback and its restart block.

/** The refund dialog's figures: the refund's [message], the [balance] and its [currency], the amount refundable. */
class DepositState(
    @JvmField val message: String?, @JvmField val balance: String?, @JvmField val currency: String?,
    @JvmField val refundableAmount: String?,
) {
    companion object {
        /** The figures of [page]'s refund: its instruction, its balance, the record's deposit left. */
        @JvmStatic fun of(page: DepositPageState) = DepositState(
            page.instruction, page.balance?.amount, page.balance?.currencySymbol, page.refundRecord?.remainingDepositAmount,
        )

        /** [page] with what /deposit/info gives: the balance card, the records, the instruction, the refund way and its tips. */
        @JvmStatic fun page(page: DepositPageState, info: JsonObject): DepositPageState {
            fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.takeUnless { it.content == "null" }?.content
            val card = info["depositCard"] as? JsonObject
            val records = (info["orderDepositVoList"] as? JsonArray)?.mapNotNull {
                runCatching { lenient.decodeFromJsonElement(GlobalWalletDepositInfo.serializer(), it) }.getOrNull()
            }
            return page.copy(
                balance = card?.let { BalanceInfo(it.text("amount"), it.text("currencySymbol")) },
                records = records,
                instruction = info.text("depositDesc"),
                type = info.text("refundWay")?.toIntOrNull() ?: 0,
                noticeMessage = info.text("depositRefundTips"),
            )
        }

        private val lenient = Json { ignoreUnknownKeys = true; isLenient = true }
    }
}

/** The backend calls of the deposit page, through the app's client. */
object DepositRequests {
    suspend fun get(path: String): JsonObject? = call(path, HttpMethod.GET)

    suspend fun post(path: String): JsonObject? = call(path, HttpMethod.POST)

    private suspend fun call(path: String, method: HttpMethod): JsonObject? = withContext(Dispatchers.IO) {
        try {
            val builder = RequestBuilder()
            builder.setUrl(ApiContext.baseUrl + path)
            builder.method = method
            HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
            if (method == HttpMethod.POST) {
                builder.contentType(ContentType.Application.Json)
                builder.setBody(JsonObject(emptyMap()))
            }
            HttpCall(builder, ApiContext.client()).execute().converter().convert<JsonObject?>()
        } catch (e: Exception) {
            null
        }
    }
}

/** The page's dialogs. */
enum class DialogKind { DepositRefund }

/**
 * The refund dialog, shown while [visible]: [title] over the balance, the amount refundable and the
 * [message]; [confirm] asks for the refund ([onConfirm]), a dismissal runs [onDismiss].
 */
object DepositRefundSheet {
    @JvmStatic fun render(
        @Suppress("UNUSED_PARAMETER") kind: DialogKind, title: String, balance: String?, refund: String?, message: String?, confirm: String,
        visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        if (visible) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onConfirm) { Text(confirm) } },
                title = { Text(title) },
                text = {
                    Column {
                        balance?.let { Text(it) }
                        refund?.let { Text(it) }
                        message?.let { Text(it) }
                    }
                },
            )
        }
    }
}

/** The notice's buttons: close (0) hides it; confirm (1) hides it and opens the refund dialog. */
class SessionEvent(
    @Suppress("unused") private val pendingAction: MutableState<Boolean>, private val page: DepositPageState,
    private val noticeVisible: MutableState<Boolean>, @Suppress("unused") private val loading: State<Boolean>,
    private val session: Session, @Suppress("unused") private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        noticeVisible.value = false
        if (index == 1) session.openRefund(page.refundRecord)
    }
}

/** The refund dialog's confirm: asks for the refund, [pending] while it runs. */
class RefundConfirmAction(
    private val pending: MutableState<Boolean>, private val session: Session, @Suppress("unused") private val activity: Activity?,
    @Suppress("unused") private val state: State<*>, @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        session.refund(pending)
    }
}

/** The refund dialog's dismissal: it closes. */
class RefundDismissAction(private val session: Session, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        session.closeRefund()
    }
}

/** Back from a page the deposit page opened: an OK closes the deposit page with OK. */
class RefundPageResult(private val activity: Activity?, @Suppress("unused") private val kind: Byte) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}

/** The deposit page's effect: loads the page each time it is started. */
class DepositPageEffect(
    private val session: Session, private val lifecycle: Lifecycle, @Suppress("unused") private val activity: Activity?,
    @Suppress("unused") private val launcher: ActivityResultLauncher<*>?, @Suppress("unused") private val pendingAction: MutableState<Boolean>,
    @Suppress("unused") private val loading: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { session.load() } }
        return Unit
    }
}

/** DepositRefundScreen's restart block. */
class DepositRefundRestart(private val changed: Int, private val modifier: Modifier, private val session: Session, private val state: DepositPageState) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DepositRefundUi.DepositRefundScreen(modifier, session, state, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

// DepositRefundUi.Scaffold: foundation's LazyRow in its compiled form (state, padding, arrangement,
// alignment, fling, scrolling, overscroll and the items).

/** The row's fling: the velocity decays by [decay] while the row scrolls, as foundation's default fling does. */
class SheetCallbacks(private val decay: DecayAnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        var lastValue = 0f
        AnimationState(0f, initialVelocity).animateDecay(decay) {
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}

object ModalSheet {
    @JvmStatic fun padding(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** The row of [content]'s items. */
    @JvmStatic fun render(
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, overscroll: OverscrollEffect?,
        arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, fling: FlingBehavior, @Suppress("UNUSED_PARAMETER") stateKey: LazyListState,
        composer: Composer, state: LazyListState, modifier: Modifier, contentPadding: PaddingValues, content: Function1<LazyListScope, Unit>,
        userScrollEnabled: Boolean,
    ) = composer.call {
        LazyRow(
            modifier, state, contentPadding, false, arrangement, alignment, fling,
            userScrollEnabled, overscroll, content,
        )
    }
}

/** DepositRefundUi.Scaffold's restart block. */
class ScaffoldRestartLambda(
    private val modifier: Modifier, private val state: LazyListState, private val contentPadding: PaddingValues,
    private val arrangement: Arrangement.Horizontal, private val alignment: Alignment.Vertical, private val fling: FlingBehavior,
    private val userScrollEnabled: Boolean, private val overscroll: OverscrollEffect, private val stateKey: LazyListState,
    private val content: Function1<*, *>, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = DepositRefundUi.Scaffold(
        ComposeStateFlowKt.updateChangedFlags(changed or 1), defaults, overscroll, arrangement, alignment, fling, stateKey, composer,
        state, modifier, contentPadding, content, userScrollEnabled,
    )
}
