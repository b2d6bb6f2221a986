@file:Suppress("UNUSED_PARAMETER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import com.evdenia.app.R
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

// The rent, coupon, mini-app, payment-detail and QR screens (RentScreenLambda) name these Compose
// calls and layout pieces; each maps to the real call.

private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/** Closes a node (true) or a replace group (false), as ComposerImpl's end(isNode). */
fun Composer.endReplaceGroup(isNode: Boolean) = endGroup(isNode)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

/** The constraint helpers' hash that ConstraintLayout compares after its content ran. */
val ConstraintLayoutScope.id: Int get() = helpersHashCode

/** Composer.Empty, the value of a remembered slot never filled. */
object SlotMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** Modifier.Companion, the empty modifier that chains start from. */
object ModifierBase {
    @JvmField val EMPTY: Modifier = Modifier
}

fun Sizing.widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) = widthRange(modifier, min, max, mask)

fun Sizing.square(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun UiResources.statusBarPadding(modifier: Modifier) = modifier.statusBarsPadding()

val Alignments.CENTER: Alignment get() = Alignment.Center
val Alignments.TOP: Alignment.Vertical get() = Alignment.Top
val Alignments.TOP_END: Alignment get() = Alignment.TopEnd

fun ComposableLambdas.rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = remember(key, block, composer)

fun Lists.listOf(vararg elements: Any?): List<Any?> = elements.asList()

/** The overflow that forEachIndexed reports when an index passes Int.MAX_VALUE. */
fun Lists.throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

fun Painters.painterRes(id: Int, composer: Composer): Painter = resource(id, composer)

/** Image(painter, ...) (see [ap0.f]). */
fun Palette.image(
    painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
) = ap0.f(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

fun Images.resourceImage(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
    IconKt.resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask)

/** An image loaded from [url] (coil). */
fun Images.remoteImage(url: String?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, composer: Composer, changed: Int, mask: Int) =
    RemoteImage.render(url, modifier, placeholder, contentDescription, composer, changed, 0, mask)

fun Images.bitmapImage(modifier: Modifier, contentDescription: String?, bitmap: ImageBitmap, contentScale: ContentScale?, composer: Composer, changed: Int) =
    composer.call { Image(bitmap, contentDescription, modifier, contentScale = contentScale ?: ContentScale.Fit) }

/**
 * The screens' top bar: [navigation] at the start (or a back arrow that runs [onBack], else closes
 * the screen), the title in the middle and [actions] at the end, over [color]. Mask bits 1-4 and 8
 * take the defaults.
 */
fun TopBars.topBar(
    modifier: Modifier, title: String?, color: Long, navigation: Any?, actions: Any?, p5: Any?, p6: Boolean, p7: Boolean,
    onBack: Function0<Unit>?, p9: Any?, composer: Composer, changed: Int, mask: Int,
) = composer.call {
    val background = if (isDefault(mask, 2)) Color.Transparent else Color(color.toULong())
    Box(modifier.fillMaxWidth().heightIn(min = 44.dp).background(background)) {
        val start = Modifier.align(Alignment.CenterStart)
        if (!isDefault(mask, 3) && navigation != null) {
            Box(start) { slot(navigation) }
        } else {
            val activity = LocalContext.current as? android.app.Activity
            Image(
                painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
                start.padding(start = 16.dp).size(24.dp).clickable { if (onBack != null) onBack() else activity?.finish() },
            )
        }
        if (!isDefault(mask, 1) && title != null) {
            Text(title, Modifier.align(Alignment.Center), color = Color(0xFF333333), fontSize = 18.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }
        if (!isDefault(mask, 4) && actions != null) {
            Row(Modifier.align(Alignment.CenterEnd)) { slot(actions) }
        }
    }
}

/** Runs a composable slot that the compiled callers hand over untyped. */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.Composable
private fun slot(content: Any) = (content as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)

/**
 * The app's filled button: [label] as its content, painted with [brush] or [color] when given.
 * Mask bits follow the parameters (2 brush, 3 shape, 4 border, 5 color, 6 enabled).
 */
fun Buttons.primaryButton(
    modifier: Modifier, label: Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Any?>, brush: Brush?,
    shape: Shape?, border: androidx.compose.foundation.BorderStroke?, color: Color?, enabled: Boolean, unused: Long,
    onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
) {
    val colors = if (isDefault(mask, 5) || color == null) null else composer.call { ButtonDefaults.buttonColors(containerColor = color) }
    button(
        modifier, label, if (isDefault(mask, 2)) null else brush, shape, border, colors, enabled, unused, onClick, composer, changed,
        (mask and 0x20.inv()) or (if (colors == null) 0x20 else 0),
    )
}

/** Backgrounds and clickable boxes. */
object Surfaces {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = Backgrounds.background(modifier, color, shape)

    /** background(brush, shape); mask bit 2 takes RectangleShape. */
    @JvmStatic fun gradientBackground(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int) =
        modifier.background(brush, if (isDefault(mask, 2) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape)

    /** A box that runs [onClick] when tapped, holding [content]. */
    @JvmStatic fun clickableBox(
        modifier: Modifier, content: Any, enabled: Boolean, color: Long, onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        Box(modifier.clickable(enabled = isDefault(mask, 2) || enabled) { onClick() }, contentAlignment = Alignment.Center) { slot(content) }
    }
}

/** Rounded shapes: by corner (top start, top end, bottom end, bottom start), one radius, or a pill. */
object Corners {
    @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
    @JvmStatic fun rounded(radius: Float): Shape = CornerShapes.rounded(radius)
    @JvmStatic fun topRounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape =
        tx8.c(topStart, topEnd, bottomEnd, bottomStart, mask)
    @JvmField val PILL: Shape = CircleShape
}

object Clips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}

object Shadows {
    @JvmStatic fun shadow(modifier: Modifier, shape: Shape, spec: ShadowSpec) = ShadowModifiers.shadow(modifier, shape, spec)
}

object FillSizing {
    @JvmStatic fun fillSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
}

object Scrolls {
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = composer.call { rememberScrollState() }
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean) = modifier.verticalScroll(state, enabled)
}

object Scales {
    @JvmField val FIT: ContentScale = ContentScale.Fit
    @JvmField val CROP: ContentScale = ContentScale.Crop
}

/** A Size packed into a long (width and height as floats). */
object SizePacking {
    @JvmStatic fun pack(width: Float, height: Float): Long = Size(width, height).packedValue
}

/** The accent font of counters (the QR screen's countdown badge): fixed-width digits. */
object FontStyles {
    @JvmField val ACCENT: FontFamily = FontFamily.Monospace
}

/** The layout weight 1 (filling) of a row child, the form RowScope.weight(1f) compiles to. */
@Suppress("FunctionName")
fun FlexElement(mask: Int): Modifier = vl5(1.0F, true)

/** A spacer in front of, or after, a group the callers open or close. */
object GroupSpacers {
    /** Opens a replace group under [key] and puts a [height]-tall spacer first in it. */
    @JvmStatic fun startWithSpacer(composer: Composer, key: Int, base: Modifier, height: Float, node: Composer) {
        composer.startReplaceGroup(key)
        Spacing.spacer(composer, Sizing.height(base, height))
    }

    /** Puts a [height]-tall spacer and returns [modifier] for the next child. */
    @JvmStatic fun spacerThen(base: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        Spacing.spacer(composer, Sizing.height(base, height))
        return modifier.fillMaxWidth(fraction)
    }
}

object GroupTexts {
    /** Closes a node (true) or group (false), then puts a [height]-tall spacer. */
    @JvmStatic fun endWithSpacer(composer: Composer, isNode: Boolean, base: Modifier, height: Float, node: Composer) {
        composer.endGroup(isNode)
        Spacing.spacer(composer, Sizing.height(base, height))
    }

    /** A string resource read inside its own replace group. */
    @JvmStatic fun groupString(composer: Composer, key: Int, id: Int, node: Composer, isNode: Boolean): String =
        StringGroups.groupString(composer, key, id, node, isNode)
}

/** A QR code of [content] as an image of the packed [size] (in pixels). */
object QrEncoder {
    @JvmStatic fun encode(content: String, format: BarcodeFormat, size: Long, composer: Composer, changed: Int): ImageBitmap =
        composer.call {
            remember(content, format, size) {
                val bounds = Size(size)
                val width = bounds.width.toInt()
                val height = bounds.height.toInt()
                val matrix = MultiFormatWriter().encode(content, format, width, height, mapOf(EncodeHintType.MARGIN to 0))
                val pixels = IntArray(width * height) { if (matrix.get(it % width, it / width)) -0x1000000 else -0x1 }
                Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).asImageBitmap()
            }
        }
}

typealias CodeFormat = BarcodeFormat

/** An animated drawable resource, started as soon as it is shown. */
object AnimatedImages {
    @JvmStatic fun animatedDrawable(modifier: Modifier, id: Int, composer: Composer, changed: Int) = composer.call {
        val context = LocalContext.current
        val drawable = remember(id) { ContextCompat.getDrawable(context, id) }
        Image(rememberDrawablePainter(drawable), null, modifier)
    }
}

object ProgressBars {
    /** The rent progress bar (0 to 1): blue while it runs, red once the rent failed. */
    @JvmStatic fun rentProgress(modifier: Modifier, progress: Float, failed: Boolean, composer: Composer, changed: Int) = composer.call {
        Box(modifier, contentAlignment = Alignment.Center) {
            LinearProgressIndicator(
                { progress }, Modifier.fillMaxWidth().height(8.dp).clip(CircleShape),
                color = if (failed) Color(0xFFE94E33) else Color(0xFF3377FF), trackColor = Color(0xFFEEF2F7),
                strokeCap = StrokeCap.Round, gapSize = 0.dp, drawStopIndicator = {},
            )
        }
    }
}

/** A label over its value, as the QR screen lists the expiry and the amount. */
object QrRows {
    @JvmStatic fun labelValueRow(label: String, value: String, composer: Composer, changed: Int) = composer.call {
        Text(label, color = Color(0xFF999999), style = TextStyle(fontSize = 14.sp))
        Text(value, color = Color(0xFF333333), style = TextStyle(fontSize = 16.sp))
    }
}

// Constraint blocks of the screens' ConstraintLayouts (ConstrainScope.() -> Unit); kind picks the
// block of each screen.

/** The coupon screen: the segment bar under the top bar (18), the sheet under the segments down to the bottom (19). */
class RefChainLambda(private val ref: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            18 -> { top.linkTo(ref.bottom); centerHorizontallyTo(parent) }
            19 -> {
                top.linkTo(ref.bottom); bottom.linkTo(parent.bottom); centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints; height = Dimension.fillToConstraints
            }
            else -> throw IllegalStateException("no RefChainLambda body for kind $kind")
        }
    }
}

