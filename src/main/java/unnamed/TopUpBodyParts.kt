package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.evdenia.app.R

// ComposeContentLambda's top-up body (variant 0, TopUpScreen's content) and region page (variant
// 2): the blocks, slots and parts it calls under their names.

/** The top-up body's gradient background block: across the top, behind the bar and the balance. */
object BalanceConstraints {
    @JvmField val BACKGROUND: (ConstrainScope) -> Unit = TopUpConstraints.background
}

/** The region page's top bar block: at the top, full width. */
object RegionLayoutLambdas {
    @JvmField val TOP_BAR: (ConstrainScope) -> Unit = { it.top.linkTo(it.parent.top); it.width = Dimension.matchParent }
}

/** The web page's top bar block: at the top, full width. */
object WebLayoutLambdas {
    @JvmField val TOP_BAR: (ConstrainScope) -> Unit = RegionLayoutLambdas.TOP_BAR
    /** What the web view does when it leaves the page: stops and releases it. */
    @JvmField val WEB_VIEW_CALLBACK: (android.webkit.WebView) -> Unit = ActivityActionFunction.LAUNCH
}

/** The top-up body's top bar block (kind 9): [value] dp (the status bar) below the top, full width. */
class ThresholdLambda(private val value: Float, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            9 -> { top.linkTo(parent.top, value.dp); width = Dimension.matchParent }
            else -> throw IllegalStateException("no ThresholdLambda body for kind $kind")
        }
    }
}

/** Blocks below a reference: the region list under the bar (2), the agreement under the list (3). */
class SpecAction(private val above: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            2 -> { top.linkTo(above.bottom, 16.dp); centerHorizontallyTo(parent) }
            3 -> { top.linkTo(above.bottom, 24.dp); centerHorizontallyTo(parent) }
            else -> throw IllegalStateException("no SpecAction body for kind $kind")
        }
    }
}

/**
 * Blocks below a reference and above the bottom inset [value]: the web view filling the rest (13),
 * the region page's confirm button under the agreement (22).
 */
class SpecThresholdAction(private val above: ConstrainedLayoutReference, private val value: Float, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            13 -> {
                top.linkTo(above.bottom); bottom.linkTo(parent.bottom, value.dp)
                width = Dimension.matchParent; height = Dimension.fillToConstraints
            }
            22 -> { top.linkTo(above.bottom, 24.dp); centerHorizontallyTo(parent) }
            else -> throw IllegalStateException("no SpecThresholdAction body for kind $kind")
        }
    }
}

/** The top-up body's bar slots: the title and the back arrow. */
object ScaffoldSingletons {
    @JvmField val titleContent: (Composer, Int) -> Unit = TopUpSingletons.topBarTitle
    @JvmField val actionsContent: (Composer, Int) -> Unit = TopUpSingletons.topBarNavigation
}

