@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.DesignInfoProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.evdenia.app.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Names of the pass, membership and pricing-plan screens (PassContentLambda and its callers) that
// the tree lacked.

/** The column and row arrangements of the pass screens, and the modifier materializing. */
object LayoutKit {
    @JvmField val COLUMN_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val ROW_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ROW_CENTER: Arrangement.Horizontal = Arrangement.Center
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = LayoutUtils.materializeModifier(composer, modifier)
}

/** Steps the compiled pass screens inline around a spacer or a string. */
object PassSteps {
    /** Opens a replace group under [key], then a spacer [height] dp high. */
    @JvmStatic fun startGroupWithSpacer(composer: Composer, key: Int, modifier: Modifier, height: Float, @Suppress("UNUSED_PARAMETER") same: Composer) {
        composer.startReplaceGroup(key)
        LayoutUtils.spacer(composer, modifier.height(height.dp))
    }

    /** Closes a node (true) or a replace group (false), then a spacer [height] dp high. */
    @JvmStatic fun endGroupWithSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, @Suppress("UNUSED_PARAMETER") same: Composer) {
        composer.end(isNode)
        LayoutUtils.spacer(composer, modifier.height(height.dp))
    }

    /** A spacer [height] dp high, then [base] filling [fraction] of the width (the next row's modifier). */
    @JvmStatic fun spacedFillWidth(modifier: Modifier, height: Float, composer: Composer, base: Modifier, fraction: Float): Modifier {
        LayoutUtils.spacer(composer, modifier.height(height.dp))
        return base.fillMaxWidth(fraction)
    }

    /** The string [id] read inside a replace group under [key] ([resolveLabel]). */
    @JvmStatic fun resolveString(composer: Composer, key: Int, id: Int, same: Composer, unused: Boolean): String = resolveLabel(composer, key, id, same, unused)

    /** Closes a node (true) or a replace group, then a spacer ([endGroupWithSpacer]). */
    @JvmStatic fun verticalSpace(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, same: Composer) =
        endGroupWithSpacer(composer, isNode, modifier, height, same)

    /** A packed colour boxed and stored in the composer's current slot (the remember of a colour). */
    @JvmStatic fun rememberColor(color: Long, composer: Composer): Color2 = Color2(color).also { composer.updateRememberedValue(it) }

    /** The string [id] read inside a replace group under [key]. */
    @JvmStatic fun resolveLabel(composer: Composer, key: Int, id: Int, @Suppress("UNUSED_PARAMETER") same: Composer, @Suppress("UNUSED_PARAMETER") unused: Boolean): String {
        composer.startReplaceGroup(key)
        val label = composer.call { stringResource(id) }
        composer.endReplaceGroup()
        return label
    }
}

/** require(...)'s failure as the compiled code calls it. */
object Checks {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** SideEffect(effect), and Modifier.offset(x, y) (mask bit 0 or 1 leaves that axis at 0). */
object ComposeEffects {
    @JvmStatic fun runSideEffect(effect: Function0<*>, composer: Composer) = composer.call { SideEffect { effect.invoke() } }
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int) =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
}

/** A linear gradient of colours between two packed offsets; mask bits 1 and 2 take the start (zero) and end (infinite). */
object BrushFactory {
    @JvmStatic fun gradient(colors: List<*>, start: Long, end: Long, mask: Int): Brush =
        qu5(colors, if (mask and 2 != 0) 0L else start, if (mask and 4 != 0) INFINITE_OFFSET else end)

    private const val INFINITE_OFFSET = 9187343239835811840L
}

/** Modifier.zIndex: the pass screens' top bars drawn over their background images. */
object LayerModifiers {
    @JvmStatic fun layer(modifier: Modifier, zIndex: Float) = modifier.zIndex(zIndex)
}

/** HorizontalDivider(modifier, thickness, color); mask bit 1 takes the default thickness. */
object GradientText {
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        composer.call {
            if (mask and 2 != 0) HorizontalDivider(modifier ?: Modifier, color = Color(color.toULong()))
            else HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
        }