/** The mini-app sheet: divider under the header (0), body under the divider (1), confirm above the close button (2). */
class RefAttachLambda(private val ref: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            0 -> { top.linkTo(ref.bottom, 16.dp); width = Dimension.matchParent }
            1 -> { top.linkTo(ref.bottom, 16.dp); start.linkTo(parent.start, 16.dp); end.linkTo(parent.end, 16.dp); width = Dimension.fillToConstraints }
            2 -> { bottom.linkTo(ref.top, 12.dp); start.linkTo(parent.start, 24.dp); end.linkTo(parent.end, 24.dp); width = Dimension.fillToConstraints }
            else -> throw IllegalStateException("no RefAttachLambda body for kind $kind")
        }
    }
}

/**
 * The payment detail screen: the lightning over the header's end (16), the warning row under the
 * top bar (17), the list under the warning row (18).
 */
class RefLinkLambda(private val ref: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            16 -> { top.linkTo(ref.top); end.linkTo(ref.end) }
            17, 18 -> { top.linkTo(ref.bottom, 16.dp); centerHorizontallyTo(parent); width = Dimension.matchParent }
            else -> throw IllegalStateException("no RefLinkLambda body for kind $kind")
        }
    }
}

/** Between two refs: under [upper] and above [lower], filling the height between them (kind 26, the QR content). */
class RefPairLambda(private val upper: ConstrainedLayoutReference, private val lower: ConstrainedLayoutReference, private val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            9, 18, 26 -> {
                top.linkTo(upper.bottom); bottom.linkTo(lower.top); centerHorizontallyTo(parent)
                height = Dimension.fillToConstraints
            }
            else -> throw IllegalStateException("no RefPairLambda body for kind $kind")
        }
    }
}

