@file:Suppress("UNUSED_PARAMETER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evdenia.app.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// PageContentLambda (the invite, authorized login, installation request and member registration
// pages) names these Compose calls, values, slots, actions and the pages' own models; each Compose
// name maps to the real call.

private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

// The pages' own models.

/**
 * The member's invitation (GET /restful/v1/member/share): the banner and title images, the reward
 * badge, how many friends were invited, the coupon earned (currency and value), the member's
 * invitation code, the tip under it and its details, and what a share sends.
 */
@Serializable
class InviteInfo(
    @SerialName("headerImage") @JvmField val bannerUrl: String? = null,
    @SerialName("titleImage") @JvmField val imageUrl: String? = null,
    @SerialName("rewardTips") @JvmField val badgeText: String? = null,
    @SerialName("getCount") @JvmField val invitedCount: Int? = null,
    @SerialName("currencySymbol") @JvmField val couponPrefix: String? = null,
    @SerialName("discountValue") @JvmField val couponAmount: String? = null,
    @SerialName("referralCode") @JvmField val inviteCode: String? = null,
    @SerialName("shareTips") @JvmField val note: String? = null,
    @SerialName("shareTipsDetail") @JvmField val details: String? = null,
    @JvmField val shareContentTitle: String? = null,
    @JvmField val shareContentDetail: String? = null,
    @JvmField val shareContentUrl: String? = null,
    @JvmField val shareContentImageUrl: String? = null,
) {
    /** What the share row and the share button send. */
    fun shareContent() = ShareContent(shareContentTitle, shareContentUrl, shareContentDetail, shareContentImageUrl)
}

/** The clipboard the invite page copies the invitation code to. */
typealias ClipboardAccess = ClipboardManager

/** The installation request page moves the focus through its fields with the focus manager. */
typealias FocusController = FocusManager

/** The authorized login page: the regional accounts to pick from and the one picked. */
data class AuthState(@JvmField val accounts: List<CouponServiceItem> = emptyList(), @JvmField val selection: CouponServiceItem? = null)

/** Signs in with the picked regional account. */
fun interface AuthController {
    fun confirm(selection: CouponServiceItem)
}

/** Sends the installation request: its type (1 installation, 2 advertising, 3 others) and the contact. */
fun interface InstallController {
    fun submit(type: Int, shopName: String, contactPerson: String, contactNumber: String)
}

/** Sends the member registration with the three fields' values. */
fun interface RegistrationController {
    fun submit(info: RegistrationInfo, first: String?, second: String?, third: String?)
}

/** A member right: its title and what it gives. */
class RightItem(@JvmField val title: String? = null, @JvmField val detail: String? = null)

/** The enterprise member registration: the merchant, the labels of the fields it asks, the rights. */
class RegistrationInfo(
    @JvmField val merchantName: String? = null,
    @JvmField val firstLabel: String? = null,
    @JvmField val secondLabel: String? = null,
    @JvmField val thirdLabel: String? = null,
    @JvmField val rights: List<RightItem>? = null,
)

/** The app's brand, as the share row asks it. */
object FlavorInfo {
    @JvmStatic fun current(): AppBrand = AppConfig.brand()
}

typealias AppVariant = AppBrand

/** The installation request's type, as its options read it. */
fun IntState.current(): Int = intValue

// The pages' actions.

/** The installation request's type options: installation (0), advertising (1), others (2). */
class TypeSelectAction(private val state: IntState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        (state as MutableIntState).intValue = kind + 1
    }
}

/** The invite page's ticket (kind 4): copies the invitation code and says so. */
class CopyAction(private val context: Context, private val clipboard: ClipboardAccess, private val info: InviteInfo?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
        clipboard.setText(AnnotatedString(info?.inviteCode.orEmpty()))
    }
}

/** The installation request (0) and the member registration (2) submits. */
class PageSubmitAction(
    private val controller: Any, private val source: Any?, private val first: MutableState<Any?>, private val second: MutableState<Any?>,
    private val third: MutableState<Any?>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (controller as InstallController).submit(
                (source as IntState).intValue, first.value as String, second.value as String, third.value as String,
            )
            2 -> (controller as RegistrationController).submit(
                source as RegistrationInfo, first.value as String?, second.value as String?, third.value as String?,
            )
            else -> throw IllegalStateException("no PageSubmitAction body for kind $kind")
        }
    }
}