    /** VerticalDivider(modifier, thickness, color); mask bit 1 takes the default thickness. */
    @JvmStatic fun verticalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        composer.call {
            if (mask and 2 != 0) VerticalDivider(modifier ?: Modifier, color = Color(color.toULong()))
            else VerticalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
        }
}

/**
 * An outlined button (the membership screen's subscribe button): [content] in its row, a 1 dp
 * border of [borderColor]; a click runs [onClick].
 */
object Card {
    @JvmStatic fun card(
        modifier: Modifier, content: Function3<RowScope, Composer, Int, Any?>, @Suppress("UNUSED_PARAMETER") shape: Any?,
        @Suppress("UNUSED_PARAMETER") colors: Any?, @Suppress("UNUSED_PARAMETER") elevation: Any?, borderColor: Color2,
        enabled: Boolean, @Suppress("UNUSED_PARAMETER") unused: Long, onClick: () -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        OutlinedButton(onClick, modifier, enabled, border = BorderStroke(1.dp, borderColor.toColor())) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

private fun constraints(block: ConstrainScope.() -> Unit): (ConstrainScope) -> Unit = { it.block() }

/**
 * The pass screens' constraint blocks built from one value: the top inset ([value] under kinds 11,
 * 16, 22 and 23) or the bottom inset (kind 17).
 */
class CornerRadiusLambda(@JvmField val value: Float, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            // The web page's top bar box: across the top, as high as the bar under the status bar.
            11 -> {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints
                height = Dimension.value((value + 44f).dp)
            }
            // The subscribe button, above the bottom inset.
            17 -> {
                bottom.linkTo(parent.bottom, (value + 16f).dp)
                centerHorizontallyTo(parent)
            }
            // The top bars (membership 16, pass 22, pricing 23): under the status bar, across the width.
            else -> {
                top.linkTo(parent.top, value.dp)
                centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints
            }
        }
    }
}

/** The web page's body (kind 7): below [ref] down to the bottom inset [value], filling the space. */
class OffsetYLambda(@JvmField val ref: ConstrainedLayoutReference, @JvmField val value: Float, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom)
        bottom.linkTo(parent.bottom, value.dp)
        centerHorizontallyTo(parent)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}

/**
 * The pass screens' constraint blocks placed below [ref]: 0 the membership tip card (32 dp below
 * the header's bar), 1 the lost-battery card (16 dp below the tip card, 64 dp high), 2 the pass
 * body and 3 the pricing body (from below the bar, 24 dp or 0, down to the bottom).
 */