/**
 * Blocks that follow the bottom space: the mini-app close button at the bottom above it (19), the
 * payment detail top bar under the status bar (28).
 */
class OffsetLambda(private val space: Float, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            19 -> { bottom.linkTo(parent.bottom, space.dp); centerHorizontallyTo(parent) }
            28 -> { top.linkTo(parent.top); width = Dimension.matchParent }
            else -> throw IllegalStateException("no OffsetLambda body for kind $kind")
        }
    }
}

/** The QR screen's button box at the bottom, [space] above it (kind 0). */
class BottomOffsetLambda(private val space: Float, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            0 -> { bottom.linkTo(parent.bottom, space.dp); centerHorizontallyTo(parent) }
            else -> throw IllegalStateException("no BottomOffsetLambda body for kind $kind")
        }
    }
}

/** A spacedBy arrangement's alignment: the start (kind 19). */
class AlignmentLambda(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind.toInt()) {
        19 -> 0
        else -> throw IllegalStateException("no AlignmentLambda body for kind $kind")
    }
}

/** Writes into a state when run: the mini-app sheet's close clears its result (kind 8). */
class StateSetLambda(private val state: MutableStateHolder<Any?>?, private val kind: Byte) : () -> Unit {
    override fun invoke() = when (kind.toInt()) {
        8 -> state?.value = null
        else -> throw IllegalStateException("no StateSetLambda body for kind $kind")
    }
}

