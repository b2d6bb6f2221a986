package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import com.minebex.chargespot.feature.profile.activity.MyNumberBindingActivity
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The My Number card screen's own names (MynaCardUi): its state and view model, the validity
 * period it shows in its notice, its click/effect/content lambdas, the gradient toggle button and
 * the few modifiers and values it takes under other names.
 */

/** MynaCardUi's singleton instance (the class itself holds only static composables). */
class UiToken

/**
 * The screen's state: the binding detail fetched from /mynumber/authorize, whether the campaign
 * terms box is ticked, and which of the two dialogs is shown (out-of-campaign, validity notice).
 */
data class MynaCardState(
    @JvmField val detail: MyNumberBindingDetail? = null,
    @JvmField val checked: Boolean = false,
    @JvmField val cancelable: Boolean = false,
    @JvmField val noticeVisible: Boolean = false,
)

/** The campaign's validity period as shown after "適用期間：". */
data class ValidityPeriod(@JvmField val text: String?)

/**
 * Loads the My Number binding detail (GET /restful/v1/mynumber/authorize) and keeps the screen's
 * state: [stateFlow] the detail and dialogs, [flow] the validity period of the campaign.
 */
class MynaCardViewModel : ViewModel() {
    @JvmField val stateFlow = MutableStateFlow(MynaCardState())
    @JvmField val flow = MutableStateFlow<ValidityPeriod?>(null)

    fun load() {
        viewModelScope.launch {
            val detail = fetchModel<MyNumberBindingDetail>("/restful/v1/mynumber/authorize").data ?: return@launch
            stateFlow.update { it.copy(detail = detail) }
            flow.value = ValidityPeriod(detail.expiryDate)
        }
    }

    fun toggleChecked() = stateFlow.update { it.copy(checked = !it.checked) }

    /**
     * The join button: an account outside the campaign gets the out-of-campaign dialog, else the
     * entry is kept and the validity notice shown (the API layer has no campaign-entry call).
     */
    fun agree() {
        val detail = stateFlow.value.detail ?: return
        if (!detail.isCampaignTarget) stateFlow.update { it.copy(cancelable = true) }
        else stateFlow.update { it.copy(detail = detail.copy(hasCampaignEntry = true), noticeVisible = true) }
    }

    /** The Myna app button: outside the campaign the dialog asks first, else the app opens. */
    fun verify(activity: Activity?) {
        val detail = stateFlow.value.detail ?: return
        if (detail.hasCampaign && !detail.isCampaignTarget) stateFlow.update { it.copy(cancelable = true) }
        else openAuthorize(activity)
    }

    /** Opens the authorize url (the Myna app) of the detail. */
    fun openAuthorize(activity: Activity?) {
        val url = stateFlow.value.detail?.authorizeUrl ?: return
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun dismissCancel() = stateFlow.update { it.copy(cancelable = false) }

    fun dismissNotice() = stateFlow.update { it.copy(noticeVisible = false) }
}

/**
 * The screen's lambdas; [kind] picks the body. Clicks (Function0): 3 the notice's outside tap
 * (ignored), 7 the Myna app button, 8 the terms box, 9 join, 11 close the out-of-campaign dialog,
 * 12 close the notice and the page, 14 the status toggle (display only), 15 the terms link.
 * 10 (Function1): the out-of-campaign dialog's buttons (0 cancel, 1 continue to verify).
 * 4 (Function1): the lifecycle effect, reloading on each resume. Suspend effects (Function2): 5 the
 * serial handed back by the Myna app, 6 the first load. Composables: 0 the notice content, 13 the
 * status toggle's label (Function4), 1 and 2 the restarts of showNotice and MynaCardScreen.
 */
class MynaCardLambda(
    private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte,
) : FunctionBase<Any?>, Function0<Any?>, Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The arity of the kind's body, so that Kotlin's casts to a function type take it. */
    override val arity: Int
        get() = when (kind.toInt()) {
            4, 10 -> 1
            0, 1, 2, 5, 6 -> 2
            13 -> 4
            else -> 0
        }