class PassConstraints(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            0 -> {
                top.linkTo(ref.bottom, 32.dp)
                centerHorizontallyTo(parent)
            }
            1 -> {
                top.linkTo(ref.bottom, 16.dp)
                centerHorizontallyTo(parent)
                height = Dimension.value(64.dp)
            }
            else -> {
                top.linkTo(ref.bottom, if (kind.toInt() == 2) 24.dp else 0.dp)
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
                height = Dimension.fillToConstraints
            }
        }
    }

    companion object {
        /** The profile's pass card (ScreenContentLambda3 kind 5): its picture across the card. */
        @JvmField val background: (ConstrainScope) -> Unit = constraints {
            linkTo(parent.start, parent.top, parent.end, parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        /** Its icon at the start, centred. */
        @JvmField val icon: (ConstrainScope) -> Unit = constraints {
            start.linkTo(parent.start, 16.dp)
            centerVerticallyTo(parent)
        }
        /** Its arrow at the end, centred. */
        @JvmField val arrow: (ConstrainScope) -> Unit = constraints {
            end.linkTo(parent.end, 16.dp)
            centerVerticallyTo(parent)
        }
    }
}

/** The pass screens' fixed constraint blocks (their backgrounds and covers). */
object PaddingFrame {
    /** The membership header's backdrop: across the top, 200 dp high. */
    @JvmField val TOP_CONSTRAINTS: (ConstrainScope) -> Unit = constraints {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
        width = Dimension.fillToConstraints
        height = Dimension.value(200.dp)
    }

    /** The pass screen's first background: across the top. */
    @JvmField val PARENT_START_END_CENTER: (ConstrainScope) -> Unit = constraints {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
        width = Dimension.fillToConstraints
    }

    /** The pass screen's second background: at the bottom, centred. */
    @JvmField val WRAP_START_PARENT: (ConstrainScope) -> Unit = constraints {
        bottom.linkTo(parent.bottom)
        centerHorizontallyTo(parent)
    }

    /** The pricing plan's cover: at the top, centred. */
    @JvmField val PARENT_SPREAD_END: (ConstrainScope) -> Unit = constraints {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
    }
}

private fun slot(content: @androidx.compose.runtime.Composable () -> Unit): (Composer, Int) -> Unit = { composer, _ -> composer.call(content) }

private fun rowSlot(content: @androidx.compose.runtime.Composable RowScope.() -> Unit): Function3<RowScope, Composer, Int, Any?> =
    { scope, composer, _ -> composer.call { scope.content() } }

@androidx.compose.runtime.Composable
private fun WhiteBackArrow() = Image(painterResource(R.mipmap.icon_arrow_left_white), stringResource(R.string.back), Modifier.size(24.dp))

@androidx.compose.runtime.Composable
private fun BarTitle(text: String) = Text(text, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)

/** The membership screen's slots: the white back arrow and the subscribe button's label. */
object MembershipScreenSlots {
    @JvmField val NAVIGATION: (Composer, Int) -> Unit = slot { WhiteBackArrow() }
    @JvmField val BUTTON_CONTENT: Function3<RowScope, Composer, Int, Any?> = rowSlot {
        Text(stringResource(R.string.register), color = Color(0xFF7560F0), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** The pass screen's top bar slots: its title, the white back arrow, and no action. */
object PassScreenSlots {
    @JvmField val TITLE: (Composer, Int) -> Unit = slot { BarTitle(PASS_NAME) }
    @JvmField val NAVIGATION: (Composer, Int) -> Unit = slot { WhiteBackArrow() }
    @JvmField val ACTIONS: CardTheme = CardTheme(0, false, slot { })
}

/** The pricing plan's slots: its title, the white back arrow, and the plan-details button's label. */
object PricingScreenSlots {
    @JvmField val TITLE: (Composer, Int) -> Unit = slot { BarTitle(PASS_NAME) }
    @JvmField val NAVIGATION: (Composer, Int) -> Unit = slot { WhiteBackArrow() }
    @JvmField val BUTTON_CONTENT: Function3<RowScope, Composer, Int, Any?> = rowSlot {
        Text(stringResource(R.string.plan_details), color = Color(0xFF7560F0), fontSize = 16.sp)
    }
    /** The gradient buttons' content: the pass icon, "register" and an arrow (RentalContentLambda kind 5). */
    @JvmField val GRADIENT_BUTTON: ComposableLambda2 = ComposableLambda2(-1609470287, false, RentalContentLambda(5.toByte()))
}

/** The pass's name as the screens show it (the other version's brand title). */
private const val PASS_NAME = "VOLTARA Pass"

/** The kind of a pass (the server's type number). */
@Serializable
enum class RentalType {
    @SerialName("1") Normal,
    @SerialName("3") ToB,
    @SerialName("4") Coupon,
}

/** The lost-battery card's click (kind 17): opens the membership's report page. */
class MembershipClickLambda(@JvmField val info: MembershipInfo?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        val url = info?.detail ?: return
        RouteBuilder.of("sampleapp://appview").withParam("url", url).navigate(null, null)
    }
}

/** The plan-details button of the pricing plan (kind 3): opens the plan's introduction through [launcher]. */
class RetryLambda(@JvmField val launcher: ActivityResultLauncher<*>?, @JvmField val activity: Activity?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        val builder = RouteBuilder.of("chargespot://pass_intro")
        builder.launcher = launcher
        builder.navigate(activity, null)
    }
}

/**
 * The pass screens' clicks: 9 the membership's subscribe (the redeem page, type 1 for a Sugotoku
 * entry, its result back through the launcher), 11 a pass card (a Normal or Coupon pass opens the
 * first dialog state, another the second), 16 the auto-renewal sheet's setting button, 0 and 1
 * the pricing plan's register buttons (the view model joins the pass).
 */
class PassClickLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            9 -> {
                val builder = RouteBuilder.create("chargespot://membership_redeem").putInt(if (first == ConsentSource.Sugotoku) 1 else 0, "type")
                builder.launcher = second as ActivityResultLauncher<*>?
                builder.navigate(third as Activity?, null)
            }
            11 -> {
                val type = (first as ProductInfo?)?.type
                val state = if (type == RentalType.Normal || type == RentalType.Coupon) second else third
                (state as MutableState<Boolean>?)?.value = true
            }
            // The auto-renewal sheet's setting button: while on, it asks before turning it off.
            16 -> {
                val product = first as ProductInfo? ?: return
                if (product.autoRenewal) (third as MutableState<Boolean>).value = true else (second as PassViewModel?)?.setAutoRenewal(true)
            }
            else -> (first as PaymentViewModel?)?.join()
        }
    }
}