/** The region page's back arrow and its confirm button's label. */
object ActionSingletons {
    @JvmField val titleContent: (Composer, Int) -> Unit = { composer, _ ->
        composer.call {
            androidx.compose.foundation.Image(
                androidx.compose.ui.res.painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
                Modifier.padding(start = 16.dp),
            )
        }
    }
    @JvmField val checkboxLabel: Function3<RowScope, Composer, Int, Any?> = { _, composer, _ ->
        composer.call { Text(stringResource(R.string.confirm), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
    }
}

/** Row alignments under the callers' names. */
object AlignmentValues {
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val TOP_START: Alignment = Alignment.TopStart
}

/**
 * The balance row of the top-up page: a white card of the row's height (62 dp) with [title] at the
 * start and the currency symbol and amount at the end, in one line.
 */
object BalanceDisplay {
    @JvmStatic fun show(modifier: Modifier, title: String, @Suppress("UNUSED_PARAMETER") type: TopUpType, balance: BalanceInfo, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Row(
            modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, color = Color(0xFF999999), fontSize = 14.sp)
            Text("${balance.currencySymbol.orEmpty()} ${balance.amount.orEmpty()}", color = Color(0xFF333333), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Writes a value into a state: the amount typed (kind 12), the agreement ticked (13), the id of
 * the payment method picked (22).
 */
class FlagListener(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = when (kind.toInt()) {
            12, 13 -> value
            22 -> (value as PaymentMethod).id
            else -> throw IllegalStateException("no FlagListener body for kind $kind")
        }
    }
}

/**
 * The top-up amount card: "Top up amount", the currency symbol before the field, and the limits
 * below it; each text typed goes to [onValueChanged].
 */
object InfoCard {
    @JvmStatic fun show(
        modifier: Modifier, currencySymbol: String?, minAmount: String?, maxAmount: String?, onValueChanged: (Any?) -> Any?,
        composer: Composer, changed: Int,
    ) = composer.call {
        var text by remember { mutableStateOf("") }
        Column(modifier.fillMaxWidth().padding(vertical = 16.dp)) {
            Text(stringResource(R.string.top_up_amount), color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            androidx.compose.foundation.layout.Row(Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(currencySymbol.orEmpty(), color = Color(0xFF333333), fontSize = 28.sp, fontWeight = FontWeight.Bold)
                BasicTextField(
                    text, { text = it; onValueChanged(it) }, Modifier.padding(start = 8.dp).fillMaxWidth(),
                    textStyle = TextStyle(color = Color(0xFF333333), fontSize = 28.sp, fontWeight = FontWeight.Bold),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
                )
            }
            Text("${currencySymbol.orEmpty()}${minAmount.orEmpty()} - ${currencySymbol.orEmpty()}${maxAmount.orEmpty()}", color = Color(0xFF999999), fontSize = 12.sp)
        }
    }
}

/** A border of [width] dp in a packed colour. */
object BorderUtils {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color(color.toULong()), shape)
}

/** The top-up button's label (kind 0): white once an amount is typed, grey before. */
class FlagLabelContent(private val state: MutableState<Any?>, private val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.call {
        val typed = (state.value as String?).orEmpty().isNotEmpty()
        Text(stringResource(R.string.top_up), color = if (typed) Color(0xFF3187FF) else Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** The region page's grid: three columns. */
class OptionList(count: Int) : GridCells by GridCells.Fixed(count)

/** The regions the region page offers. */
class CardList(items: List<CouponServiceItem>) : List<CouponServiceItem> by items

/** The region grid's content (kind 4): one chip per region, the picked one outlined; a tap picks it. */
class SelectionCallback(
    private val regions: CardList, private val selected: CouponServiceItem?, private val onSelect: (Any?) -> Any?, private val kind: Byte,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.items(regions) { region ->
        val picked = region == selected
        Text(
            region.name.orEmpty(),
            Modifier.border(1.dp, if (picked) Color(0xFF3187FF) else Color(0xFFD4D4D4), RoundedCornerShape(8.dp))
                .clickable { onSelect(region) }.padding(vertical = 10.dp),
            color = if (picked) Color(0xFF3187FF) else Color(0xFF333333), fontSize = 14.sp,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}

/** The agreements' links for a region: its user agreement (0), privacy policy (1) and top-up agreement (7). */
class LinkClick(private val region: CouponServiceItem?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val japan = region?.country == CountryId.JP
        val url = when (kind.toInt()) {
            0 -> if (japan) "https://powerbank.example/legal/terms-of-use/" else region?.baseUrl + "/restful/v1/h5/public/1"
            1 -> if (japan) "https://powerbank.example/legal/privacy-policy" else region?.baseUrl + "/restful/v1/h5/public/4"
            7 -> region?.baseUrl + "/restful/v1/h5/public/7"
            else -> throw IllegalStateException("no LinkClick body for kind $kind")
        }
        RouteBuilder.fromUrl("chargespot://appview").withParam("url", url).navigate(null, null)
    }
}

/** The agreement's app privacy policy link. */
object LinkActions {
    @JvmField val APP_PRIVACY: () -> Unit = SettingActions.appPrivacyPolicy
}

/** The web page's progress (kind 5): the page's load progress, 0 to 1. */
class ProgressAction(private val progress: MutableFloatState, private val kind: Byte) : () -> Float {
    override fun invoke(): Float = progress.floatValue
}

/** The web page's load progress bar. */
object ProgressIndicator {
    @JvmStatic fun show(
        progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
        composer: Composer, changed: Int,
    ) = composer.call { LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong())) }
}

/**
 * The top-up body's rows, each below the one before: the warning under the bar (0), the balance
 * under the warning (1), the amount card under the balance (2, 114 high), the button under the
 * card (3, 50 high); the web page's progress bar under its bar (25, full width, 2 high).
 */
class TopUpBlocks(private val above: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            0, 1 -> { top.linkTo(above.bottom, 32.dp); centerHorizontallyTo(parent) }
            2 -> { top.linkTo(above.bottom, 12.dp); centerHorizontallyTo(parent); height = Dimension.value(114.dp) }
            3 -> { top.linkTo(above.bottom, 32.dp); centerHorizontallyTo(parent); height = Dimension.value(50.dp) }
            25 -> { top.linkTo(above.bottom); width = Dimension.matchParent; height = Dimension.value(2.dp) }
            else -> throw IllegalStateException("no TopUpBlocks body for kind $kind")
        }
    }
}

/** The region page's confirm: runs [onConfirm] once a region is picked. */
class ConfirmWithRegion(private val onConfirm: (() -> Any?)?, private val region: CouponServiceItem?) : () -> Unit {
    override fun invoke() {
        if (onConfirm != null && region != null) onConfirm.invoke()
    }
}

/**
 * LazyVerticalGrid under the region page's call form: columns, modifier, state, content padding,
 * the two arrangements, fling, scroll flag, overscroll and the content; a null takes the default.
 */
object GridPanels {
    @JvmStatic fun verticalGrid(
        columns: GridCells, modifier: Modifier, state: androidx.compose.foundation.lazy.grid.LazyGridState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean,
        overscroll: Any?, scrollHandler: Any?, content: (LazyGridScope) -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns, modifier, state ?: androidx.compose.foundation.lazy.grid.rememberLazyGridState(),
            contentPadding ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
            verticalArrangement = verticalArrangement ?: androidx.compose.foundation.layout.Arrangement.Top,
            horizontalArrangement = horizontalArrangement ?: androidx.compose.foundation.layout.Arrangement.Start,
            userScrollEnabled = mask and 0x80 != 0 || userScrollEnabled,
            content = content,
        )
    }
}