/** A top bar pinned to the parent's top, full width. */
private fun topBlock(): (ConstrainScope) -> Unit = { it.top.linkTo(it.parent.top); it.width = Dimension.matchParent }

object CouponLambdas {
    @JvmField val TOP_BAR_CONSTRAINTS: (ConstrainScope) -> Unit = topBlock()
    /** The segments: a service's name as its label and its id as its key. */
    @JvmField val SEGMENT_LABEL: (Any?) -> String? = { (it as ServiceModel).name }
    @JvmField val SEGMENT_KEY: (Any?) -> Any? = { (it as ServiceModel).serviceId }
}

object MiniAppLambdas {
    @JvmField val HEADER_CONSTRAINTS: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top, 16.dp); it.start.linkTo(it.parent.start, 16.dp); it.end.linkTo(it.parent.end, 16.dp)
        it.width = Dimension.fillToConstraints
    }
}

object ScreenLambdas {
    @JvmField val QR_TOP_BAR_CONSTRAINTS: (ConstrainScope) -> Unit = topBlock()
    @JvmField val PAYMENT_HEADER_CONSTRAINTS: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top); it.width = Dimension.matchParent; it.height = Dimension.value(200.dp)
    }
}

object RentLambdas {
    /** The rent sheet: at the bottom, centred. */
    @JvmField val SHEET_CONSTRAINTS: (ConstrainScope) -> Unit = { it.bottom.linkTo(it.parent.bottom); it.centerHorizontallyTo(it.parent) }
}

