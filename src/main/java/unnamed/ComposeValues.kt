/*
 * Wraps foundation-layout, Material 3 and UI constants in Kotlin objects with @JvmStatic functions
 * and @JvmField values, so Java code reaches them as plain static calls and fields. Many objects
 * repeat one operation under several names, and each name resolves to the same library call.
 * Masked size functions share dpOr, where a set bit turns a bound into Dp.Unspecified, while
 * masked padding shares Paddings.edge, where a set bit gives 0.dp. Text and button wrappers
 * forward to Texts, DispatchComposables and Material 3, and each Modifier field is built once when
 * its object loads and is then shared.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Compose values and size modifiers in the form the compiled Java callers use: a Dp as its float,
// a TextUnit as its packed long; a set bit of a default mask gives that parameter its default.

/** The composer's empty slot (Composer.Empty), which rememberedValue() returns before a value. */
object EmptyComposerKey {
    /**
     * Callers compare this by identity with what rememberedValue() returns. Both fields hold the
     * same object, so a check against either name matches.
     */
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}

/** Font sizes in sp as packed TextUnits. */
object FontSizes {
    /**
     * All five functions return TextUnits.sp(value), so they give the same packed long for the
     * same input, and a change to TextUnits.sp changes every font size built here.
     */
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun toSp(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun fontSize(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun textSize(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun scaled(value: Int): Long = TextUnits.sp(value)
}

/**
 * Bit [index] of [mask] picks the default. When it is set, the bound becomes Dp.Unspecified, which
 * widthIn, heightIn and sizeIn treat as no bound on that side; otherwise [value] is taken as dp.
 * Example: mask 2 with min 8 and max 100 has bit 1 set, so it gives widthIn(8.dp, Dp.Unspecified)
 * and only the lower bound holds.
 */
private fun dpOr(mask: Int, index: Int, value: Float) = if (mask and (1 shl index) != 0) Dp.Unspecified else value.dp

/** The size modifiers (foundation-layout's SizeKt). */
object MaterialThemeTokens {
    /** widthIn(max = [maxWidth]) and heightIn(max = [maxHeight]). */
    @JvmStatic fun sizeLimit(modifier: Modifier, maxWidth: Float, maxHeight: Float) = modifier.widthIn(max = maxWidth.dp).heightIn(max = maxHeight.dp)
    /**
     * Uses the same bits as widthIn: bit 0 drops min and bit 1 drops max. Mask 3 leaves the width
     * unconstrained whatever floats are passed.
     */
    @JvmStatic fun widthRange(modifier: Modifier, min: Float, max: Float, mask: Int) = widthIn(modifier, min, max, mask)
    @JvmStatic fun sizeOf(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    @JvmStatic fun heightOf(modifier: Modifier, height: Float) = modifier.height(height.dp)
    /**
     * The fraction is used as is, not as dp. With 0.5 the node fills half of the incoming maximum
     * width.
     */
    @JvmStatic fun fractionWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fixedHeight(modifier: Modifier, height: Float) = modifier.height(height.dp)
    /**
     * Chaining onto this shared value returns a new modifier and leaves this one as it is, so
     * every caller starts from the same fill-width modifier.
     */
    @JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val wrapWidth: Modifier = Modifier.wrapContentWidth()
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    /** A divider's size: its height. */
    @JvmStatic fun sized(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    /**
     * The overloads differ by number of floats: one float makes a square, and two set width and
     * height separately.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float) = modifier.size(size.dp)
    /**
     * fillMaxWidth, fillWidth and fraction all resolve to the same fillMaxWidth(fraction) call.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fraction(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    /**
     * Fills both axes by the same fraction of the incoming maximum.
     */
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    /**
     * Bit 0 of mask drops min and bit 1 drops max (see dpOr). With mask 0, both floats apply as
     * dp.
     */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.widthIn(dpOr(mask, 0, min), dpOr(mask, 1, max))
    /**
     * Uses the same bits as widthIn, applied to height. Example: mask 1 with min 40 and max 200
     * gives heightIn(Dp.Unspecified, 200.dp).
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.heightIn(dpOr(mask, 0, min), dpOr(mask, 1, max))
    /**
     * The four bits follow parameter order: bit 0 is minWidth, bit 1 minHeight, bit 2 maxWidth and
     * bit 3 maxHeight. Example: mask 12 sets bits 2 and 3, so only the two minimums remain.
     */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int) =
        modifier.sizeIn(dpOr(mask, 0, minWidth), dpOr(mask, 1, minHeight), dpOr(mask, 2, maxWidth), dpOr(mask, 3, maxHeight))
    /** fillMaxWidth() (foundation's FillElement) on the empty modifier. */
    @JvmField val fillElement: Modifier = Modifier.fillMaxWidth()
    /** The empty modifier, as the icon slots pass it. */
    @JvmField val DefaultModifier: Modifier = Modifier
    /**
     * Unlike size, requiredSize ignores the incoming constraints, so the node keeps this size even
     * where its parent offers less room.
     */
    @JvmStatic fun requiredSize(modifier: Modifier, width: Float, height: Float) = modifier.requiredSize(width.dp, height.dp)
    /** fillMaxHeight([fraction]) under the callers' name, and the fillMaxWidth() they chain after it. */
    @JvmStatic fun weight(modifier: Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)
    /**
     * Holds the same fillMaxWidth() chain as fillWidth and fillElement, in a field of its own.
     */
    @JvmField val baseModifier: Modifier = Modifier.fillMaxWidth()
}

object CornerShapes {
    /**
     * The one radius rounds all four corners, and each call builds a new shape.
     */
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object ArgbColors {
    /**
     * Colors travel as the packed Long that Color2 returns, so callers never hold a Color object.
     * of and fromArgb make the same call, and fromInt takes an Int instead.
     */
    @JvmStatic fun of(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun fromArgb(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun fromInt(argb: Int): Long = Color2.fromInt(argb)
}

/** The empty modifier that chains start from (Modifier.Companion). */
object ModifierRoot {
    /**
     * Both names hold Modifier itself, so a chain started from either name is the same.
     */
    @JvmField val EMPTY: Modifier = Modifier
    @JvmField val INSTANCE: Modifier = Modifier
}

object Paddings {
    /**
     * Applies the same dp on all four sides, as does paddingAll.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    /**
     * Sides run start, top, end, bottom, so start and end swap places in right-to-left layouts.
     */
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom); mask bits 0-3 leave that side at 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.padding(edge(mask, 0, start), edge(mask, 1, top), edge(mask, 2, end), edge(mask, 3, bottom))

    /**
     * Passes six arguments, so it resolves to the masked padding and gets the same per-side bits.
     */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * Unlike dpOr, a set bit here gives 0.dp rather than Dp.Unspecified. Example: mask 5 sets bits
     * 0 and 2, so sides of 16, 8, 16 and 8 become padding(0.dp, 8.dp, 0.dp, 8.dp).
     */
    private fun edge(mask: Int, index: Int, value: Float) = if (mask and (1 shl index) != 0) 0.dp else value.dp
}

object Sizes {
    /**
     * Wraps fillMaxSize() in FillModifier, while FILL_MAX_SIZE below holds the bare modifier.
     */
    @JvmField val fillMaxSize: FillModifier = FillModifier(Modifier.fillMaxSize())
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    /**
     * Goes through MaterialThemeTokens.heightIn, so its bits match there. widthIn below repeats
     * the dpOr call directly with the same bits.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) = MaterialThemeTokens.heightIn(modifier, min, max, mask)
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.widthIn(dpOr(mask, 0, min), dpOr(mask, 1, max))
    /**
     * fillMaxHeight() with its default fraction fills the whole incoming height.
     */
    @JvmField val FILL_HEIGHT: Modifier = Modifier.fillMaxHeight()
}

/** An image from a drawable or mipmap resource: modifier, description, resource and tint (packed). */
object ImageIcons {
    /**
     * painterResource(id) loads the resource during composition. changed and mask are not read, so
     * every parameter is taken as given and none falls back to a default.
     */
    @JvmStatic fun icon(
        modifier: Modifier, contentDescription: String?, id: Int, tint: Long?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        Image(
            painterResource(id), contentDescription, modifier,
            colorFilter = tint?.let { ColorFilter.tint(Color(it.toULong())) },
        )
    }
}

object TextViews {
    /**
     * Passes all twenty arguments to Texts.text in the same order, including both changed words
     * and the default mask, so defaults are settled there.
     */
    @JvmStatic fun text(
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

object SizeModifiers {
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    /**
     * Unlike height, requiredHeight ignores the incoming constraints, so the node keeps this
     * height even inside a shorter parent.
     */
    @JvmStatic fun requiredHeight(modifier: Modifier, height: Float) = modifier.requiredHeight(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    /**
     * Uses the same bits as MaterialThemeTokens.widthIn: bit 0 drops min and bit 1 drops max.
     */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.widthIn(dpOr(mask, 0, min), dpOr(mask, 1, max))

    /** wrapContentWidth(); the callers pass every argument as its default (mask 3). */
    @JvmStatic fun wrapContentWidth(modifier: Modifier, @Suppress("UNUSED_PARAMETER") mask: Int) = modifier.wrapContentWidth()
    /**
     * Holds the same fillMaxSize() chain as FILL_MAX_SIZE, under a second name.
     */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
}

object Spacing {
    /**
     * This function takes the composer first and the modifier second, unlike the other functions
     * here, and passes them to LayoutUtils.spacer in that order.
     */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LayoutUtils.spacer(composer, modifier)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    /**
     * With no mask, all four floats apply as dp.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Mask bits 0 to 3 zero start, top, end and bottom, as in Paddings.edge.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.padding(modifier, start, top, end, bottom, mask)
    /**
     * Calls the masked padding above, which calls Paddings.padding, so it takes two hops to the
     * same result as paddingDefaults and paddingMasked.
     */
    @JvmStatic fun paddingOrDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)
    /**
     * Only horizontal and vertical amounts are passed; how mask applies to them is decided in
     * LayoutUtils.padding.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        LayoutUtils.padding(modifier, horizontal, vertical, mask)
}

object Alignments {
    /**
     * Upper- and lower-case names hold the same library constants. The field type decides where
     * each one fits: a two-axis Alignment fits a Box, Horizontal fits a Column's
     * horizontalAlignment and Vertical fits a Row's verticalAlignment.
     */
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val TOP_CENTER: Alignment = Alignment.TopCenter
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
    @JvmField val BOTTOM_END: Alignment = Alignment.BottomEnd
    /**
     * Typed as BiasAlignment so callers can read its biases. The cast holds because the library
     * defines TopEnd as a BiasAlignment.
     */
    @JvmField val topEnd: androidx.compose.ui.BiasAlignment = Alignment.TopEnd as androidx.compose.ui.BiasAlignment
}

object UiResources {
    /**
     * Both names call StringResources.stringResource with the composer, so they only work during
     * composition.
     */
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
    @JvmStatic fun stringRes(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val RECTANGLE_SHAPE: Shape = RectangleShape
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmStatic fun navigationPadding(modifier: Modifier) = modifier.navigationBarsPadding()
    /**
     * Pads for the status bar only. navigationPadding covers the navigation bar, and
     * systemBarsPadding covers all system bars.
     */
    @JvmStatic fun insetsPadding(modifier: Modifier) = modifier.statusBarsPadding()
    @JvmStatic fun systemBarsPadding(modifier: Modifier) = modifier.systemBarsPadding()
}

/** Text (Material 3) under the names the compiled callers use; see [Texts.text]. */
object ButtonText {
    /** Text of an AnnotatedString (see [annotatedText]). */
    @JvmStatic fun annotatedText(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, mask: Int,
    ) = annotatedText(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, mask)

    /** background()'s default shape. */
    @JvmField val defaultShape: Shape = RectangleShape

    /**
     * Calls text below, which calls Texts.text, so drawText gives the same result by one extra
     * hop.
     */
    @JvmStatic fun drawText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /**
     * Forwards every argument unchanged, so the default mask and the changed words are read by
     * Texts.text.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /**
     * Calls Texts.text directly and matches text argument for argument.
     */
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /**
     * Goes through text, so it ends in the same Texts.text call as drawText and Text.
     */
    @JvmStatic fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}

/**
 * Kotlin's generic casts in these functions check only that items is a List and that each callback
 * is a function; element and parameter types are not checked at the cast.
 */
object ModifierUtilsKt {
    /** The dispatch kinds' action sheet and close button ([DispatchComposables]); mask bit 2 leaves the close button enabled. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun actionSheet(
        modifier: Modifier?, title: String?, message: String?, items: List<*>, visible: Boolean, onChoice: Function1<*, *>, onDismiss: Function0<*>,
        onCancel: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = DispatchComposables.actionSheet(
        modifier, title, message, items as List<ActionSheetItem>, visible, onChoice as Function1<Any?, Any?>, onDismiss as Function0<Any?>,
        onCancel as Function0<Any?>, composer,
    )
    /**
     * The button is enabled when enabled is true or mask bit 2 is set, so mask 4 with enabled
     * false still gives true. The color argument is not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun closeButton(
        modifier: Modifier, icon: Function2<Composer, Int, Unit>, enabled: Boolean, @Suppress("UNUSED_PARAMETER") color: Long, onClick: Function0<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = DispatchComposables.closeButton(modifier, icon, enabled || mask and 4 != 0, onClick as Function0<Any?>, composer)
    /** background(brush, shape); a null shape is the rectangle. */
    @JvmStatic fun background(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)
    /** The filled, rounded back of a button: background(color, shape). */
    @JvmStatic fun roundedBorder(modifier: Modifier, color: Long, shape: Shape) = Backgrounds.background(modifier, color, shape)
    /** CompositionLocalProvider(*values, content). */
    @JvmStatic fun provideValues(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: Function2<Composer, Int, Unit>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { androidx.compose.runtime.CompositionLocalProvider(*values) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }

    /**
     * The overload is chosen by type: a Long color goes to Backgrounds.background, and a Brush
     * goes to the overload that takes a nullable shape.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = Backgrounds.background(modifier, color, shape)
    /**
     * Passes mask on, unlike background(modifier, brush, shape, mask), which ignores it.
     */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape, mask: Int) = boc.m(modifier, brush, shape, mask)

    /** rememberLauncherForActivityResult(contract, onResult). */
    @JvmStatic fun <I, O> rememberLauncher(contract: androidx.activity.result.contract.ActivityResultContract<I, O>, onResult: Function1<O, Unit>, composer: Composer) =
        boc.U(contract, onResult, composer)

    /** The compiled code's three-argument border(modifier, color, shape) is Modifier.background(color, shape). */
    @JvmStatic fun border(modifier: Modifier, color: Long, shape: Shape) = Backgrounds.background(modifier, color, shape)

    /**
     * Only this four-argument form carries a stroke width, and it goes to Borders.border.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) = Borders.border(modifier, width, color, shape)

    /** The app's plain button ([ModifierBorder.button]). */
    @JvmStatic fun button(
        modifier: Modifier, content: Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Any?>,
        enabled: Boolean, unused: Long, onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = ModifierBorder.button(modifier, content, enabled, unused, onClick, composer, changed, mask)

    /**
     * d: a text button whose look is the caller's modifier, its content in the button's row (mask
     * bit 3 takes enabled's default, true; the callers' arguments skip the parameter of bit 2).
     */
    @JvmStatic fun d(
        modifier: Modifier, content: Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Any?>,
        enabled: Boolean, @Suppress("UNUSED_PARAMETER") unused: Long, onClick: () -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        // Example: mask 8 with enabled false gives an enabled button, and mask 0 with enabled
        // false gives a disabled one.
        androidx.compose.material3.TextButton(onClick, modifier, enabled = mask and 8 != 0 || enabled) {
            // content takes the RowScope receiver, a composer and a changed word. It is invoked
            // with this button's row scope, the current composer and 0.
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The empty modifier that chains start from: Modifier.Companion under the callers' name. */
class EmptyModifier private constructor() {
    /**
     * The constructor is private, so only these companion fields are reachable, and both hold
     * Modifier itself.
     */
    companion object {
        @JvmField val INSTANCE: Modifier = Modifier
        @JvmField val instance: Modifier = Modifier
    }
}

/** The composer's empty slot (Composer.Empty) under another of the callers' names. */
object ComposerKeyTokens {
    /**
     * Holds the same object as EmptyComposerKey's fields, so a check against any of the four names
     * matches.
     */
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}
