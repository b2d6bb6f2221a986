package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.serialization.builtins.ListSerializer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModel
import com.evdenia.app.R
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A rental coupon's type ([RentCoupon.couponsType]). Its callers name only [Reduction] (a coupon
 * that takes off up to its maxDiscountValue); no number for it is given anywhere, so it is read by
 * its name, and a name it does not know reads as null (the codec coerces input values).
 */
@Serializable
enum class CouponsType {
    Reduction,
}

// The names that CouponDetailContent's four contents call (the coupon detail card, the outstanding
// payments notice, the regions list and the low battery notice), each in its plainest working form.

/** The coupon detail's top bar block: along the parent's top, as wide as the parent. */
object yy1 {
    @JvmField val h: (ConstrainScope) -> Unit = ::topBar
}

private fun topBar(scope: ConstrainScope) = with(scope) {
    top.linkTo(parent.top)
    centerHorizontallyTo(parent)
    width = Dimension.matchParent
}

/** The regions list's blocks (x its top bar, y its index bar at the parent's end) and the low battery notice's top bar (z). */
object DetailBlocks {
    @JvmField val x: (ConstrainScope) -> Unit = ::topBar
    @JvmField val y: (ConstrainScope) -> Unit = {
        with(it) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
    @JvmField val z: (ConstrainScope) -> Unit = ::topBar
}

/** A content below [above] down to [offset] dp over the parent's bottom (2 the coupon detail, 11 the regions list). */
class SpecOffsetLambda(private val above: ConstrainedLayoutReference, private val offset: Float, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom)
        bottom.linkTo(parent.bottom, offset.dp)
        centerHorizontallyTo(parent)
        height = Dimension.fillToConstraints
    }
}

/** The bottom buttons, [offset] dp over the parent's bottom (6 the coupon's button, 15 the low battery notice's buttons). */
class OffsetModifierLambda(private val offset: Float, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom, offset.dp)
        centerHorizontallyTo(parent)
    }
}

/** The outstanding payments' account list (24): between the notice [above] and the footer [below]. */
class ScaffoldLambda(private val above: ConstrainedLayoutReference, private val below: ConstrainedLayoutReference, @JvmField val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom, 16.dp)
        bottom.linkTo(below.top)
        centerHorizontallyTo(parent)
        height = Dimension.fillToConstraints
    }
}

/** The coupon detail's button (9): opens the coupon's action. */
class DetailClickLambda(private val coupon: RentCoupon, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        val url = coupon.action?.url ?: return
        RouteBuilder.route(url).navigate(null, null)
    }
}

/** The outstanding payments' confirm button (24): runs [handler]. */
class NoticeActionLambda(private val handler: () -> Any?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        handler()
    }
}

/** Text of a detail row: its label, then its value. */
object InfoRowHelper {
    @JvmStatic fun infoRow(label: String, value: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Column(Modifier.fillMaxWidth()) {
            Text(label, color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            Text(value, color = Color(0xFF666666), fontSize = 14.sp)
        }
    }
}

/** The regions page's state: the supported regions and the index letters beside them. */
class RegionsState(@JvmField val regions: List<CouponServiceItem>, @JvmField val letters: List<String>)

/** The regions list (17): a row per region; a click hands the region to [onSelected]. */
class RegionsLambda(private val state: RegionsState, private val onSelected: (Any?) -> Any?, @JvmField val kind: Byte) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.regions) { region ->
            Text(
                region.name.orEmpty(), Modifier.fillMaxWidth().clickable { onSelected(region) }.padding(horizontal = 16.dp, vertical = 14.dp),
                color = Color(0xFF333333), fontSize = 16.sp,
            )
        }
    }
}

/** The index bar's click (2): scrolls the list to the first region whose name starts with the letter. */
class RegionIndexLambda(
    private val scope: CoroutineScope, private val listState: LazyListState, private val state: RegionsState, @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(letter: Any?) {
        val index = state.regions.indexOfFirst { it.name.orEmpty().startsWith(letter.toString(), ignoreCase = true) }
        if (index >= 0) scope.launch { listState.scrollToItem(index) }
    }
}

/** The regions' index bar (c): the letters in a column; a click hands the letter to [onSelect]. */
object RegionPermission {
    @JvmStatic fun c(modifier: Modifier, letters: List<*>?, onSelect: (Any?) -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                letters.orEmpty().forEach { letter ->
                    Text(letter.toString(), Modifier.clickable { onSelect(letter) }.padding(horizontal = 8.dp, vertical = 2.dp), color = Color(0xFF32C5FF), fontSize = 12.sp)
                }
            }
        }
}