// The screens' fixed slots (their compiled singletons): button labels, bar contents.

private fun textSlot(key: Int, id: Int, color: Color = Color.White): ComposableLambda =
    composableLambdaInstance(key, false) { _: androidx.compose.foundation.layout.RowScope, composer: Composer, _: Int ->
        composer.call { Text(stringResource(id), color = color, style = TextStyle(fontSize = 16.sp)) }
    }

private fun iconSlot(key: Int, id: Int, description: Int): ComposableLambda =
    composableLambdaInstance(key, false) { composer: Composer, _: Int ->
        composer.call { Image(painterResource(id), stringResource(description), Modifier.padding(horizontal = 16.dp).size(24.dp)) }
    }

object CouponSlots {
    @JvmField val NAVIGATION: ComposableLambda = iconSlot(-1800100001, R.mipmap.icon_arrow_back, R.string.back)
    /** The coupon screen's bar has no actions. */
    @JvmField val ACTIONS: ComposableLambda = composableLambdaInstance(-1800100002, false) { _: Composer, _: Int -> }
    @JvmField val RENT_BUTTON_LABEL: ComposableLambda = textSlot(-1800100003, R.string.scan_to_rent)
}

object PaymentSlots {
    @JvmField val NAVIGATION: ComposableLambda = iconSlot(-1800100011, R.mipmap.icon_arrow_back, R.string.back)
    /** The payment detail's bar has no actions. */
    @JvmField val ACTIONS: ComposableLambda = composableLambdaInstance(-1800100012, false) { _: Composer, _: Int -> }
}

object MiniAppSlots {
    @JvmField val CONFIRM_LABEL: ComposableLambda = textSlot(-1800100021, R.string.allow)
    @JvmField val CLOSE_CONTENT: ComposableLambda = composableLambdaInstance(-1800100022, false) { composer: Composer, _: Int ->
        composer.call { Text(stringResource(R.string.cancel), color = Color(0xFF999999), style = TextStyle(fontSize = 16.sp)) }
    }
}

object QrSlots {
    @JvmField val BUTTON_LABEL: ComposableLambda = textSlot(-1800100031, R.string.payment_completed)
}

object RentSlots {
    /** The scrim over the screen above the sheet. */
    @JvmField val DISMISS_CONTENT: ComposableLambda = composableLambdaInstance(-1800100041, false) { composer: Composer, _: Int ->
        composer.call { Box(Modifier.fillMaxSize().background(Color(0x99000000))) }
    }
    @JvmField val RETRY_LABEL: ComposableLambda = textSlot(-1800100042, R.string.request_timed_out_please_try_again)
}

/** The QR screen's expiry, amount and notice under the names the screen reads. */
val XenditPaymentInfo.qrContent: String? get() = qrCodeString
val XenditPaymentInfo.expiry: Long? get() = expireTimestamp.takeIf { it > 0L }
val XenditPaymentInfo.validTill: String? get() = expireTime
val XenditPaymentInfo.amount: String? get() = payAmount
val XenditPaymentInfo.amountUnit: String? get() = currencySymbol
val XenditPaymentInfo.notice: String? get() = payDescribe

/** A TextAlign boxed by its int (3 is Center), as the compiled callers build it. */
@Suppress("FunctionName")
fun TextAlignment(value: Int): TextAlignValue = TextAlignValue(value)

/**
 * A bound method reference as the compiled callers build it (arity, receiver, owner class, name,
 * JVM signature, flags): calling it calls the owner's method [name] on [receiver].
 */
class MethodRefLambda(
    arity: Int, private val receiver: Any?, private val owner: Class<*>, private val name: String,
    private val signature: String, flags: Int, private val kind: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val method = owner.methods.first { it.name == name && it.parameterCount == 2 }
        method.invoke(receiver, p1, p2)
    }
}

