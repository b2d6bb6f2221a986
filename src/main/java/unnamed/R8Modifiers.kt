@file:Suppress("ClassName", "FunctionName")

package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.DividerDefaults
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

// More Compose members under the short names R8 gave them in the shipped app (see R8Names.kt and
// ComposeAdapters.kt for the conventions: Dp as float, Color/TextUnit/Offset as packed long, a
// default mask's set bit = that parameter takes the real call's default).

typealias sx8 = Shape
typealias mk0 = Alignment
typealias lk0 = Alignment.Vertical
typealias mi6 = MeasurePolicy
typealias an1 = MeasurePolicy
typealias ky8 = MeasurePolicy
typealias zh8 = ScopeUpdateScope
typealias yu = AnnotatedString

private fun isDefaultArg(mask: Int, index: Int) = mask and (1 shl index) != 0

private fun packedColor(packed: Long) = Color(packed.toULong())

private fun unitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A colour as the callers hand it over: the Color box, the Java callers' Color2 box, or packed. */
private fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Color2 -> value.toColor()
    is Long -> packedColor(value)
    else -> throw IllegalArgumentException("not a colour: $value")
}

/** The text alignment as a TextAlign int (1 Left ... 6 End), or null for none. */
private fun textAlignOf(value: Int) = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}

/** ComposableLambdaImpl as the compiler makes it (key, tracked, block). */
class bq1(key: Int, tracked: Boolean, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)

/** Shadow(radius, color): mask bit 1 takes the default colour. */
class sf9(radius: Float, mask: Int, color: Long) {
    @JvmField val shadow: androidx.compose.ui.graphics.shadow.Shadow = ShadowSpec(radius, mask, color).shadow
}

/** Modifier.clip(shape). */
object byc {
    @JvmStatic fun i(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}

/** Modifier.dropShadow(shape, shadow). */
object f5c {
    @JvmStatic fun j(modifier: Modifier, shape: Shape, shadow: sf9) = modifier.dropShadow(shape, shadow.shadow)
}

/** listOf(elements) and the index-overflow failure of a counted loop (n). */
object dm1 {
    @JvmStatic fun h(elements: Array<Any?>): List<Any?> = elements.asList()
    @JvmStatic fun n(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/**
 * Brush.linearGradient(colors, start, end) over packed offsets (an infinite coordinate is the
 * drawing area's edge, as the real brush reads it); the colours come boxed in any of the callers'
 * forms.
 */
open class qu5(colors: List<*>, start: Long, end: Long) : ShaderBrush() {
    private val brush = Brush.linearGradient(colors.map(::colorOf), Offset(start), Offset(end)) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)
    override fun equals(other: Any?) = other is qu5 && other.brush == brush
    override fun hashCode() = brush.hashCode()
}

/** Background (m: a brush, n: a colour), and the activity-result launcher (U). */
object boc {
    /** The app's plain button ([ModifierBorder.button]). */
    @JvmStatic fun d(
        modifier: Modifier, content: Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Any?>, enabled: Boolean, unused: Long,
        onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = ModifierBorder.button(modifier, content, enabled, unused, onClick, composer, changed, mask)
    /** background(brush, shape, alpha); mask bit 2 takes the default alpha (1). */
    @JvmStatic fun m(modifier: Modifier, brush: Brush, shape: Shape, @Suppress("UNUSED_PARAMETER") mask: Int) =
        modifier.background(brush, shape)

    @JvmStatic fun n(modifier: Modifier, color: Long, shape: Shape) = modifier.background(packedColor(color), shape)

    @JvmStatic fun <I, O> U(contract: ActivityResultContract<I, O>, onResult: Function1<O, Unit>, composer: Composer):
        ManagedActivityResultLauncher<I, O> = composer.call { rememberLauncherForActivityResult(contract, onResult) }
}

/** Modifier.clickable(enabled, onClickLabel, onClick); mask bit 0 keeps it enabled. */
object ln {
    @JvmStatic fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Unit>, mask: Int) =
        modifier.clickable(isDefaultArg(mask, 0) || enabled, onClickLabel, onClick = onClick)
}

/** listOf (G) and the Material 3 dividers: d horizontal, k vertical (mask bits 1 and 2: default thickness and colour). */
object k00 {
    @JvmStatic fun G(elements: Array<Any?>): List<Any?> = elements.asList()

