/*
 * Holds text-style defaults and helpers that combine or interpolate styles. merge lays optional
 * overrides onto a SpanStyle. It first returns the receiver untouched when no argument would
 * change it. Otherwise it builds a foreground from brush, alpha and color, reconciles that with
 * the current foreground, and takes each other property from the argument or from the receiver.
 * lerpTextUnit interpolates numeric text units and falls back to lerpDiscrete, which switches at
 * fraction 0.5.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp

val DefaultFontSize = 14.sp

val DefaultLetterSpacing = 0.sp

/**
 * Color(0) has zero alpha, so this default background is transparent; it is not Color.Unspecified,
 * which merge treats as absent.
 */
val DefaultBackgroundColor = Color(0)

/**
 * Opaque black is never Color.Unspecified, so this always yields a ColorForeground, following the
 * same color-to-foreground rule merge uses.
 */
val DefaultForeground: ForegroundStyle = Color(0xFF000000).let { black ->
    if (black != Color.Unspecified) ColorForeground(black) else UnspecifiedForeground
}

/**
 * Returns this style with every specified argument applied on top of it,
 * or this same instance when none of the arguments would change it.
 */
fun SpanStyle.merge(
    color: Color,
    brush: Brush?,
    alpha: Float,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle2?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList2?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    platformStyle: PlatformTextStyle?,
    drawStyle: DrawStyle?,
): SpanStyle {
    // Each clause holds when its argument is absent, meaning null or unspecified, or when it
    // equals the receiver's value. fontFamily is compared by identity. The brush must also equal
    // the receiver's foreground brush, and alpha counts only when a brush is given.
    if ((fontSize.isUnspecified || fontSize == this.fontSize) &&
        (brush != null || color == Color.Unspecified || color == this.foreground.color) &&
        (fontStyle == null || fontStyle == this.fontStyle) &&
        (fontWeight == null || fontWeight == this.fontWeight) &&
        (fontFamily == null || fontFamily === this.fontFamily) &&
        (letterSpacing.isUnspecified || letterSpacing == this.letterSpacing) &&
        (textDecoration == null || textDecoration == this.textDecoration) &&
        brush == this.foreground.brush &&
        (brush == null || alpha == this.foreground.alpha) &&
        (fontSynthesis == null || fontSynthesis == this.fontSynthesis) &&
        (fontFeatureSettings == null || fontFeatureSettings == this.fontFeatureSettings) &&
        (baselineShift == null || baselineShift == this.baselineShift) &&
        (textGeometricTransform == null || textGeometricTransform == this.textGeometricTransform) &&
        (localeList == null || localeList == this.localeList) &&
        (background == Color.Unspecified || background == this.background) &&
        (shadow == null || shadow == this.shadow) &&
        (platformStyle == null || platformStyle == this.platformStyle) &&
        (drawStyle == null || drawStyle == this.drawStyle)
    ) {
        return this
    }

    // A brush takes priority over color. A SolidColor folds alpha into its color through
    // modulateColor. A ShaderBrush keeps alpha beside it. With no brush, a specified color becomes
    // a ColorForeground; otherwise the foreground is unspecified.
    val newForeground: ForegroundStyle = if (brush != null) {
        when (brush) {
            is SolidColor -> {
                val modulated = modulateColor(alpha, brush.value)
                if (modulated != Color.Unspecified) ColorForeground(modulated) else UnspecifiedForeground
            }
            is ShaderBrush -> BrushForeground(brush, alpha)
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (color != Color.Unspecified) {
        ColorForeground(color)
    } else {
        UnspecifiedForeground
    }

    val current = this.foreground
    // A new brush replaces a current one, with alpha chosen by alphaOrElse from the new alpha,
    // using the current alpha as the fallback. A current brush survives a new plain color. An
    // unspecified new foreground keeps the current one.
    val mergedForeground = if (newForeground is BrushForeground && current is BrushForeground) {
        BrushForeground(newForeground.brush, alphaOrElse(newForeground.alpha) { current.alpha })
    } else if (newForeground is BrushForeground) {
        newForeground
    } else if (current is BrushForeground) {
        current
    } else if (newForeground == UnspecifiedForeground) {
        current
    } else {
        newForeground
    }

    // Most properties take the argument and fall back to the receiver when the argument is null or
    // unspecified; platformStyle here takes the receiver's value first.
    return SpanStyle(
        mergedForeground,
        if (fontSize.isUnspecified) this.fontSize else fontSize,
        fontWeight ?: this.fontWeight,
        fontStyle ?: this.fontStyle,
        fontSynthesis ?: this.fontSynthesis,
        fontFamily ?: this.fontFamily,
        fontFeatureSettings ?: this.fontFeatureSettings,
        if (letterSpacing.isUnspecified) this.letterSpacing else letterSpacing,
        baselineShift ?: this.baselineShift,
        textGeometricTransform ?: this.textGeometricTransform,
        localeList ?: this.localeList,
        if (background != Color.Unspecified) background else this.background,
        textDecoration ?: this.textDecoration,
        shadow ?: this.shadow,
        this.platformStyle ?: platformStyle,
        drawStyle ?: this.drawStyle,
    )
}

/**
 * Fractions below 0.5, including negative ones, give start; 0.5 and above give stop. For example,
 * 0.49 gives start and 0.5 gives stop.
 */
fun <T> lerpDiscrete(start: T, stop: T, fraction: Float): T {
    return if (fraction < 0.5) start else stop
}

/**
 * Interpolates two text units of the same type; if either one is unspecified,
 * switches from [start] to [stop] at the halfway point instead.
 */
fun lerpTextUnit(
    fraction: Float,
    start: TextUnit,
    stop: TextUnit,
): TextUnit {
    // Only units that are both specified are interpolated as numbers. For example, 10.sp to 20.sp
    // at 0.25 gives 12.5.sp. Mixed types such as sp and em fail the type require.
    if (start.isSpecified && stop.isSpecified) {
        require(start.isSpecified && stop.isSpecified) { "Cannot perform operation for Unspecified type." }
        require(start.type == stop.type) { "Cannot perform operation for ${start.type} and ${stop.type}" }
        return TextUnit(lerp(start.value, stop.value, fraction), start.type)
    }
    // If either side is unspecified, no blending happens: the result is start below 0.5 and stop
    // from 0.5 on.
    return lerpDiscrete(start, stop, fraction)
}