/** A line of a pass's introduction (its text, or none). */
@Serializable
data class Feature(@JvmField @SerialName("content") val text: String? = null)

/** The organisation behind a business pass and how to reach it. */
@Serializable
data class ActionDetail(
    @JvmField @SerialName("description") val description: String? = null,
    @JvmField @SerialName("phone") val phone: String? = null,
)

/**
 * The member's pass from GET /restful/v1/subscription/detail: its name and type, the introduction
 * lines, notes, currency, the months and rentals used, extensions, the fee and the amount saved,
 * auto renewal, whether a new price was agreed to, and a business pass's contact.
 */
@Serializable
data class ProductInfo(
    @JvmField val type: RentalType? = null,
    @JvmField @SerialName("name") val title: String? = null,
    @JvmField @SerialName("introductions") val features: List<Feature>? = null,
    @JvmField @SerialName("notice") val footer: String? = null,
    @JvmField @SerialName("currencySymbol") val currency: String? = null,
    @JvmField @SerialName("month") val timesUsed: Int? = null,
    @JvmField @SerialName("autoRenewable") val autoRenewal: Boolean = false,
    @JvmField @SerialName("orderNum") val rentalsThisMonth: Int? = null,
    @JvmField @SerialName("extendingNum") val extensionTimes: Int? = null,
    @JvmField @SerialName("totalAmount") val rentalFee: Int? = null,
    @JvmField @SerialName("reducedAmount") val savedAmount: Int? = null,
    @JvmField @SerialName("expiryInfo") val renewalStatus: String? = null,
    @JvmField @SerialName("agreeToNewPrice") val selected: Boolean = false,
    @JvmField @SerialName("contact") val detail: ActionDetail? = null,
)

/**
 * The pass's pricing plan from GET /restful/v1/subscription/marketing/plan: the cover and the
 * price chart images, the notes and the part of them shown highlighted.
 */
@Serializable
data class PricingInfo(
    @JvmField @SerialName("bannerUrl") val coverImageUrl: String? = null,
    @JvmField @SerialName("priceImageUrl") val planImageUrl: String? = null,
    @JvmField @SerialName("notes") val notice: String? = null,
    @JvmField @SerialName("highlightNote") val highlight: String? = null,
)

// The pricing plan screen (PaymentComposablesKt.drawPaymentState) and its gradient button and
// opening badge.

/**
 * A box filled with [brush], rounded at its ends, that runs [onClick] when tapped; [content] is
 * laid out in its centre (not pressed). Mask bit 6 keeps it enabled.
 */