object NoOpActions {
    @JvmField val emptyAction: () -> Unit = {}
    @JvmField val emptyTrailing: () -> Unit = {}
}

/** The authorized login page's account grid (kind 4): one button per account; a click picks it. */
class StatePairContent(private val state: MutableState<Any?>, private val controller: AuthController, private val kind: Byte) :
    (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val auth = state.value as AuthState
        scope.items(auth.accounts) { account ->
            OutlinedButton({ state.value = auth.copy(selection = account) }) {
                Text(account.name.orEmpty(), fontWeight = if (account == auth.selection) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }
}

/** The registration's submit label (0): "submit", or nothing while [submitting]. */
class ButtonLabel(private val submitting: State<Any?>, private val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.call {
        if (submitting.value != true) Text(stringResource(R.string.submit), fontSize = 18.sp)
    }
}

// The pages' slots.

private fun labelSlot(key: Int, id: Int): ComposableLambda =
    composableLambdaInstance(key, false) { _: RowScope, composer: Composer, _: Int ->
        composer.call { Text(stringResource(id), style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)) }
    }

object InviteSlots {
    /** The bar's title: "Invite friends" in white. */
    @JvmField val title: ComposableLambda = composableLambdaInstance(-1800300001, false) { composer: Composer, _: Int ->
        composer.call { Text(stringResource(R.string.invite_friends), color = androidx.compose.ui.graphics.Color.White, fontSize = 18.sp) }
    }
    @JvmField val navigation: ComposableLambda = TopBarSlots.BACK_ICON
    @JvmField val shareLabel: ComposableLambda = labelSlot(-1800300002, R.string.share)
}

object AuthSlots {
    @JvmField val confirmLabel: ComposableLambda = labelSlot(-1800300003, R.string.confirm)
}

object InstallSlots {
    @JvmField val submitLabel: ComposableLambda = labelSlot(-1800300004, R.string.submit)
}

object RegistrationSlots {
    /** The bar's trailing slot: empty. */
    @JvmField val action: ComposableLambda = composableLambdaInstance(-1800300005, false) { _: Composer, _: Int -> }
}

// The pages' constraint blocks.

private val titleBlock: (ConstrainScope) -> Unit = { it.top.linkTo(it.parent.top); it.width = Dimension.matchParent }

object PageLinks {
    /** The login and installation bars at the top, full width. */
    @JvmField val loginHeader: (ConstrainScope) -> Unit = titleBlock
    @JvmField val installHeader: (ConstrainScope) -> Unit = titleBlock
    /** The installation footer at the bottom, full width. */
    @JvmField val installFooter: (ConstrainScope) -> Unit = { it.bottom.linkTo(it.parent.bottom); it.width = Dimension.matchParent }
    /** The invite page's bar at the top, full width. */
    @JvmField val inviteHeader: (ConstrainScope) -> Unit = titleBlock
    /** The registration footer at the bottom, full width. */
    @JvmField val registrationFooter: (ConstrainScope) -> Unit = { it.bottom.linkTo(it.parent.bottom); it.width = Dimension.matchParent }
}

/** Below [ref]: the login hint (8), the account grid (9) and the agreement row (10), each 16 under, centred. */
class RefLink(private val ref: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom, 16.dp)
        if (kind.toInt() == 9) { start.linkTo(parent.start, 16.dp); end.linkTo(parent.end, 16.dp); width = Dimension.fillToConstraints }
        else centerHorizontallyTo(parent)
    }
}

/** The registration bar (13), under the system bar's [space]. */
class OffsetLink(private val space: Float, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) { top.linkTo(parent.top, space.dp); width = Dimension.matchParent }
}

/**
 * Placed by [ref] and the system bar's [space]: the login confirm button under the agreement (1),
 * the invite body between the bar and the bottom (9).
 */
class RefOffsetLink(private val ref: ConstrainedLayoutReference, private val space: Float, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            1 -> { top.linkTo(ref.bottom, 24.dp); centerHorizontallyTo(parent) }
            else -> {
                top.linkTo(ref.bottom); bottom.linkTo(parent.bottom, space.dp); centerHorizontallyTo(parent)
                width = Dimension.matchParent; height = Dimension.fillToConstraints
            }
        }
    }
}

