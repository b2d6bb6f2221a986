@file:Suppress("ClassName", "FunctionName")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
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

/** Modifier.Companion. */
object ar6 {
    @JvmField val b: Modifier = Modifier
}

/** Composer.Empty. */
object qr1 {
    @JvmField val a: Any = Composer.Empty
}

/** Arrangements (m Top, k Start) and modifier materialization (v0). */
object ewa {
    @JvmField val m: Arrangement.Vertical = Arrangement.Top
    @JvmField val k: Arrangement.Horizontal = Arrangement.Start
    @JvmStatic fun v0(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
}

/** Alignments: b TopStart, m Start, n CenterHorizontally, k Top, l CenterVertically. */
object q39 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val k: Alignment.Vertical = Alignment.Top
    @JvmField val l: Alignment.Vertical = Alignment.CenterVertically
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

/** Box's measure policy. */
object op0 {
    @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BackgroundBox.measurePolicy(alignment, propagateMinConstraints)
}

/** RoundedCornerShape(radius). */
object tx8 {
    @JvmStatic fun a(radius: Float): Shape = CornerShapes.rounded(radius)
}

/** Color(long) and Color(int), packed. */
object ap0 {
    @JvmStatic fun d(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun c(argb: Int): Long = Color2.fromInt(argb)
}

/** Font size in sp, packed. */
object a8a {
    @JvmStatic fun e(value: Int): Long = TextUnits.sp(value)
}

/** stringResource (Q) and the default RectangleShape (j). */
object f00 {
    @JvmStatic fun Q(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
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
class TextAlignValue(@JvmField val value: Int)