/** Runs a dismiss callback: the rent sheet's scrim hands its callback the unit result (kind 1). */
class DismissLambda(private val target: Any?, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind.toInt()) {
        1 -> { (target as Function1<Any?, Unit>?)?.invoke(Unit); Unit }
        else -> throw IllegalStateException("no DismissLambda body for kind $kind")
    }
}

/**
 * Click actions bound to two values: the QR screen's back arrow closes its activity (15), the rent
 * sheet's retry runs the retry callback (10).
 */
class BoundActionLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind.toInt()) {
        15 -> { (second as android.app.Activity?)?.finish(); Unit }
        10 -> { (second as Function0<Unit>?)?.invoke(); Unit }
        else -> throw IllegalStateException("no BoundActionLambda body for kind $kind")
    }
}

/**
 * The segment bar: one tab per item of [items] (its [label] and an icon), the selected one
 * underlined with [indicator]; a tap calls [onSelect] with the index and the item. Mask bits 6-8
 * take the defaults (selected colour = [textColor], normal weights).
 */
object SegmentBars {
    @JvmStatic fun segmentBar(
        modifier: Modifier, items: List<*>?, label: (Any?) -> Any?, key: (Any?) -> Any?, indicator: Brush, textColor: Long,
        selectedTextColor: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        selectedFontWeight: androidx.compose.ui.text.font.FontWeight?, selectedIndex: Int, onSelect: (Any?, Any?) -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        val color = Color(textColor.toULong())
        val selectedColor = if (isDefault(mask, 6)) color else Color(selectedTextColor.toULong())
        val weight = if (isDefault(mask, 7) || fontWeight == null) androidx.compose.ui.text.font.FontWeight.Normal else fontWeight
        val selectedWeight = if (isDefault(mask, 8) || selectedFontWeight == null) androidx.compose.ui.text.font.FontWeight.Normal else selectedFontWeight
        if (items.isNullOrEmpty()) return@call
        androidx.compose.material3.ScrollableTabRow(
            selectedTabIndex = selectedIndex.coerceIn(0, items.size - 1), modifier = modifier,
            containerColor = Color.Transparent, contentColor = Color.Transparent, edgePadding = 4.dp,
            indicator = { positions ->
                if (selectedIndex in positions.indices) {
                    androidx.compose.material3.TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(positions[selectedIndex]).height(4.dp).background(indicator), color = Color.Transparent,
                    )
                }
            },
            divider = {},
        ) {
            items.forEachIndexed { index, item ->
                androidx.compose.runtime.key(key(item)) {
                    androidx.compose.material3.Tab(
                        selected = index == selectedIndex, onClick = { onSelect(index, item) },
                        modifier = Modifier.height(50.dp).padding(horizontal = 12.dp),
                    ) {
                        Text(
                            label(item)?.toString() ?: "", color = if (index == selectedIndex) selectedColor else color, fontSize = 14.sp,
                            fontWeight = if (index == selectedIndex) selectedWeight else weight,
                        )
                    }
                }
            }
        }
    }
}

/** The coupon screen's tabs. */
enum class CouponTab { Rental, Merchant }

/**
 * The coupon screen's state: the tab shown, whether the service segments show, the services and
 * the selected segment's index.
 */
data class CouponScreenState(
    val tab: CouponTab = CouponTab.Rental,
    val showSegments: Boolean = false,
    val services: List<ServiceModel>? = null,
    val selectedIndex: Int = 0,
)

/** The rent sheet's state: the battery is being unlocked, or the rent failed. */
data class RentScreenState2(val unlocking: Boolean = true, val failed: Boolean = false)

/** BoxScopeInstance under the name the rent screens read it by. */
val BoxScopes.INSTANCE: RowScopeHelper get() = SCOPE

/**
 * The state animateFloatAsState returns (the rent sheet's progress): the tree's OverridableValueState
 * is a copy of animation-core's, whose served form is a State.
 */
typealias OverridableValueState = androidx.compose.runtime.State<Any?>