/** Between the bar ([upper]) and the footer ([lower]), filling the height between them (4, 11). */
class BetweenRefsLink(private val upper: ConstrainedLayoutReference, private val lower: ConstrainedLayoutReference, private val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(upper.bottom); bottom.linkTo(lower.top); centerHorizontallyTo(parent); height = Dimension.fillToConstraints
    }
}

/** The registration button over the footer's top (6). */
class AboveLink(private val ref: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) { top.linkTo(ref.top, 12.dp); centerHorizontallyTo(parent) }
}

/** Modifier.constrainAs with the block as the compiled callers cast it. */
@JvmName("constrainAsAny")
@Suppress("UNCHECKED_CAST")
fun ConstraintLayoutScope.constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    constrainAs(modifier, ref, block as (ConstrainScope) -> Unit)

// Compose calls under the pages' names.

object UiGraphics {
    @JvmStatic fun color(argb: Long): Long = Colors.color(argb)
    @JvmStatic fun colorInt(argb: Int): Long = Colors.fromInt(argb)

    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter); mask bits take the defaults. */
    @JvmStatic fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        Image(
            painter, contentDescription, modifier ?: Modifier, if (isDefault(mask, 3) || alignment == null) Alignment.Center else alignment,
            if (isDefault(mask, 4) || contentScale == null) ContentScale.Fit else contentScale, if (isDefault(mask, 5)) 1f else alpha, colorFilter,
        )
    }
}

object UiRes {
    @JvmStatic fun string(id: Int, composer: Composer): String = composer.call { stringResource(id) }
    @JvmField val rectangle: Shape = RectangleShape
    /** Under the status bar. */
    @JvmStatic fun barsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}

object AlignmentSet {
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
}

/** Arrangement.spacedBy's alignment lambda (19). */
typealias AlignResolver = Logger4

/** The inlined require checks (a weight above zero). */
typealias ArgumentChecks = Logger4

typealias IntrinsicMode = IntrinsicSize

typealias Axis = Orientation

typealias FixedColumns = GridCells.Fixed

typealias PressSource = MutableInteractionSource

typealias StyledText = AnnotatedString

typealias StyledTextBuilder = AnnotatedString.Builder

typealias SpanList = List<Any?>

/** The registration fields' setters (14, 15, 16) and the installation fields' (6, 7, 8). */
typealias StateSetter = StateSetterLambda

/** Modifier.height(IntrinsicSize.Min): the invite stats row is as high as its tallest column. */
class IntrinsicHeightModifier : Modifier by Modifier.height(IntrinsicSize.Min)

/** ColumnScope.align(alignment). */
class AlignModifier(alignment: Alignment.Horizontal) : Modifier by alignedIn(alignment)

private fun alignedIn(alignment: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { Modifier.align(alignment) }

/** The alignment a wrapContentWidth modifier places by, with its kind. */
class AlignmentBias(@JvmField val alignment: Alignment.Horizontal, private val kind: Byte)

/** wrapContentWidth(alignment). */
class WrapModifier(axis: Axis, bias: AlignmentBias, alignment: Alignment.Horizontal) : Modifier by Modifier.wrapContentWidth(alignment)

object RowScopeImpl {
    @JvmField val instance = RowScopeImpl
    fun weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }
}

object UiNodeFactories {
    @JvmField val nodeConstructor: () -> Any? = LayoutNodes.CONSTRUCTOR
}

object ButtonMetrics {
    @JvmField val padding = androidx.compose.material3.ButtonDefaults.ContentPadding
}

object ShapeRes {
    @JvmStatic fun rounded(radius: Int, composer: Composer): Shape = RoundedShapes.of(radius.toFloat())
}

/** Closing a group, then a spacer; or the other way round. */
object GroupSteps {
    @JvmStatic fun endWithSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, node: Composer) {
        composer.end(isNode)
        Spacing.spacer(composer, Sizing.height(modifier, height))
    }

    @JvmStatic fun spacerThenEnd(modifier: Modifier, height: Float, composer: Composer, isNode: Boolean) {
        Spacing.spacer(composer, Sizing.height(modifier, height))
        composer.end(isNode)
    }
}

