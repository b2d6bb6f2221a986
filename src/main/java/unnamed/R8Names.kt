@file:Suppress("ClassName", "FunctionName")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize

// Compose members under the short names that R8 gave them in the shipped app; the files that name
// the composer xw3 call these. Each maps to the real call (see ComposeAdapters.kt for the value
// conventions: Dp as float, Color/TextUnit as packed long, a default mask's set bit = default).

typealias ht7 = CompositionLocalMap

/** MutableState (Kotlin callers; Java callers name MutableState). */
typealias ax6 = MutableState<Any?>

/** Updater: f = set, e = reconcile. */
object l7a {
    @JvmStatic fun <T, V> f(composer: Composer, value: V, setter: Function2<T, V, Unit>) = NodeUpdater.set(composer, value, setter)
    @JvmStatic fun e(composer: Composer) = NodeUpdater.commitKey(composer)
}

/** ComposeUiNode's setters: g measure policy, f locals, h key hash, e modifier. */
object si3 {
    @JvmField val g: Function2<Any?, MeasurePolicy, Unit> = ComposeSlots.setMeasurePolicy
    @JvmField val f: Function2<Any?, CompositionLocalMap, Unit> = ComposeSlots.setLocals
    @JvmField val h: Function2<Any?, Int, Unit> = ComposeSlots.setKeyHash
    @JvmField val e: Function2<Any?, Modifier, Unit> = ComposeSlots.setModifier
}

/** ComposeUiNode.Constructor. */
object cl5 {
    @JvmField val S: Function0<Any?> = NodeKinds.constructor
}

/** Modifier.Companion (b: itself, as a Modifier). */
object ar6 : Modifier by Modifier {
    @JvmField val b: ar6 = this
}

/** Composer.Empty. */
object qr1 {
    @JvmField val a: Any = Composer.Empty
}

/** Arrangements (m Top, k Start) and modifier materialization (v0). */
object ewa {
    @JvmField val m: Arrangement.Vertical = Arrangement.Top
    @JvmField val k: Arrangement.Horizontal = Arrangement.Start
    @JvmField val o: Arrangement.Horizontal = Arrangement.SpaceEvenly
    @JvmField val p: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmStatic fun v0(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
}

/** Alignments: b TopStart, c TopCenter, f Center, m Start, n CenterHorizontally, k Top, l CenterVertically. */
object q39 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.TopCenter
    @JvmField val f: Alignment = Alignment.Center
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val k: Alignment.Vertical = Alignment.Top
    @JvmField val l: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val i: Alignment = Alignment.Center
    @JvmField val e: Alignment = Alignment.CenterStart
    @JvmField val t: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

/** Size modifiers: f height, r width, n size, o size(width, height), d fillMaxWidth, s/t widthIn, u wrapContentWidth. */
object jk9 {
    @JvmStatic fun f(modifier: Modifier, height: Float) = Sizing.height(modifier, height)
    @JvmStatic fun r(modifier: Modifier, width: Float) = Sizing.width(modifier, width)
    @JvmStatic fun n(modifier: Modifier, size: Float) = Sizes.size(modifier, size)
    @JvmStatic fun o(modifier: Modifier, width: Float, height: Float) = Sizing.size(modifier, width, height)
    @JvmStatic fun d(modifier: Modifier, fraction: Float) = Sizing.fillWidth(modifier, fraction)
    @JvmStatic fun t(modifier: Modifier, min: Float, max: Float, mask: Int) = Sizing.widthRange(modifier, min, max, mask)
    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float) = Sizing.widthRange(modifier, min, max, 0)
    @JvmStatic fun u(modifier: Modifier, mask: Int) = Sizing.wrapWidth(modifier, mask)
    @JvmStatic fun j(size: Float) = Sizing.square(size)
    @JvmStatic fun k(modifier: Modifier, width: Float, height: Float) = Sizing.size(modifier, width, height)
    /** fillMaxSize() on the empty modifier. */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
}

/** Column's measure policy. */
object zm1 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.of(arrangement, alignment, composer, changed)
}

/** Row's measure policy. */
object iy8 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.of(arrangement, alignment, composer, changed)
}