object GradientSurface {
    @JvmStatic fun clickableBox(
        modifier: Modifier, content: Function4<BoxScope, Boolean, Composer, Int, Any?>, brush: Brush, @Suppress("UNUSED_PARAMETER") shape: Any?,
        @Suppress("UNUSED_PARAMETER") p4: Any?, @Suppress("UNUSED_PARAMETER") p5: Any?, enabled: Boolean, @Suppress("UNUSED_PARAMETER") unused: Long,
        onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        val shape = RoundedCornerShape(50)
        Box(modifier.clip(shape).background(brush, shape).clickable(mask and 64 != 0 || enabled, onClick = onClick), contentAlignment = Alignment.Center) {
            content.invoke(this, false, currentComposer, 0)
        }
    }
}

/** The opening badge's background (kind 0): a pill, green while open, grey while closed. */
class BooleanLayerLambda(@JvmField val kind: Byte, @JvmField val isOpen: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        drawRoundRect(if (isOpen) Color(0xFF30C26B) else Color(0xFF999999), cornerRadius = CornerRadius(size.height / 2))
    }
}

/** The window's size in dp (LocalWindowInfo's container size). */
object DimensionConverter {
    @JvmStatic fun containerWidth(composer: Composer): Float = composer.call {
        with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp().value }
    }

    @JvmStatic fun containerHeight(composer: Composer): Float = composer.call {
        with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp().value }
    }
}

/** The restarts of the pricing plan's gradient button (kind 2) and of the pass screen (kind 15). */
class PassRestart(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeStateFlowKt.updateChangedFlags(changed or 1)
        if (kind.toInt() == 15) PassComposables.passScreen(first as PassViewModel?, second as ProductInfo?, composer, flags)
        else PaymentComposablesKt.drawGradientButton(first as Modifier, second as Function0<*>, composer, flags)
    }
}

/** The restart of the opening badge. */
class ModifierBooleanRestart(@JvmField val modifier: Modifier?, @JvmField val isOpen: Boolean, @JvmField val changed: Int, @JvmField val default: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PaymentComposablesKt.drawOpeningStatus(modifier, isOpen, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1), default)
}

