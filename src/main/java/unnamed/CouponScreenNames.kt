@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable
import coil.compose.AsyncImage
import com.evdenia.app.R
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// CouponScreenLambda's own names (the ConstraintLayout contents of the coupon cards, the map banner,
// the plan details, the mini app's permissions and the notifications), and SpringStepAction's
// constraint steps in the form its Java calls them.

private fun constraints(block: ConstrainScope.() -> Unit): (ConstrainScope) -> Unit = { it.block() }

/** createEndBarrier(refs) with no margin (the merchant banner's barrier after its text and divider). */
object CouponLayoutSteps {
    @JvmStatic fun endBarrier(scope: ConstraintLayoutScope, refs: Array<LayoutReference>): ConstraintLayoutBaseScope.VerticalAnchor =
        scope.createEndBarrier(*refs)
}

/** The constraint blocks of CouponScreenLambda's kinds that link to the parent only. */
object CouponConstraints {
    /** The SSP card's icon (kinds 5 and 6): at the start, centred vertically. */
    @JvmField val usingIconConstraints = constraints {
        start.linkTo(parent.start, 16.dp); centerVerticallyTo(parent); width = Dimension.value(48.dp); height = Dimension.value(48.dp)
    }
    @JvmField val cardIconConstraints = usingIconConstraints

    /** The SSP card's detail box: at the end, centred vertically. */
    @JvmField val detailBoxConstraints = constraints {
        end.linkTo(parent.end, 16.dp); centerVerticallyTo(parent); width = Dimension.value(72.dp); height = Dimension.value(30.dp)
    }
    @JvmField val cardDetailBoxConstraints = detailBoxConstraints

    /** The store coupon's logo (kind 2): 24dp from the start, 48dp square. */
    @JvmField val bannerImageConstraints = constraints {
        centerVerticallyTo(parent); start.linkTo(parent.start, 24.dp); width = Dimension.value(48.dp); height = Dimension.value(48.dp)
    }
    @JvmField val bannerIconConstraints = bannerImageConstraints

    /** The store coupon's divider: 120dp from the end, 2dp wide, 12dp from the top and the bottom. */
    @JvmField val dividerConstraints = constraints {
        end.linkTo(parent.end, 120.dp); top.linkTo(parent.top, 12.dp); bottom.linkTo(parent.bottom, 12.dp)
        width = Dimension.value(2.dp); height = Dimension.fillToConstraints
    }

    /** The merchant banner's second coupon mark (kind 1): 122dp from the end. */
    @JvmField val couponIconConstraints = constraints { centerVerticallyTo(parent); end.linkTo(parent.end, 122.dp) }

    /** The merchant banner's store icon: 12dp from the start, 48dp square. */
    @JvmField val storeIconConstraints = constraints {
        centerVerticallyTo(parent); start.linkTo(parent.start, 12.dp); width = Dimension.value(48.dp); height = Dimension.value(48.dp)
    }

    /** A title bar across the top (the plan details, kind 3, and the permissions, kind 7). */
    @JvmField val titleBarConstraints = constraints { top.linkTo(parent.top); centerHorizontallyTo(parent); width = Dimension.matchParent }
    @JvmField val settingsTitleConstraints = titleBarConstraints

    /** The map banner's cover (kind 4): the whole banner. */
    @JvmField val coverConstraints = constraints { centerTo(parent); width = Dimension.fillToConstraints; height = Dimension.fillToConstraints }

    /** The map banner's arrow: 22dp from the end, centred vertically. */
    @JvmField val arrowConstraints = constraints { end.linkTo(parent.end, 22.dp); centerVerticallyTo(parent) }
}

/** The rental coupon's blocks (kind 0): the title at the top, the dashed divider above the validity row, the picture at the top end. */
object RentCouponConstraints {
    @JvmField val titleConstraints = constraints { top.linkTo(parent.top, 12.dp); start.linkTo(parent.start, 16.dp) }
    @JvmField val dividerConstraints = constraints {
        start.linkTo(parent.start, 16.dp); end.linkTo(parent.end, 16.dp); bottom.linkTo(parent.bottom, 44.dp)
        width = Dimension.fillToConstraints; height = Dimension.value(1.dp)
    }
    @JvmField val imageConstraints = constraints {
        top.linkTo(parent.top, 12.dp); end.linkTo(parent.end, 16.dp); width = Dimension.value(48.dp); height = Dimension.value(48.dp)
    }
}