/** Box's measure policy (c), and an empty Box (a). */
object op0 {
    @JvmStatic fun a(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { androidx.compose.foundation.layout.Box(modifier) }
    @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BackgroundBox.measurePolicy(alignment, propagateMinConstraints)
}

/**
 * RoundedCornerShape: a(radius), b and c by corner (top start, top end, bottom end, bottom start;
 * c's mask bit n leaves corner n square); the field a is the pill shape (CircleShape).
 */
object tx8 {
    @JvmStatic fun a(radius: Float): Shape = CornerShapes.rounded(radius)
    @JvmField val a: Shape = androidx.compose.foundation.shape.CircleShape

    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        androidx.compose.foundation.shape.RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape = b(
        if (mask and 1 != 0) 0f else topStart, if (mask and 2 != 0) 0f else topEnd,
        if (mask and 4 != 0) 0f else bottomEnd, if (mask and 8 != 0) 0f else bottomStart,
    )
}

/** Color(long) and Color(int), packed; f is Image(painter, ...). */
object ap0 {
    @JvmStatic fun d(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun c(argb: Int): Long = Color2.fromInt(argb)
    /** Color(red, green, blue, alpha, colorSpace), packed. */
    @JvmStatic fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
        androidx.compose.ui.graphics.Color(red, green, blue, alpha, colorSpace).value.toLong()

    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter); mask bits 3-6 take the defaults. */
    @JvmStatic fun f(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier,
        alignment: Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        androidx.compose.foundation.Image(
            painter, contentDescription, modifier,
            if (mask and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (mask and 16 != 0 || contentScale == null) androidx.compose.ui.layout.ContentScale.Fit else contentScale,
            if (mask and 32 != 0) 1f else alpha,
            if (mask and 64 != 0) null else colorFilter,
        )
    }
}

/** Font size in sp, packed. */
object a8a {
    @JvmStatic fun e(value: Int): Long = TextUnits.sp(value)
    /** A TextUnit packed from its value and its type bits (0 unspecified, 1 shl 32 sp, 2 shl 32 em). */
    @JvmStatic fun f(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** stringResource (Q) and the default RectangleShape (j). */
object f00 {
    /** The screen's status-bar padding ([StringResources.applyInsets]). */
    @JvmStatic fun P(modifier: Modifier): Modifier = StringResources.applyInsets(modifier)
    @JvmStatic fun Q(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
    /** stringResource(id, *args). */
    @JvmStatic fun R(id: Int, args: Array<Any>, composer: Composer): String = Dispatch.formattedStringResource(id, args, composer)
    @JvmField val j: Shape = ButtonText.defaultShape
}

/** Text (see [Texts.text]). */
object w6a {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /** Text of an AnnotatedString; [mask] bits follow its parameter indices (see [annotatedText]). */
    @JvmStatic fun c(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long,
        fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, mask: Int,
    ) = annotatedText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, inlineContent, onTextLayout, style, composer, mask,
    )
}

/**
 * FontWeight's weights under their R8 letters. R8 named the fields that the shipped app kept in
 * declaration order: W100-W700 (a-g), then Normal, Medium, SemiBold, Bold, ExtraBold, Black (h-m).
 * The callers agree: h is the plain weight (cancel buttons, messages), k the titles' bold, and
 * StyledTextBinder maps j, k and l to a bold typeface.
 */
object zp3 {
    @JvmField val a: FontWeight = FontWeight.W100
    @JvmField val b: FontWeight = FontWeight.W200
    @JvmField val c: FontWeight = FontWeight.W300
    @JvmField val d: FontWeight = FontWeight.W400
    @JvmField val e: FontWeight = FontWeight.W500
    @JvmField val f: FontWeight = FontWeight.W600
    @JvmField val g: FontWeight = FontWeight.W700
    @JvmField val h: FontWeight = FontWeight.Normal
    @JvmField val i: FontWeight = FontWeight.Medium
    @JvmField val j: FontWeight = FontWeight.SemiBold
    @JvmField val k: FontWeight = FontWeight.Bold
    @JvmField val l: FontWeight = FontWeight.ExtraBold
    @JvmField val m: FontWeight = FontWeight.Black
}

/** A TextAlign boxed by its int (3 is Center), as Texts.text takes it. */
class f3a(@JvmField val value: Int)

/** The same box under the name other callers use. */
open class TextAlignValue(@JvmField val value: Int)