/** The restart of the pricing plan screen (kind 0). */
class IntViewModelRestart(@JvmField val kind: Byte, @JvmField val changed: Int, @JvmField val viewModel: PaymentViewModel?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PaymentComposablesKt.drawPaymentState(viewModel, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** The restart of the merchant coupons' empty state (kind 11). */
class EmptyCouponBlock(@JvmField val modifier: Modifier, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PassComposables.emptyCouponList(modifier, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** The restart of a pass card (kind 6). */
class PassCardBlock(@JvmField val kind: Byte, @JvmField val changed: Int, @JvmField val modifier: Modifier, @JvmField val productInfo: ProductInfo, @JvmField val onClick: Function0<*>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PassComposables.passCard(modifier, productInfo, onClick, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** The restart of the pass's usage stats (kind 1). */
class UsageStatsBlock(@JvmField val modifier: Modifier, @JvmField val productInfo: ProductInfo, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PassComposables.usageStats(modifier, productInfo, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** The plan introduction's result (kind 10): joined there (RESULT_OK), the pricing plan closes with RESULT_OK too. */
class PassResultHandler(@JvmField val activity: Activity?, @JvmField val kind: Byte) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}

/**
 * The pricing plan's effect (kind 9): loads the plan each time the screen is resumed, opens the
 * error dialog when joining fails, and the joined dialog ([isReady]) when it succeeds.
 */
class PassPricingEffect(
    @JvmField val viewModel: PaymentViewModel, @JvmField val lifecycle: Lifecycle, @JvmField val isReady: MutableState<Boolean>,
    @JvmField val showErrorDialog: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.loadPricing() } }
        scope.launch { viewModel.userError.collect { if (it != null) showErrorDialog.value = true } }
        scope.launch { viewModel.joined.collect { if (it) isReady.value = true } }
        return Unit
    }
}

/** The joined dialog's button (kind 7): closes the dialog and the screen with RESULT_OK. */
class ActivityStateLambda(@JvmField val activity: Activity?, @JvmField val isReady: MutableState<Boolean>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(button: Any?) {
        isReady.value = false
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}

/** The dialog saying the pass was joined (paid), shown while [visible]; its OK hands 0 to [onButton]. */
object ReadyHandler {
    @JvmStatic fun render(
        visible: Boolean, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, onButton: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") p3: Any?,
        @Suppress("UNUSED_PARAMETER") p4: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        if (visible) {
            AlertDialog(
                onDismissRequest = { onButton(0) },
                confirmButton = { TextButton({ onButton(0) }) { Text(stringResource(R.string.ok)) } },
                text = { Text(stringResource(R.string.payment_has_been_completed)) },
            )
        }
    }
}

/** A dialog with [title] and [message]: [confirmText] runs [onConfirm], cancel runs [onCancel]; shown while [visible]. */
object ConfirmDialog {
    @JvmStatic fun show(
        @Suppress("UNUSED_PARAMETER") modifier: Modifier?, title: String?, @Suppress("UNUSED_PARAMETER") p2: Any?, @Suppress("UNUSED_PARAMETER") p3: Any?,
        message: String?, confirmText: String, visible: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        if (visible) {
            AlertDialog(
                onDismissRequest = onCancel,
                confirmButton = { TextButton(onConfirm) { Text(confirmText) } },
                dismissButton = { TextButton(onCancel) { Text(stringResource(R.string.cancel)) } },
                title = title?.let { { Text(it) } },
                text = message?.let { { Text(it) } },
            )
        }
    }
}

// The pass screen (PassComposables: the pass detail page, its pass card and usage stats).

/** The boxed text alignment under the pass screens' name ([TextAlignValue]: 3 centre, 5 start...). */
class Role(value: Int) : TextAlignValue(value)

/** One button of the pass screen's alert dialog ([DialogButton]). */
class ActionItem @JvmOverloads constructor(text: String, color: Long, fontWeight: FontWeight? = null, style: ButtonStyle = ButtonStyle.Default) :
    DialogButton(text, color, fontWeight, style) {
    /** An action of the mini app's action sheet ([DialogBuilder]). */
    constructor(text: String, style: ButtonStyle, onClick: () -> Unit) : this(text, androidx.compose.ui.graphics.Color.Black.value.toLong(), null, style) {
        this.onClick = onClick
    }
}

/** The coroutine scope, effects and states the pass screen remembers. */
object Composables {
    @JvmStatic fun rememberScope(context: CoroutineContext, composer: Composer): CoroutineScope = MutableStateFlow2.createCoroutineScope(context, composer)
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = MutableStateFlow2.launchedEffect(composer, key, block)
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = MutableStateFlow2.mutableStateOf(value)
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int) = ComposeEffects.offset(modifier, x, y, mask)
}

/** The insets the pass screen pads its content by: the status bars at the top, the navigation bars at the bottom. */
class CouponTheme private constructor(@JvmField val topInsets: WindowInsets, @JvmField val bottomInsets: WindowInsets) {
    companion object {
        @JvmStatic fun current(composer: Composer) = CouponTheme(composer.call { WindowInsets.statusBars }, composer.call { WindowInsets.navigationBars })
    }
}

/** Insets as padding values ([InsetsPadding]: top() and bottom() in dp). */
object ThemeProvider {
    @JvmStatic fun provide(insets: WindowInsets, composer: Composer) = InsetsPadding.paddingValues(insets, composer)
}

/** ConstraintLayout's onHelpersChanged (ClickLambdaFactory) under the pass screen's name. */
class StateSupplier(remeasureRequested: MutableState<Boolean>, constraintSet: ConstraintSetForInlineDsl, kind: Byte) :
    ClickLambdaFactory(remeasureRequested, constraintSet, kind)

/** ConstraintLayout's measurer semantics (ChangeLambdaFactory) under the pass screen's name. */
class ObserverRemover(measurer: DesignInfoProvider, kind: Byte) : ChangeLambdaFactory(measurer, kind)

/** The usage stats row's scope (RowScope): weight, and the vertical centring. */
object WeightModifiers {
    fun weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier = ComposeErrors.weight(weight, modifier, fill)
    fun alignCenterVertically(modifier: Modifier): Modifier = modifier.then(d0b())
}

/** A span style of a colour and a font size (packed), the rest left at their defaults. */
class SpanStyle2(
    color: Long, fontSize: Long, @Suppress("UNUSED_PARAMETER") fontWeight: Any?, @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
    @Suppress("UNUSED_PARAMETER") fontSynthesis: Any?, @Suppress("UNUSED_PARAMETER") fontFamily: Any?, @Suppress("UNUSED_PARAMETER") featureSettings: Any?,
    @Suppress("UNUSED_PARAMETER") letterSpacing: Long, @Suppress("UNUSED_PARAMETER") baselineShift: Any?, @Suppress("UNUSED_PARAMETER") geometricTransform: Any?,
    @Suppress("UNUSED_PARAMETER") localeList: Any?, @Suppress("UNUSED_PARAMETER") background: Long, @Suppress("UNUSED_PARAMETER") decoration: Any?,
    @Suppress("UNUSED_PARAMETER") shadow: Any?, mask: Int,
) {
    @JvmField val style = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    )
}

/** AnnotatedString.Builder in the pass screen's calls. */
class AnnotatedBuilder {
    private val builder = AnnotatedString.Builder()

    fun pushStyle(style: SpanStyle2): Int = builder.pushStyle(style.style)
    fun pop(index: Int) = builder.pop(index)
    fun append(text: String) = builder.append(text)
    fun appendText(text: String?) = builder.append(text.toString())
    fun toAnnotatedString(): AnnotatedString = builder.toAnnotatedString()
    fun build(): AnnotatedString = builder.toAnnotatedString()
    fun addStyle(style: SpanStyle2, start: Int, end: Int) = builder.addStyle(style.style, start, end)
}

/**
 * The pass page's view model (chargespot://pass): [couponFlow] holds the member's pass, null until
 * [load] has it from GET /restful/v1/subscription/detail; [setAutoRenewal] turns its auto renewal
 * on or off and loads it again.
 */
class PassViewModel : ViewModel() {
    @JvmField val couponFlow = MutableStateFlow<ProductInfo?>(null)

    fun load() {
        viewModelScope.launch {
            val result = fetchModel<ProductInfo>("/restful/v1/subscription/detail")
            if (result.error == null) couponFlow.value = result.data
        }
    }

    fun setAutoRenewal(on: Boolean) {
        viewModelScope.launch {
            val result = fetchModel<JsonObject>("/restful/v1/subscription/status", mapOf("type" to if (on) 1 else 0))
            if (result.error == null) load()
        }
    }
}

/** A page the pass screen opened came back (kind 14): the pass is loaded again. */
class PassCallback(@JvmField val viewModel: PassViewModel?, @JvmField val scope: CoroutineScope?, @JvmField val activity: Activity?, @JvmField val kind: Byte) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        viewModel?.load()
    }
}

/** The turn-off-auto-renewal dialog's buttons (kind 22): 1 turns it off; either closes the dialog. */
class CouponToggleLambda(@JvmField val viewModel: PassViewModel?, @JvmField val dialog: MutableState<Boolean>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        dialog.value = false
        if (index == 1) viewModel?.setAutoRenewal(false)
    }
}