/** The notifications' title bar (the default kind) across the top. */
object NotificationsConstraints {
    @JvmField val titleBarConstraints = CouponConstraints.titleBarConstraints
}

/** Blocks against one ref: 3/21 below a title bar, 20 from its top, 26-28 the title, subtitle and arrow rows (kind 8). */
class ConstraintAction(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            3 -> { top.linkTo(ref.bottom); centerHorizontallyTo(parent); width = Dimension.matchParent }
            20 -> { top.linkTo(ref.top); centerHorizontallyTo(parent); width = Dimension.matchParent }
            21 -> { top.linkTo(ref.bottom); bottom.linkTo(parent.bottom); centerHorizontallyTo(parent); height = Dimension.fillToConstraints }
            26 -> { start.linkTo(parent.start, 16.dp); top.linkTo(parent.top, 12.dp); bottom.linkTo(ref.top) }
            27 -> { start.linkTo(parent.start, 16.dp); top.linkTo(ref.bottom, 4.dp); bottom.linkTo(parent.bottom, 12.dp) }
            else -> { end.linkTo(parent.end, 16.dp); top.linkTo(ref.top); bottom.linkTo(ref.bottom) }
        }
    }
}

/** The rental coupon's blocks against one ref: 16 the amount under the title, 17 the state beside the validity. */
class ConstraintStep(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (kind.toInt() == 16) {
            top.linkTo(ref.bottom, 4.dp); start.linkTo(parent.start, 16.dp)
        } else {
            top.linkTo(ref.top); bottom.linkTo(ref.bottom); end.linkTo(parent.end, 16.dp)
        }
    }
}

/** The notifications' blocks: 16 the header under the title bar, 17 the service grid under the header down to the bottom. */
class RefStep(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom)
        centerHorizontallyTo(parent)
        if (kind.toInt() == 17) {
            bottom.linkTo(parent.bottom); height = Dimension.fillToConstraints
        }
    }
}

/**
 * Blocks against two refs: 6 the rental coupon's validity (after the divider, before the state),
 * 14 the store coupon's text (between the logo and the divider).
 */
class TupleAction(@JvmField val first: ConstrainedLayoutReference, @JvmField val second: ConstrainedLayoutReference, @JvmField val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (kind.toInt() == 6) {
            top.linkTo(second.bottom, 12.dp); bottom.linkTo(parent.bottom, 12.dp); start.linkTo(parent.start, 16.dp); end.linkTo(first.start, 8.dp)
        } else {
            start.linkTo(first.end, 8.dp); end.linkTo(second.start, 8.dp); centerVerticallyTo(parent)
        }
        width = Dimension.fillToConstraints
    }
}

/** The merchant banner's text (kind 20): from the logo to the end barrier, centred vertically. */
class TupleAction2(@JvmField val ref: ConstrainedLayoutReference, @JvmField val barrier: ConstraintLayoutBaseScope.VerticalAnchor, @JvmField val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(ref.end, 8.dp); end.linkTo(barrier); centerVerticallyTo(parent); width = Dimension.fillToConstraints
    }
}

/** A dashed line along the longer side of its box: dashes [dash] dp long with gaps as long. */
class DashShape(private val dash: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val step = with(density) { dash.dp.toPx() }.coerceAtLeast(1f)
        val vertical = size.height > size.width
        val length = if (vertical) size.height else size.width
        val path = Path()
        var from = 0f
        while (from < length) {
            val to = minOf(from + step, length)
            path.addRect(if (vertical) Rect(0f, from, size.width, to) else Rect(from, 0f, to, size.height))
            from += 2 * step
        }
        return Outline.Generic(path)
    }
}

/** The coupon states as the coupon cards' switches number them (Valid 1, Expire 2, Used 3, Invalid 4). */
object CouponCardSwitchMaps {
    @JvmField val `$SwitchMap$unnamed$CouponState` = IntArray(CouponState.entries.size) {
        when (CouponState.entries[it]) {
            CouponState.Valid -> 1
            CouponState.Expire -> 2
            CouponState.Used -> 3
            CouponState.Invalid -> 4
        }
    }