object SpacerSteps {
    @JvmStatic fun groupWithSpacer(composer: Composer, key: Int, modifier: Modifier, height: Float, node: Composer) {
        composer.startReplaceGroup(key)
        Spacing.spacer(composer, Sizing.height(modifier, height))
    }

    /** A spacer of [height], then [next] filling [fraction] of the width. */
    @JvmStatic fun spacerThenFill(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier {
        Spacing.spacer(composer, Sizing.height(modifier, height))
        return next.fillMaxWidth(fraction)
    }
}

object WidgetKit {
    @JvmStatic fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        UiKit.divider(modifier, thickness, color, composer, changed, mask)

    @JvmStatic fun verticalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        composer.call { VerticalDivider(modifier, thickness.dp, color(color)) }

    @JvmStatic fun listOf(vararg items: Any?): List<Any?> = items.asList()
}

object LinkedText {
    @JvmStatic fun render(
        modifier: Modifier?, text: String, textColor: Long, fontSize: Long, textAlign: Int, links: List<*>?, composer: Composer, changed: Int, mask: Int,
    ) = LinkText.show(modifier, text, textColor, fontSize, textAlign, links, composer, changed, mask)
}

/** The app's top bar ([TopBars.topAppBar]). */
object TitleBar {
    @JvmStatic fun render(
        modifier: Modifier, title: String?, color: Long, titleContent: Any?, leadingContent: Any?, trailingContent: Any?,
        centerTitle: Boolean, showDivider: Boolean, onBack: Any?, onAction: Any?, composer: Composer, changed: Int, mask: Int,
    ) = TopBars.topAppBar(modifier, title, color, titleContent, leadingContent, trailingContent, centerTitle, showDivider, onBack, onAction, composer, changed, mask)
}

/** A field under its label. */
object LabeledField {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun render(modifier: Modifier, label: String, value: String, onValueChange: Function1<*, *>, composer: Composer, changed: Int) =
        composer.call {
            Column(modifier) {
                Text(label, fontSize = 14.sp)
                OutlinedTextField(value, onValueChange as (String) -> Unit, Modifier.fillMaxWidth(), singleLine = true)
            }
        }
}

/** The installation request's rows: a type option and a field. */
object FormFields {
    @JvmStatic fun option(changed: Int, composer: Composer, text: String, onClick: Function0<*>, selected: Boolean) =
        LogHelper.radioItem(changed, composer, text, { onClick() }, selected)