/**
 * The pass screen's effects: 12 loads the pass each time the screen is resumed; 13, once the pass
 * is there and its new price is not agreed to yet, opens the price change notice (chargespot://pass_raise)
 * when the server has a new price.
 */
class PassScreenEffect(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (kind.toInt() == 12) {
            val viewModel = first as PassViewModel
            scope.launch { (second as Lifecycle).repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.load() } }
        } else {
            val product = first as ProductInfo? ?: return Unit
            if (product.selected) return Unit
            scope.launch {
                val newPrice = fetchModel<JsonObject>("/restful/v1/member/subscription/new-price").data
                if (!newPrice.isNullOrEmpty()) {
                    val builder = RouteBuilder.of("chargespot://pass_raise")
                    builder.launcher = second as ActivityResultLauncher<*>?
                    builder.navigate(third as Activity?, null)
                }
            }
        }
        return Unit
    }
}

/**
 * The pass's auto-renewal sheet, shown while [visible]: the pass's name and renewal state, its
 * setting button ([onAction]) and close ([onDismiss]).
 */
object ProductComponents {
    @JvmStatic fun ProductSection(product: ProductInfo?, visible: Boolean, onDismiss: () -> Unit, onAction: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            if (visible && product != null) {
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = { TextButton(onAction) { Text(stringResource(R.string.change_auto_renewal_setting_button)) } },
                    dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.close)) } },
                    title = product.title?.let { { Text(it) } },
                    text = product.renewalStatus?.let { { Text(it) } },
                )
            }
        }
}