    override fun invoke(): Any? {
        when (kind.toInt()) {
            3, 14, 15 -> Unit
            7 -> (second as MynaCardViewModel).verify(third as Activity?)
            8 -> (first as MynaCardViewModel).toggleChecked()
            9 -> (first as MynaCardViewModel).agree()
            11 -> (first as MynaCardViewModel).dismissCancel()
            12 -> { (first as MynaCardViewModel).dismissNotice(); (second as Activity?)?.finish() }
            else -> throw IllegalStateException("no MynaCardLambda body for kind $kind")
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        10 -> {
            val viewModel = first as MynaCardViewModel
            viewModel.dismissCancel()
            if (p1 == 1) viewModel.openAuthorize(third as Activity?)
            Unit
        }
        4 -> {
            val owner = first as LifecycleOwner
            val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) (second as MynaCardViewModel).load() }
            owner.lifecycle.addObserver(observer)
            object : DisposableEffectResult {
                override fun dispose() = owner.lifecycle.removeObserver(observer)
            }
        }
        else -> throw IllegalStateException("no MynaCardLambda body for kind $kind")
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        5 -> { if (first != null) Log.d("MynaCard", "card serial $first"); Unit }
        6 -> { (first as MynaCardViewModel).load(); Unit }
        0 -> (p1 as Composer).call {
            Column(Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)) {
                Text(first as String? ?: "", fontSize = 14.sp, color = Color(0xFF333333))
                TextButton(second as () -> Unit, Modifier.align(Alignment.End)) { Text(stringResource(R.string.ok)) }
            }
        }
        1 -> { MynaCardUi.showNotice(ComposeStateFlowKt.updateChangedFlags(1), p1 as Composer, second as String?, third as () -> Unit, first as Boolean); Unit }
        2 -> {
            MynaCardUi.MynaCardScreen(first as String?, second as MynaCardViewModel?, third as MynaCardState?, p1 as Composer, ComposeStateFlowKt.updateChangedFlags(1)); Unit
        }
        else -> throw IllegalStateException("no MynaCardLambda body for kind $kind")
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind.toInt()) {
        13 -> (p3 as Composer).call {
            val linked = (first as MynaCardState?)?.detail?.hasAuth == true
            Text(if (linked) "連携済み" else "未連携", fontSize = 13.sp, color = if (linked) Color.White else Color(0xFF999999))
        }
        else -> throw IllegalStateException("no MynaCardLambda body for kind $kind")
    }
}

/**
 * The app's gradient button: [content] (BoxScope, enabled, Composer, Int) centred in a box of
 * [brush] (else [color] while disabled, the app's blue while enabled), clickable while [enabled].
 */
object ToggleButtons {
    /**
     * The Myna app button: [content] (BoxScope, Composer, Int) centred in a box that runs [onClick];
     * mask bit 2 leaves it enabled.
     */
    @JvmStatic fun clickableBox(
        modifier: Modifier, content: Any, enabled: Boolean, @Suppress("UNUSED_PARAMETER") unused: Long, onClick: Function0<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        Box(modifier.clickable(enabled = mask and 4 != 0 || enabled) { onClick() }, contentAlignment = Alignment.Center) {
            @Suppress("UNCHECKED_CAST")
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<BoxScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }

    @JvmStatic fun toggleButton(
        modifier: Modifier?, content: Any?, brush: Brush?, shape: Shape?, @Suppress("UNUSED_PARAMETER") border: Any?,
        color: Color2?, enabled: Boolean, @Suppress("UNUSED_PARAMETER") contentColor: Long, onClick: Function0<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        val boxShape = shape ?: RoundedCornerShape(50)
        val base = modifier ?: Modifier
        val filled = if (enabled && brush != null) base.background(brush, boxShape)
            else base.background(if (enabled) Color(0xFF53BFFF) else color?.toColor() ?: Color.LightGray, boxShape)
        Box(filled.clickable(enabled) { onClick() }, contentAlignment = Alignment.Center) {
            @Suppress("UNCHECKED_CAST")
            if (content is ComposableLambda) content.invoke(this, enabled, currentComposer, 0)
            else (content as Function4<BoxScope, Boolean, Composer, Int, Any?>).invoke(this, enabled, currentComposer, 0)
        }
    }
}

/** A column child centred across the column's width (ColumnScope.align). */
class AlignmentElement(alignment: Alignment.Horizontal) : Modifier by Modifier.fillMaxWidth().wrapContentWidth(alignment)

object ClipHelper {
    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}

/** The content kept above the navigation bar. */
object InsetsHelper {
    @JvmStatic fun insetsOf(composer: Composer): WindowInsets = composer.call { WindowInsets.navigationBars }
    @JvmStatic fun padding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

object ContentScaleHolder {
    @JvmField val CROP: ContentScale = ContentScale.Crop
}

/** MyNumberBindingActivity's page: MynaCardUi's screen, keyed by the link the activity last received. */
@Composable
fun MyNumberBindingScreen(activity: MyNumberBindingActivity) {
    MynaCardUi.MynaCardScreen(activity.intentUri.value, null, null, currentComposer, 0)
}
