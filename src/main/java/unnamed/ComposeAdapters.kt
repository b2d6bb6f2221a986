/*
 * Turns the compiled screens' flat argument lists into Compose calls. The top-level color and
 * textUnit functions rebuild a Color or TextUnit from its packed long, and a Dp float becomes .dp.
 * isDefault tests a mask bit to pick between the caller's argument and the real call's default.
 * Modifier helpers only return a new chained modifier, while helpers that take a Composer run
 * their composable inside composer.call. Buttons.primary feeds Buttons.button and
 * Dividers.horizontal hands off to ContentLayout; Texts, Switches and RemoteImage each wrap one
 * Material 3 or coil call in the callers' argument order.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

// The compiled screens call Compose through small helper objects. Each helper here does what the
// real call does. Values that are Kotlin value classes travel as the JVM sees them: a Dp as its
// float, a Color, a TextUnit or an Offset as its packed long. Where a call carries a default mask,
// a set bit means the parameter at that index takes the real call's default.

internal fun color(packed: Long) = Color(packed.toULong())

/**
 * Reads a TextUnit from its packed long: the low 32 bits are the float's raw bits and bits 32-39
 * hold the unit type. For example, 0x141800000 has type 0x1 and low bits 0x41800000, which is 16f,
 * so it gives 16.sp. Type 0x2 gives em, and any other type, 0 included, gives Unspecified whatever
 * the value bits hold.
 */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * The inverse of textUnit, used by TextUnits.sp: sp sets type 0x1 and em sets type 0x2. Anything
 * else leaves type 0, which textUnit reads back as Unspecified.
 */