    /** The field under its label; [keyboardType] 4 is a phone number, [imeAction] 6 moves on, 7 is done (mask bit 4: text). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun input(
        label: String, value: String, onValueChange: Function1<*, *>, hint: String, keyboardType: Int, imeAction: Int, onImeAction: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        Column(Modifier.fillMaxWidth()) {
            Text(label, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            OutlinedTextField(
                value, onValueChange as (String) -> Unit, Modifier.fillMaxWidth().padding(top = 8.dp), placeholder = { Text(hint) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (!isDefault(mask, 4) && keyboardType == 4) KeyboardType.Phone else KeyboardType.Text,
                    imeAction = if (imeAction == 7) ImeAction.Done else ImeAction.Next,
                ),
                keyboardActions = KeyboardActions { onImeAction() }, singleLine = true,
            )
        }
    }
}

/** LazyVerticalGrid(columns, modifier, ..., verticalArrangement, horizontalArrangement, userScrollEnabled, content). */
object LazyGrids {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun verticalGrid(
        columns: GridCells, modifier: Modifier, state: Any?, contentPadding: Any?, verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, unused: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        LazyVerticalGrid(
            columns, modifier, verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
            userScrollEnabled = isDefault(mask, 8) || userScrollEnabled, content = content as LazyGridScope.() -> Unit,
        )
    }
}

/** A SpanStyle of the given colour and size (mask bits 0 and 1 take their defaults). */
fun SpanStyleSpec(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, featureSettings: Any?,
    letterSpacing: Long, baselineShift: Any?, geometricTransform: Any?, localeList: Any?, background: Long, decoration: Any?, shadow: Any?,
    mask: Int,
) = SpanStyle(
    color = if (isDefault(mask, 0)) androidx.compose.ui.graphics.Color.Unspecified else color(color),
    fontSize = if (isDefault(mask, 1)) TextUnit.Unspecified else textUnit(fontSize),
)

fun AnnotatedString.Builder.push(style: SpanStyle): Int = pushStyle(style)
fun AnnotatedString.Builder.appendValue(value: Any?) = append(value?.toString().orEmpty())
fun AnnotatedString.Builder.appendText(text: String) = append(text)
fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()

// Members the pages' calls add to the shared helper objects.

val LayoutKit.topArrangement: Arrangement.Vertical get() = Arrangement.Top
val LayoutKit.startArrangement: Arrangement.Horizontal get() = Arrangement.Start
val LayoutKit.centerArrangement: Arrangement.HorizontalOrVertical get() = Arrangement.Center
val LayoutKit.evenArrangement: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly
fun LayoutKit.materialize(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

val ContentScales.crop: ContentScale get() = ContentScale.Crop
val ContentScales.fillBounds: ContentScale get() = ContentScale.FillBounds

val Sizing.fillAll: Modifier get() = Modifier.fillMaxSize()
val Sizing.wrapWidthCenter: Modifier get() = Modifier.wrapContentWidth(Alignment.CenterHorizontally)
val Sizing.wrapWidthStart: Modifier get() = Modifier.wrapContentWidth(Alignment.Start)

val TextDecorations.underline: TextDecoration get() = TextDecoration.Underline

fun TextJoin.concat(vararg parts: String?): String = StringJoins.concat(*parts)

/** AsyncImage(url, description, modifier, contentScale); mask bit 2 leaves the modifier out. */
fun RemoteImage.show(url: String?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, composer: Composer, changed: Int, mask: Int) =
    composer.call { coil.compose.AsyncImage(url, contentDescription, modifier ?: Modifier, contentScale = contentScale) }

fun Scrolling.rememberState(composer: Composer): ScrollState = composer.call { rememberScrollState() }

/** clickable(onClick); mask bits 0-2 leave enabled, label and role at their defaults. */
fun Clicks.clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
    modifier.clickable(isDefault(mask, 0) || enabled, onClickLabel) { onClick() }

/** A long press runs [onLongClick] (the invite code's copy), a tap [onClick]. */
@OptIn(ExperimentalFoundationApi::class)
fun Clicks.combinedClickable(modifier: Modifier, source: PressSource?, onLongClick: Function0<*>, onClick: Function0<*>, mask: Int): Modifier =
    modifier.combinedClickable(source, null, onLongClick = { onLongClick() }) { onClick() }

/** The app's filled button; a null [colors] keeps the default colours. */
fun Buttons.filled(
    modifier: Modifier, label: Function3<RowScope, Composer, Int, Any?>, brush: androidx.compose.ui.graphics.Brush?, shape: Shape?,
    border: androidx.compose.foundation.BorderStroke?, colors: ColorBox?, enabled: Boolean, unused: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = if (colors == null) button(modifier, label, brush, shape, border, null, isDefault(mask, 6) || enabled, unused, { onClick() }, composer, changed, mask or 0x20)
else primaryButton(modifier, label, brush, shape, border, colors, enabled, unused, { onClick() }, composer, changed, mask)

/** Text with spans (Text(AnnotatedString)) in the callers' order; a 0 size or line count takes the default. */
fun TextViews.styledText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = composer.call {
    Text(
        text, modifier ?: Modifier, if (isDefault(mask, 2)) androidx.compose.ui.graphics.Color.Unspecified else color(color),
        fontSize = if (fontSize == 0L) TextUnit.Unspecified else textUnit(fontSize), fontWeight = fontWeight, textAlign = alignOf(textAlign),
        overflow = TextOverflow.Clip, maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
    )
}

/** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow) holding [content]. */
@OptIn(ExperimentalLayoutApi::class)
fun FlowLayouts.row(
    modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical, p3: Any?,
    maxItemsInEachRow: Int, p5: Int, content: ComposableLambda, composer: Composer, changed: Int, mask: Int,
) = composer.call {
    FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow = if (isDefault(mask, 4)) Int.MAX_VALUE else maxItemsInEachRow) {
        content.invoke(this, currentComposer, 0)
    }
}