    /** A rental coupon's type: Reduction (the amount within the maximum's text) is 1. */
    @JvmField val `$SwitchMap$unnamed$CouponDisplayType` = IntArray(CouponsType.entries.size) { it + 1 }
}

/** The store coupon's state numbers (as [CouponCardSwitchMaps]). */
object StoreCouponSwitchMaps {
    @JvmField val `$SwitchMap$unnamed$CouponState` = CouponCardSwitchMaps.`$SwitchMap$unnamed$CouponState`
}

/** The map's bottom banner (kind 4): its title and the text under it, whose links the caller passes. */
data class MapBanner(@JvmField val title: String? = null, @JvmField val body: String? = null)

/** The notifications' service grid: each service's icon and name. */
class ServiceItemsBuilder(@JvmField val services: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.items(services) { item ->
        val service = item as? ServiceModel
        Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(service?.iconUrl, null, Modifier.size(40.dp))
            Text(service?.name.orEmpty(), color = Color(0xFF333333), fontSize = 12.sp, textAlign = TextAlign.Center, maxLines = 2)
        }
    }
}

/**
 * A permission's switch (kind 7): the answer replaces the item at [index] and the mini app's answers
 * are kept with its settings under "permission_<appId>" (scope to status).
 */
class PermissionCallback(
    @JvmField val items: SnapshotStateList<PermissionItem>, @JvmField val index: Int, @JvmField val item: PermissionItem,
    @JvmField val config: MiniAppConfig?,
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        items[index] = item.copy(state = if (on) PermissionStatus.Authorized else PermissionStatus.Denied)
        val appId = config?.appId ?: return
        val answers = buildJsonObject { items.forEach { item -> item.permission.scope?.let { put(it, item.state.value) } } }
        EnvConfig.preferences.edit().putString("permission_$appId", answers.toString()).apply()
    }
}