    /** The app's selectable card ([SelectableCard]): [content] outlined while [selected]; a click runs [onClick]. */
    @JvmStatic fun b(
        modifier: Modifier, selected: Boolean, @Suppress("UNUSED_PARAMETER") p2: Boolean, @Suppress("UNUSED_PARAMETER") p3: Boolean,
        @Suppress("UNUSED_PARAMETER") p4: Boolean, onClick: () -> Unit, content: Function2<Composer, Int, Any?>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = SelectableCard.card(modifier, selected, onClick, content, composer)

    @JvmStatic fun d(
        modifier: Modifier, thickness: Float, color: Long, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        HorizontalDivider(modifier, if (isDefaultArg(mask, 1)) 1.dp else thickness.dp, if (isDefaultArg(mask, 2)) DividerDefaults.color else packedColor(color))
    }

    @JvmStatic fun k(
        modifier: Modifier, thickness: Float, color: Long, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        VerticalDivider(modifier, if (isDefaultArg(mask, 1)) 1.dp else thickness.dp, if (isDefaultArg(mask, 2)) DividerDefaults.color else packedColor(color))
    }
}

/**
 * Images: a (coil's AsyncImage: model, description, modifier, content scale; mask bit 6 takes the
 * default scale), d (Image of a drawable: modifier, alignment, id, content scale; mask bits 1 and
 * 3 take the defaults), f (MultiMeasureLayout: modifier, content, measure policy).
 */
object nuc {
    @JvmStatic fun a(
        model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        AsyncImage(
            model, contentDescription, modifier,
            contentScale = if (isDefaultArg(mask, 6) || contentScale == null) ContentScale.Fit else contentScale,
        )
    }

    @JvmStatic fun d(
        modifier: Modifier, alignment: Alignment?, id: Int, contentScale: ContentScale?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        Image(
            painterResource(id), null, modifier,
            if (isDefaultArg(mask, 1) || alignment == null) Alignment.Center else alignment,
            if (isDefaultArg(mask, 3) || contentScale == null) ContentScale.Fit else contentScale,
        )
    }

    @Suppress("DEPRECATION")
    @JvmStatic fun f(
        modifier: Modifier, content: Function2<Composer, Int, Any?>, measurePolicy: MeasurePolicy, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call { MultiMeasureLayout(modifier, { content.invoke(currentComposer, 0) }, measurePolicy) }

    /** The changed flags a restart block passes on (the runtime's updateChangedFlags). */
    @JvmStatic fun g0(flags: Int): Int = ComposeStateFlowKt.updateChangedFlags(flags)
}

/**
 * SpanStyle(color, fontSize, ..., shadow) for Java callers (read [style]), with its default mask (bit
 * n: the n-th parameter's default); the value-class parameters come boxed.
 */
class in9(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?, mask: Int,
) {
    @JvmField val style = SpanStyle(
        if (isDefaultArg(mask, 0)) Color.Unspecified else packedColor(color),
        if (isDefaultArg(mask, 1)) TextUnit.Unspecified else unitOf(fontSize),
        fontWeight, fontStyle as FontStyle?, fontSynthesis as FontSynthesis?, fontFamily, fontFeatureSettings,
        if (isDefaultArg(mask, 7)) TextUnit.Unspecified else unitOf(letterSpacing),
        baselineShift as BaselineShift?, textGeometricTransform, localeList,
        if (isDefaultArg(mask, 11)) Color.Unspecified else packedColor(background),
        textDecoration, shadow,
    )
}

/** AnnotatedString.Builder: g pushStyle, c and d append, f pop(index), h toAnnotatedString. */
class wu {
    private val builder = AnnotatedString.Builder()