/** LazyColumn(modifier, state) holding [content] (the other parameters take their defaults). */
object g6e {
    @JvmStatic fun b(
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") p2: Any?,
        @Suppress("UNUSED_PARAMETER") p3: Any?, @Suppress("UNUSED_PARAMETER") p4: Any?, @Suppress("UNUSED_PARAMETER") p5: Any?,
        @Suppress("UNUSED_PARAMETER") p6: Any?, composer: Composer, state: LazyListState, modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") p10: Any?, content: (LazyListScope) -> Unit, @Suppress("UNUSED_PARAMETER") p12: Boolean,
    ) = composer.call { LazyColumn(modifier, state) { content(this) } }
}

/** Modifier.zIndex. */
object acd {
    @JvmStatic fun b(modifier: Modifier, zIndex: Float) = modifier.zIndex(zIndex)
}

/** rememberDrawablePainter(drawable). */
object hx2 {
    @JvmStatic fun b(drawable: Drawable?, composer: Composer): Painter = composer.call { rememberDrawablePainter(drawable) }
}

/** The coupon card's line between its value and its footer: the coupon cards' dashed line ([DashShape], 8 dp dashes). */
class lu2 : Shape by DashShape(8f)

/** The coupon detail button's label (a): use now. */
object cpc {
    @JvmField val a: @Composable () -> Unit = { Text(stringResource(R.string.use_now), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
}

/** The outstanding payments' button labels: a customer support (JP, on the blue button), b confirm. */
object rud {
    @JvmField val a: @Composable () -> Unit = { Text(stringResource(R.string.customer_support), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
    @JvmField val b: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm), color = Color(0xFF32C5FF), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
}

/** The low battery notice's top bar title (a): none, the bar only holds its close icon. */
object zad {
    @JvmField val a: @Composable () -> Unit = {}
}

/** A member id chip row of an account with outstanding payments (6): the account's member ids. */
class UnpaidMembersLambda(private val account: CabinetStatusMultiUnpaid, @JvmField val kind: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call {
        account.memberIds.orEmpty().forEach { id ->
            Text(
                id, Modifier.background(Color(0xFFF5F5F5), RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                color = Color(0xFF333333), fontSize = 14.sp,
            )
        }
    }
}

/** What the low battery notice shows (the rental's low battery info): the cabinet, its texts and the distance. */
@Serializable
class LowBatteryInfo(
    @JvmField val cabinetId: String? = null,
    @SerialName("lowPowerPromptMap") @JvmField val tips: RentalLowBatteryTips? = null,
    @JvmField val distance: String? = null,
)

/** The low battery notice's holder of its page (the view model its buttons run against). */
class ExchangeState : ViewModel()

/** The low battery notice's close icon (0): a click closes the notice. */
class RentalLambda(private val closeState: MutableState<Any?>, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Image(
            painterResource(R.mipmap.icon_close), stringResource(R.string.close),
            Modifier.padding(start = 16.dp).size(24.dp).clickable {
                AnalyticsTracker.track(ScreenRoute.LowBattery, ActionType.Click, ScreenName.LowBattery, "close_low_battery")
                closeState.value = true
            },
        )
    }
}

/** The low battery notice's rent button label (1): tips5, on the blue button. */
class RentalBrushLambda(private val info: LowBatteryInfo?, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Text(info?.tips?.tips5.orEmpty(), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** The low battery notice's other button label (3): tips6, find another spot. */
class RentalSpotLabel(private val info: LowBatteryInfo?, @JvmField val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.call {
        Text(info?.tips?.tips6.orEmpty(), color = Color(0xFF32C5FF), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** The low battery notice's rent button (1): the rental goes on with the low battery, then the notice closes. */
class LowBatteryScanAction(private val activity: Activity?, private val closeState: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("rentalWithLowPower", true))
        closeState.value = true
        activity?.finish()
    }
}

/** The low battery notice's other button (8): the click is tracked and the notice closes without renting. */
class LowBatteryCancelAction(
    @Suppress("unused") private val page: ExchangeState?, @Suppress("unused") private val info: LowBatteryInfo?,
    private val closeState: MutableState<Any?>, @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.track(ScreenRoute.LowBattery, ActionType.Click, ScreenName.LowBattery, "cancel_low_battery")
        closeState.value = true
    }
}

/** A text foreground painted by [brush] (the span's brush style). */
class yq0(@JvmField val brush: Brush, @JvmField val alpha: Float)

/** SpanStyle painted by a brush, for Java callers (read [style]): the span constructor's order, packed units. */
class BrushSpan(
    foreground: yq0, fontSize: Long, fontWeight: FontWeight?, @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
    @Suppress("UNUSED_PARAMETER") fontSynthesis: Any?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long,
    @Suppress("UNUSED_PARAMETER") baselineShift: Any?, @Suppress("UNUSED_PARAMETER") textGeometricTransform: Any?,
    @Suppress("UNUSED_PARAMETER") localeList: Any?, background: Long, textDecoration: TextDecoration?,
    @Suppress("UNUSED_PARAMETER") shadow: Any?, @Suppress("UNUSED_PARAMETER") platformStyle: Any?, @Suppress("UNUSED_PARAMETER") drawStyle: Any?,
) {
    @JvmField val style = SpanStyle(
        brush = foreground.brush, alpha = foreground.alpha, fontSize = textUnit(fontSize), fontWeight = fontWeight,
        fontFamily = fontFamily, fontFeatureSettings = fontFeatureSettings, letterSpacing = textUnit(letterSpacing),
        background = color(background), textDecoration = textDecoration,
    )
}

/** ParagraphStyle for Java callers (read [style]): the paragraph constructor's order; only the line height is set here. */
class sj7(
    @Suppress("UNUSED_PARAMETER") textAlign: Int, @Suppress("UNUSED_PARAMETER") textDirection: Int, lineHeight: Long,
    @Suppress("UNUSED_PARAMETER") textIndent: Any?, @Suppress("UNUSED_PARAMETER") platformStyle: Any?,
    @Suppress("UNUSED_PARAMETER") lineHeightStyle: Any?, @Suppress("UNUSED_PARAMETER") lineBreak: Int,
    @Suppress("UNUSED_PARAMETER") hyphens: Int, @Suppress("UNUSED_PARAMETER") textMotion: Any?,
) {
    @JvmField val style = ParagraphStyle(lineHeight = textUnit(lineHeight))
}

/** The colour spaces (u: Unspecified, as Color.Unspecified's). */
object vm1 {
    @JvmField val u: ColorSpace = Color.Unspecified.colorSpace
}

/** A JSON extra of the screen's intent read as [serializer]'s value; a missing or unreadable one is null. */
private fun <T> android.app.Activity?.jsonExtra(name: String, serializer: kotlinx.serialization.KSerializer<T>): T? =
    this?.intent?.getStringExtra(name)?.let { runCatching { ResponseCodec.Default.json.decodeFromString(serializer, it) }.getOrNull() }

/**
 * The low battery notice (chargespot://low_battery_tips): CouponDetailContent's low battery content
 * over the rental's low battery info (the "info" extra); a close request finishes the screen.
 */
val LowBatteryTipsScreenContent: @Composable () -> Unit = {
    val activity = LocalActivity.current
    val info = remember { activity.jsonExtra("info", LowBatteryInfo.serializer()) }
    val closeState = remember { mutableStateOf<Any?>(false) }
    if (closeState.value == true) LaunchedEffect(Unit) { activity?.finish() }
    val page = viewModel<ExchangeState>()
    val bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
    val contentTracker = remember { mutableStateOf<Any?>(Unit) }
    ConstraintLayout(Modifier.fillMaxSize().background(Color.White)) {
        CouponDetailContent(contentTracker, this, {}, bottom, closeState, info, activity, page, 3.toByte()).invoke(currentComposer, 0)
    }
}

/**
 * The outstanding payments notice (chargespot://rental_multi_unpaid_tips): CouponDetailContent's
 * notice over the accounts of the "arrearsMembers" extra. Back and confirm close the screen; the
 * JP support button opens the help page (chargespot://help).
 */
val RentalMultiUnpaidTipsScreenContent: @Composable () -> Unit = {
    val activity = LocalActivity.current
    val accounts = remember { activity.jsonExtra("arrearsMembers", ListSerializer(CabinetStatusMultiUnpaid.serializer())) }
    val closeState = remember { mutableStateOf<Any?>(false) }
    if (closeState.value == true) LaunchedEffect(Unit) { activity?.finish() }
    val supportState = remember { mutableStateOf<Any?>(false) }
    if (supportState.value == true) LaunchedEffect(Unit) {
        supportState.value = false
        RouteBuilder.route("chargespot://help").navigate(activity, null)
    }
    val bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
    val contentTracker = remember { mutableStateOf<Any?>(Unit) }
    ConstraintLayout(Modifier.fillMaxSize().background(Color.White)) {
        CouponDetailContent(contentTracker, this, {}, closeState, accounts, bottom, supportState, { closeState.value = true }).invoke(currentComposer, 0)
    }
}

/** RentalDetailActivity's page (chargespot://rental_detail): RentalScreens' rental detail with its own view model. */
object RentalDetailScreen : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RentalScreens.RentalDetailScreen(null, composer, 0)
}
