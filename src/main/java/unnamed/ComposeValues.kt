package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Compose values and size modifiers in the form the compiled Java callers use: a Dp as its float,
// a TextUnit as its packed long; a set bit of a default mask gives that parameter its default.

/** The composer's empty slot (Composer.Empty), which rememberedValue() returns before a value. */
object EmptyComposerKey {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}

/** Font sizes in sp as packed TextUnits. */
object FontSizes {
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun fontSize(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun textSize(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun scaled(value: Int): Long = TextUnits.sp(value)
}

private fun dpOr(mask: Int, index: Int, value: Float) = if (mask and (1 shl index) != 0) Dp.Unspecified else value.dp

/** The size modifiers (foundation-layout's SizeKt). */
object MaterialThemeTokens {
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.widthIn(dpOr(mask, 0, min), dpOr(mask, 1, max))
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.heightIn(dpOr(mask, 0, min), dpOr(mask, 1, max))
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int) =
        modifier.sizeIn(dpOr(mask, 0, minWidth), dpOr(mask, 1, minHeight), dpOr(mask, 2, maxWidth), dpOr(mask, 3, maxHeight))
}