    fun g(style: in9): Int = builder.pushStyle(style.style)
    fun c(text: String) = builder.append(text)
    fun d(text: String) = builder.append(text)
    fun f(index: Int) = builder.pop(index)
    fun h(): AnnotatedString = builder.toAnnotatedString()
}

/**
 * TextStyle for Java callers (read [style]): (color, fontSize, fontWeight, letterSpacing,
 * textAlign as its int, lineHeight, mask) with TextStyle's parameter indices in the mask (0 color,
 * 1 fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign, 17 lineHeight), or (span, paragraph,
 * platform). d is TextStyle.Default; a is copy.
 */
class t7a private constructor(@JvmField val style: TextStyle) {
    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
        mask: Int,
    ) : this(
        TextStyle(
            color = if (isDefaultArg(mask, 0)) Color.Unspecified else packedColor(color),
            fontSize = if (isDefaultArg(mask, 1)) TextUnit.Unspecified else unitOf(fontSize),
            fontWeight = if (isDefaultArg(mask, 2)) null else fontWeight,
            letterSpacing = if (isDefaultArg(mask, 7)) TextUnit.Unspecified else unitOf(letterSpacing),
            textAlign = if (isDefaultArg(mask, 15)) androidx.compose.ui.text.style.TextAlign.Unspecified else textAlignOf(textAlign),
            lineHeight = if (isDefaultArg(mask, 17)) TextUnit.Unspecified else unitOf(lineHeight),
        )
    )

    constructor(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle, @Suppress("UNUSED_PARAMETER") platformStyle: PlatformTextStyle?) :
        this(TextStyle().merge(spanStyle).merge(paragraphStyle))

    companion object {
        @JvmField val d: TextStyle = TextStyle.Default

        /** style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textDecoration) by mask bits 0-2, 5, 7, 17, 12. */
        @JvmStatic fun a(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, lineHeight: Long, textDecoration: TextDecoration?, mask: Int,
        ): TextStyle = style.copy(
            color = if (isDefaultArg(mask, 0)) style.color else packedColor(color),
            fontSize = if (isDefaultArg(mask, 1)) style.fontSize else unitOf(fontSize),
            fontWeight = if (isDefaultArg(mask, 2)) style.fontWeight else fontWeight,
            fontFamily = if (isDefaultArg(mask, 5)) style.fontFamily else fontFamily,
            letterSpacing = if (isDefaultArg(mask, 7)) style.letterSpacing else unitOf(letterSpacing),
            textDecoration = if (isDefaultArg(mask, 12)) style.textDecoration else textDecoration,
            lineHeight = if (isDefaultArg(mask, 17)) style.lineHeight else unitOf(lineHeight),
        )
    }
}

/** painterResource(id). */
object yva {
    @JvmStatic fun K(id: Int, composer: Composer): Painter = Painters.resource(id, composer)
}

/** The failed require() of the layout helpers (IllegalArgumentException with the message). */
object cs4 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Modifier.border(width, color, shape). */
object uoc {
    /** WindowInsets.asPaddingValues(): [InsetsPadding.a] its bottom, [InsetsPadding.d] its top (dp). */
    @JvmStatic fun h(insets: WindowInsets, composer: Composer) = InsetsPadding.paddingValues(insets, composer)
    @JvmStatic fun k(modifier: Modifier, width: Float, color: Long, shape: Shape) =
        modifier.border(width.dp, packedColor(color), shape)
}

/** Text of an AnnotatedString (Material 3), parameters at Text's indices in [mask] (see [Texts.text]). */
internal fun annotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, mask: Int,
) = composer.call {
    Text(
        text,
        modifier ?: Modifier,
        if (isDefaultArg(mask, 2)) Color.Unspecified else packedColor(color),
        fontSize = if (isDefaultArg(mask, 4)) TextUnit.Unspecified else unitOf(fontSize),
        fontWeight = fontWeight,
        letterSpacing = if (isDefaultArg(mask, 8)) TextUnit.Unspecified else unitOf(letterSpacing),
        textAlign = when (textAlign) {
            is androidx.compose.ui.text.style.TextAlign -> textAlign
            is Int -> textAlignOf(textAlign)
            is f3a -> textAlignOf(textAlign.value)
            is TextAlignValue -> textAlignOf(textAlign.value)
            else -> null
        },
        lineHeight = if (isDefaultArg(mask, 11)) TextUnit.Unspecified else unitOf(lineHeight),
        overflow = if (isDefaultArg(mask, 12)) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            4 -> TextOverflow.StartEllipsis
            5 -> TextOverflow.MiddleEllipsis
            else -> TextOverflow.Clip
        },
        softWrap = isDefaultArg(mask, 13) || softWrap,
        maxLines = if (isDefaultArg(mask, 14)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefaultArg(mask, 15)) 1 else minLines,
        inlineContent = inlineContent ?: emptyMap(),
        onTextLayout = onTextLayout ?: {},
        style = if (isDefaultArg(mask, 18) || style == null) LocalTextStyle.current else style,
    )
}