private fun packed(unit: TextUnit): Long {
    val type = if (unit.isSp) 0x100000000L else if (unit.isEm) 0x200000000L else 0L
    // The raw bits are masked to 32 bits so that a negative float's sign extension from toLong
    // cannot spill into the type byte.
    return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Maps the callers' overflow int to a TextOverflow: 2 to 5 give Ellipsis, Visible, StartEllipsis
 * and MiddleEllipsis, and every other value, 1 included, gives Clip.
 */
private fun overflowOf(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** A text alignment given as TextAlign or as its int (1 Left ... 6 End). */
internal fun alignOf(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    is f3a -> alignOf(value.value)
    is TextAlignValue -> alignOf(value.value)
    // Plain ints 1 to 6 map in TextAlign's order. Wrapped values are unwrapped and mapped again,
    // and anything else, null included, gives null.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/**
 * True when bit index of mask is set, meaning that parameter takes its default. For example, mask
 * 0x12 is true for indices 1 and 4 and false for every other index.
 */
private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/**
 * A packed colour boxed for Java callers (Color's box, whose value they read as [value]); the
 * companion makes packed colours from an ARGB int or long.
 */
class Color2(@JvmField val value: Long) {
    /** The real Color this box holds. */
    fun toColor(): Color = color(value)

    /**
     * Two boxes are equal only when their packed values match bit for bit. hashCode follows the
     * same long, so equal boxes hash alike.
     */
    override fun equals(other: Any?) = other is Color2 && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        // Each of these factories builds a Color from an ARGB int or long and returns its packed
        // bits as a Long, the form that color() turns back into a Color. fromComponents does the
        // same from float components in a given colour space.
        @JvmStatic fun fromInt(argb: Int): Long = Color(argb).value.toLong()
        @JvmStatic fun fromLong(argb: Long): Long = Color(argb).value.toLong()
        @JvmStatic fun of(argb: Long): Long = Color(argb).value.toLong()
        @JvmStatic fun ofLong(argb: Long): Long = Color(argb).value.toLong()
        @JvmStatic fun argb(argb: Long): Long = Color(argb).value.toLong()
        @JvmStatic fun ofInt(argb: Int): Long = Color(argb).value.toLong()
        /** A packed colour's alpha, and the colour with another alpha. */
        @JvmStatic fun alpha(packed: Long): Float = color(packed).alpha
        // Unpacks the colour, replaces only its alpha and repacks it, so the red, green and blue
        // channels and the colour space carry over.
        @JvmStatic fun copyAlpha(alpha: Float, packed: Long): Long = color(packed).copy(alpha = alpha).value.toLong()
        @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
        @JvmStatic fun solid(argb: Int): Long = Color(argb).value.toLong()
        @JvmStatic fun fromComponents(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
            Color(red, green, blue, alpha, colorSpace).value.toLong()
    }
}

/** Boxes a packed colour (Color's box). */
fun ColorValue(packed: Long): Color = color(packed)

/** Modifier.Companion, the empty modifier that chains start from (Companion: itself, as a Modifier). */
object ColorPalette : Modifier by Modifier {
    // Each of these fields aliases the empty modifier, so a chain started from any of them begins
    // with no elements. The object itself also acts as that modifier through delegation.
    @JvmField val base: Modifier = Modifier
    @JvmField val root: Modifier = Modifier
    @JvmField val Companion: ColorPalette = this
    @JvmField val EMPTY: ColorPalette = this
    @JvmField val empty: ColorPalette = this
    @JvmField val FILL: ColorPalette = this
}

object Sizing {
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    /**
     * Identical to height: both call Modifier.height with the float taken as dp.
     */
    @JvmStatic fun heightExact(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    /** Modifier.size(size) on the empty modifier. */
    @JvmStatic fun square(size: Float) = Modifier.size(size.dp)

    /** widthIn(min, max); mask bit 0 or 1 leaves min or max unspecified. */
    @JvmStatic fun widthRange(modifier: Modifier, min: Float, max: Float, mask: Int) = modifier.widthIn(
        if (isDefault(mask, 0)) Dp.Unspecified else min.dp,
        if (isDefault(mask, 1)) Dp.Unspecified else max.dp,
    )

    /** wrapContentWidth() with its defaults (centred, bounded): the callers pass no alignment. */
    @JvmStatic fun wrapWidth(modifier: Modifier, mask: Int) = modifier.wrapContentWidth()
}

object LayoutUtils {
    @JvmField val RECTANGLE: Shape = RectangleShape
    /** The content's status-bar padding ([StringResources.applyInsets]). */
    @JvmStatic fun withInsets(modifier: Modifier): Modifier = StringResources.applyInsets(modifier)
    /** padding(horizontal, vertical); mask bit 0 or 1 leaves that side at 0. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(
        if (isDefault(mask, 0)) 0.dp else horizontal.dp,
        if (isDefault(mask, 1)) 0.dp else vertical.dp,
    )

    /**
     * Composes a Spacer whose size comes only from the modifier, such as the height chain that
     * CheckInGroups.endNodeAndSpacer passes in.
     */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) =
        composer.call { androidx.compose.foundation.layout.Spacer(modifier) }

    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}

object Backgrounds {
    /**
     * The Long parameter shares its name with the top-level color function. Since a Long cannot be
     * invoked, color(color) still resolves to that function and unpacks the long.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color(color), shape)
}

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}

object Borders {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) =
        modifier.border(width.dp, color(color), shape)
}

/** A drop shadow: radius, the default mask (bit 1 clear: the colour is given) and its colour. */
class ShadowSpec(radius: Float, mask: Int, color: Long) {
    /**
     * With mask bit 1 set, the shadow uses Shadow's own colour and the color argument is ignored.
     * With the bit clear, as with mask 0, the packed colour is unpacked and used. The radius is
     * always read as dp.
     */
    @JvmField val shadow: Shadow = if (isDefault(mask, 1)) Shadow(radius.dp) else Shadow(radius.dp, color(color))
}

object ShadowModifiers {
    @JvmStatic fun shadow(modifier: Modifier, shape: Shape, spec: ShadowSpec) = modifier.dropShadow(shape, spec.shadow)
}

object AlignmentConstants {
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val TopCenter: BiasAlignment = Alignment.TopCenter as BiasAlignment
    @JvmField val TOP_CENTER: Alignment = Alignment.TopCenter
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
    @JvmField val CENTER_END: Alignment = Alignment.CenterEnd
    @JvmField val BOTTOM_END: Alignment = Alignment.BottomEnd
    @JvmField val BOTTOM: Alignment.Vertical = Alignment.Bottom
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    /**
     * neverEqualPolicy treats every write as a change, so a state that holds it notifies its
     * readers even when the same value is written again.
     */
    @JvmField val neverEqualPolicy: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    /** The policy of the content tracker ConstraintLayout remembers. */
    @JvmField val DefaultValue: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

/**
 * Arrangement.spacedBy(space) as its compiled form builds it (SpacedAligned): the rtl flag and the
 * alignment lambda are those that spacedBy(space) passes.
 */
@Suppress("UNUSED_PARAMETER")
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

object TextUnits {
    /**
     * Packs value.sp with packed. For example, sp(16) puts type 0x1 in bits 32-39 and 16f's bits
     * below them, the long that Texts.text reads back through textUnit.
     */
    @JvmStatic fun sp(value: Int): Long = packed(value.sp)
}

object FontWeight2 {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val REGULAR: FontWeight = FontWeight.Normal
}

/**
 * Only mask bits 1 and 2 are read: bit 1 sets the start to Offset.Zero and bit 2 sets the end to
 * Offset.Infinite, the same defaults Brush.linearGradient has. The tile mode is Clamp whatever the
 * mask holds.
 */
object Brushes {
    /** Brush.linearGradient(colors, start, end, tileMode) with packed offsets; mask bits 1-3 take the defaults. */
    @JvmStatic fun linearGradient(colors: List<Color>, start: Long, end: Long, mask: Int): Brush = Brush.linearGradient(
        colors,
        if (isDefault(mask, 1)) Offset.Zero else Offset(start),
        if (isDefault(mask, 2)) Offset.Infinite else Offset(end),
        TileMode.Clamp,
    )
}

object ComposableLambdas {
    /**
     * Remembers block as a tracked composable lambda under key, so recompositions at the same key
     * and position reuse one ComposableLambda with its block updated. create, rememberLambda and
     * composableLambda all forward here.
     */
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.call { rememberComposableLambda(key, true, block) }
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = remember(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = remember(key, block, composer)
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = remember(key, block, composer)
}

object Painters {
    @JvmStatic fun resource(id: Int, composer: Composer): Painter = composer.call { painterResource(id) }
}

/** Text (Material 3) in the compiled callers' order; [mask] bits follow Text's parameter indices. */
object Texts {
    /**
     * When a styling argument's mask bit is set, Text's own default replaces it: mask 0x4 leaves
     * the colour unspecified, and mask 0x2000 forces softWrap to true whatever softWrap holds. A
     * null modifier becomes the empty Modifier. A null style, or bit 17, takes
     * LocalTextStyle.current.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int, mask: Int,
    ) = composer.call {
        // The text, modifier and colour are passed by position and the rest by name, so their
        // order here need not match Text's. The fallbacks used (Int.MAX_VALUE lines, one minimum
        // line, Clip overflow) are the same as Text's own defaults.
        Text(
            text,
            modifier ?: Modifier,
            if (isDefault(mask, 2)) Color.Unspecified else color(color),
            fontSize = if (isDefault(mask, 4)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (isDefault(mask, 8)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = alignOf(textAlign),
            lineHeight = if (isDefault(mask, 11)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (isDefault(mask, 12)) TextOverflow.Clip else overflowOf(overflow),
            softWrap = isDefault(mask, 13) || softWrap,
            maxLines = if (isDefault(mask, 14)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(mask, 15)) 1 else minLines,
            onTextLayout = onTextLayout,
            style = if (isDefault(mask, 17) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** HorizontalDivider(modifier, thickness, color). */
object Dividers {
    /** HorizontalDivider; mask bit 1 takes the default thickness ([ContentLayout.divider]). */
    @JvmStatic fun horizontal(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        ContentLayout.divider(modifier, thickness, color, composer, changed, mask)
    /**
     * Draws the given thickness and colour whatever mask holds; only horizontalDivider and
     * verticalDivider read mask bit 1.
     */
    @JvmStatic fun divider(
        modifier: Modifier, thickness: Float, color: Long, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call { HorizontalDivider(modifier, thickness.dp, color(color)) }

    /** VerticalDivider; mask bit 1 leaves the thickness at its default. */
    @JvmStatic fun verticalDivider(
        modifier: Modifier, thickness: Float, color: Long, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        // With bit 1 set, as in mask 0x2, the divider takes DividerDefaults.Thickness and ignores
        // the thickness float.
        androidx.compose.material3.VerticalDivider(modifier, if (isDefault(mask, 1)) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp, color(color))
    }

    /** HorizontalDivider; mask bit 1 leaves the thickness at its default. */
    @JvmStatic fun horizontalDivider(
        modifier: Modifier, thickness: Float, color: Long, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        // As in verticalDivider, the colour is always the caller's unpacked long; no mask bit
        // replaces it.
        HorizontalDivider(modifier, if (isDefault(mask, 1)) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp, color(color))
    }
}

/** The app's switch colours: checked track, thumb, unchecked track and unchecked border. */
object SwitchColorsFactory {
    /**
     * One thumb colour is used for both the checked and unchecked states, so the thumb looks the
     * same either way. Every switch colour not set here stays at SwitchDefaults.
     */
    @JvmStatic fun colors(
        checkedTrack: Long, thumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, composer: Composer,
    ): SwitchColors = composer.call {
        SwitchDefaults.colors(
            checkedThumbColor = color(thumb),
            checkedTrackColor = color(checkedTrack),
            uncheckedThumbColor = color(thumb),
            uncheckedTrackColor = color(uncheckedTrack),
            uncheckedBorderColor = color(uncheckedBorder),
        )
    }
}

/** Switch (Material 3); mask bit 4 keeps it enabled. */
object Switches {
    @JvmStatic fun toggle(
        checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, enabled: Boolean,
        colors: SwitchColors, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        // Bit 4 forces enabled to true, so mask 0x10 enables the switch even when enabled is
        // false. Switch hands the new checked state to onCheckedChange.
        Switch(checked, onCheckedChange, modifier, enabled = isDefault(mask, 4) || enabled, colors = colors)
    }
}

/**
 * The app's button: Material 3's Button, painted with [brush] when one is given. Mask bits 3-6
 * take the defaults of shape, border, colours and enabled.
 */
object Buttons {
    /** The app's blue button, [disabledColor] while it cannot be pressed. */
    @JvmStatic fun primary(
        modifier: Modifier, content: Function3<RowScope, Composer, Int, Any?>, brush: Brush?, shape: Shape?, border: Any?,
        disabledColor: Color?, enabled: Boolean, unused: Long, onClick: () -> Any?, composer: Composer, changed: Int, mask: Int,
    ) = button(
        modifier, content, brush, androidx.compose.foundation.shape.RoundedCornerShape(25.dp), null,
        ButtonColors(Color(0xFF3187FF), Color.White, disabledColor ?: Color.LightGray, Color.White),
        enabled, unused, { onClick() }, composer, changed, mask and 0x48.inv(),
    )

    /**
     * Takes the disabled colour boxed as Color2 and unboxes it with toColor, so both overloads
     * build the same button. A null box falls back to light grey.
     */
    @JvmStatic fun primary(
        modifier: Modifier, content: Function3<RowScope, Composer, Int, Any?>, brush: Brush?, shape: Shape?, border: Any?,
        disabledColor: Color2?, enabled: Boolean, unused: Long, onClick: () -> Any?, composer: Composer, changed: Int, mask: Int,
    ) = primary(modifier, content, brush, shape, border, disabledColor?.toColor(), enabled, unused, onClick, composer, changed, mask)
    /**
     * primary reaches this with mask and 0x48.inv(), which clears bits 3 and 6. The shape and
     * enabled state then come from primary's own arguments, so a caller mask of 0x48 still gives
     * the rounded shape and respects enabled.
     */
    @JvmStatic fun button(
        modifier: Modifier, content: Function3<RowScope, Composer, Int, Any?>, brush: Brush?, shape: Shape?, border: BorderStroke?,
        colors: ButtonColors?, enabled: Boolean, @Suppress("UNUSED_PARAMETER") unused: Long,
        onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        // The shape is settled first because both the Button and the brush background below must
        // use it, so the painted gradient matches the button's outline.
        val buttonShape = if (isDefault(mask, 3) || shape == null) ButtonDefaults.shape else shape
        val buttonColors = when {
            // With a brush, the container colour is transparent so the brush drawn behind the
            // button shows through. Any colors passed in, primary's included, are then unused.
            brush != null -> ButtonDefaults.buttonColors(containerColor = Color.Transparent)
            isDefault(mask, 5) || colors == null -> ButtonDefaults.buttonColors()
            else -> colors
        }
        // Bit 6 forces enabled to true and bit 4 drops the border. The content lambda runs in the
        // button's RowScope with the current composer and a changed value of 0.
        Button(
            onClick,
            if (brush != null) modifier.background(brush, buttonShape) else modifier,
            enabled = isDefault(mask, 6) || enabled,
            shape = buttonShape,
            colors = buttonColors,
            border = if (isDefault(mask, 4)) null else border,
        ) { content.invoke(this, currentComposer, 0) }
    }
}

/** coil's AsyncImage: model, modifier, placeholder and content description. */
object RemoteImage {
    /**
     * The content description goes second because AsyncImage takes it right after the model. A
     * non-null placeholder painter shows while the image loads. Neither changed value nor the mask
     * is read.
     */
    @JvmStatic fun render(
        model: Any?, modifier: Modifier, placeholder: Painter?, contentDescription: String?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call { AsyncImage(model, contentDescription, modifier, placeholder = placeholder) }
}