/** The plan details' purchase button label (kind 3). */
object PlanButtonContent {
    @JvmField val CONTENT: Function3<RowScope, Composer, Int, Any?> = { _, composer, _ ->
        composer.call { Text(stringResource(R.string.register), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
    }
}

/** The plan details' question link (kind 3): a click that holds nothing to do. */
object NoopActions {
    @JvmField val QUESTION_CLICK: () -> Unit = {}
}

/** accompanist's rememberDrawablePainter(drawable). */
object DrawablePainters {
    @JvmStatic fun rememberDrawablePainter(drawable: Drawable?, composer: Composer): Painter = composer.call { rememberDrawablePainter(drawable) }
}

/** The composables CouponScreenLambda calls in another form. */
object CouponWidgets {
    /** Switch; a null modifier is none, mask bit 4 keeps it enabled. */
    @JvmStatic fun toggle(
        checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, colors: SwitchColors,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        @Suppress("UNCHECKED_CAST")
        val onChange = onCheckedChange as (Boolean) -> Any?
        Switch(checked, { onChange(it) }, modifier ?: Modifier, enabled = mask and 16 != 0 || enabled, colors = colors)
    }

    /** A line of the plan's features: a bullet and its text. */
    @JvmStatic fun bulletText(modifier: Modifier, text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Row(modifier) {
            Text("\u2022 ", color = Color(0xFF333333), fontSize = 14.sp)
            Text(text, color = Color(0xFF333333), fontSize = 14.sp)
        }
    }

    /** coil's AsyncImage of [url] with a [placeholder] while loading and [error] when it fails. */
    @JvmStatic fun asyncImageWithFallback(
        url: Any?, modifier: Modifier, placeholder: Painter?, error: Painter?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call { AsyncImage(url, null, modifier, placeholder = placeholder, error = error) }
}

// SpringStepAction's steps.

/** HorizontalAnchorable.linkTo(anchor, margin); mask bit 1 leaves the margin at 0. */
object Anchor {
    @JvmStatic fun constrain(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}

/** VerticalAnchorable.linkTo(anchor, margin); mask bit 1 leaves the margin at 0. */
object AnchorPair {
    @JvmStatic fun anchorPair(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}

/** A Dimension: [dp] dp, else by name ("parent" matchParent, "spread" fillToConstraints, "preferWrap" / "wrap" wrapContent). */
object ConstraintTarget {
    @JvmStatic fun of(dp: Float?, name: String?): Dimension = when {
        dp != null -> Dimension.value(dp.dp)
        name == "parent" -> Dimension.matchParent
        name == "spread" -> Dimension.fillToConstraints
        else -> Dimension.wrapContent
    }
}

object ConstraintHelpers {
    /** Centred horizontally in [parent], the width as given. */
    @JvmStatic fun spreadLayout(scope: ConstrainScope, parent: ConstrainedLayoutReference, dp: Float?, name: String?) {
        scope.centerHorizontallyTo(parent)
        scope.width = ConstraintTarget.of(dp, name)
    }

    /** The width as given. */
    @JvmStatic fun spreadScope(dp: Float?, name: String?, scope: ConstrainScope) {
        scope.width = ConstraintTarget.of(dp, name)
    }
}

object ConstraintLinks {
    /** The width and the height as given. */
    @JvmStatic fun subscribeBoth(widthDp: Float?, widthName: String?, scope: ConstrainScope, heightDp: Float?, heightName: String?) {
        scope.width = ConstraintTarget.of(widthDp, widthName)
        scope.height = ConstraintTarget.of(heightDp, heightName)
    }

    /** PageContentLambda's login and installation bars (at the top) and the installation footer (at the bottom). */
    @JvmField val loginHeader: (ConstrainScope) -> Unit = PageLinks.loginHeader
    @JvmField val installHeader: (ConstrainScope) -> Unit = PageLinks.installHeader
    @JvmField val installFooter: (ConstrainScope) -> Unit = PageLinks.installFooter
}

// RentalTimeViews.ReturnDialogHost's own names.

/** The return dialog's sheet state (skipping the half-open step) and its snackbar's host state. */
object PanelStates {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun rememberPanelState(@Suppress("UNUSED_PARAMETER") confirmValueChange: Function1<*, *>?, composer: Composer, @Suppress("UNUSED_PARAMETER") mask: Int): SheetState =
        composer.call { rememberModalBottomSheetState(skipPartiallyExpanded = true) }

    @JvmStatic fun rememberPanelController(composer: Composer): SnackbarHostState = composer.call { remember { SnackbarHostState() } }
}

/** The return dialog's saved states' first values: kind 25 whether it was closed (no), 26 the sheet's offset (0). */
class StateFactoryLambda(@JvmField val kind: Byte) : () -> Any {
    override fun invoke(): Any = if (kind.toInt() == 25) mutableStateOf(false) else mutableFloatStateOf(0f)
}

/**
 * The return dialog's ConstraintLayout content (RentalTimeViews.ReturnDialogHost): a panel at the
 * bottom with how to return a power bank, whose button closes it and the activity, and above it the
 * snackbar that shows the message the dialog was opened with ([text]). [closed] keeps that the
 * panel was closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ReturnDialogContent(
    private val contentTracker: MutableState<Any?>, private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit,
    @Suppress("UNUSED_PARAMETER") sheetOffset: MutableFloatState, @Suppress("UNUSED_PARAMETER") sheetState: SheetState,
    private val snackbar: SnackbarHostState, private val closed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") coroutineScope: Ref.ObjectRef<CoroutineScope>, @Suppress("UNUSED_PARAMETER") text: MutableState<String>,
    private val activity: Activity?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        contentTracker.value = Unit
        val helpers = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (host, panel) = createRefs()
            SnackbarHost(snackbar, Modifier.constrainAs(host) { bottom.linkTo(panel.top, 16.dp); centerHorizontallyTo(parent) })
            Column(Modifier.constrainAs(panel) { bottom.linkTo(parent.bottom); centerHorizontallyTo(parent) }.fillMaxWidth().background(Color.White).padding(24.dp)) {
                if (!closed.value) {
                    Text(stringResource(R.string.how_to_return), color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(
                        stringResource(R.string.to_charge_please_click_the_power_button_on_the_side_to_return_please_insert_it_into_an_empty_space_in_the_cabinet),
                        Modifier.padding(top = 12.dp), color = Color(0xFF666666), fontSize = 14.sp,
                    )
                    Button({ closed.value = true; activity?.finish() }, Modifier.fillMaxWidth().padding(top = 24.dp)) { Text(stringResource(R.string.close)) }
                }
            }
        }
        if (scope.helpersHashCode != helpers) SideEffect(onHelpersChanged)
    }
}