/** A business pass's contact (its organisation and phone), shown while [visible]; closing runs [onDismiss]. */
object DetailComponents {
    @JvmStatic fun ActionCard(detail: ActionDetail, visible: Boolean, onDismiss: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            if (visible) {
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.close)) } },
                    title = detail.description?.let { { Text(it) } },
                    text = detail.phone?.let { { Text(it) } },
                )
            }
        }
}

/** The kinds of a pass as the pass card's switch numbers them (Normal 1, ToB 2, Coupon 3). */
object RentalTypeSwitch {
    @JvmField val `$SwitchMap$unnamed$RentalType` = IntArray(RentalType.entries.size) { it + 1 }
}

// The web page layout of PassContentLambda (kind 0).

/** A web page that finished loading. */
object LoadedState : PageState()

/** A web page loading, [progress] from 0 to 1. */
class LoadingProgress(@JvmField val progress: Float) : PageState()

/**
 * The web view of [state] (accompanist's WebView): created with [onCreated], given [client] (bound
 * to the state and [navigator]) and [chromeClient], loading the state's url; [onDispose] runs when
 * it leaves. With [captureBackPresses], back walks the page history while it can.
 */
object WebViewContainer {
    @JvmStatic fun show(
        state: WebViewState, modifier: Modifier, captureBackPresses: Boolean, navigator: NavigatorState, onCreated: Function1<WebView, Any?>,
        onDispose: Function1<WebView, Any?>, client: WebViewStateClient, chromeClient: WebChromeClient?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        BackHandler(captureBackPresses && navigator.canGoBack.value) { navigator.navigateBack() }
        AndroidView(
            factory = { context ->
                WebView(context).also { view ->
                    onCreated(view)
                    client.state = state
                    client.navigator = navigator
                    view.webViewClient = client
                    if (chromeClient != null) view.webChromeClient = chromeClient
                    state.webViewRef.value = view
                    navigator.webView = view
                    (state.config.value as WebPageConfig?)?.url?.let { view.loadUrl(it) }
                }
            },
            modifier = modifier,
            onRelease = { onDispose(it) },
        )
    }
}

/** The web page's back arrow (kind 0): one page back while the page can go back, else the page closes. */
class NavigatorClickLambda(@JvmField val navigator: NavigatorState, @JvmField val activity: Activity?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (navigator.canGoBack.value) navigator.navigateBack() else activity?.finish()
    }
}

/** The web view's set-up when it is created (kind 3): JavaScript and DOM storage on. */
class ScaffoldClickLambda(@JvmField val activity: Activity?, @JvmField val kind: Byte) : (WebView) -> Unit {
    @android.annotation.SuppressLint("SetJavaScriptEnabled")
    override fun invoke(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
    }
}

/** What a web view does when it leaves the screen: [LAUNCH] stops and releases it. */
object ActivityActionFunction {
    @JvmField val LAUNCH: (WebView) -> Unit = { view ->
        view.stopLoading()
        view.destroy()
    }
}
