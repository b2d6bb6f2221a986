@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.WeakHashMap

// Compose calls of the coupon, pass and thank-you screens under the names their compiled Java
// uses (see ComposeAdapters.kt for the value conventions: a Dp as its float, a Color as its packed
// long, a set bit of a default mask takes the real call's default).

private fun isDefaultBit(mask: Int, index: Int) = mask and (1 shl index) != 0

/** rememberComposableLambda(key, tracked = true, block) in the callers' (key, block, composer) order. */
object ComposableLambdaKt {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdas.remember(key, block, composer)
}

/** ContentScale's constants. */
object ContentScales {
    @JvmField val FILL_WIDTH: ContentScale = ContentScale.FillWidth
    @JvmField val CROP: ContentScale = ContentScale.Crop
    @JvmField val FIT: ContentScale = ContentScale.Fit
    @JvmField val fit: ContentScale = ContentScale.Fit
    /** The SSP reservation card's background image, stretched to the card. */
    @JvmField val fill: ContentScale = ContentScale.FillBounds
}

/** A string resource read in its own replace group [key] (the group closes as a group, not a node). */
object ColorKt {
    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, @Suppress("UNUSED_PARAMETER") inner: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = composer.call { stringResource(id) }
        composer.endGroup(isNode)
        return text
    }

    /** Closes the row node (or group) just emitted, then a Spacer of [height] below it. */
    @JvmStatic fun closeRowWithSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, @Suppress("UNUSED_PARAMETER") inner: Composer) {
        composer.endGroup(isNode)
        LayoutUtils.spacer(composer, modifier.height(height.dp))
    }
}

/** Modifier.offset(x, y); mask bits 0 and 1 leave x or y at 0. */
object ModifierLocalLookup {
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int) =
        modifier.offset(if (isDefaultBit(mask, 0)) 0.dp else x.dp, if (isDefaultBit(mask, 1)) 0.dp else y.dp)

    /** The app's alert dialog ([MiscUtils.ContentSection]). */
    @JvmStatic fun ContentSection(
        modifier: Modifier?, title: String?, message: String?, p3: Any?, p4: Any?, p5: Any?, visible: Boolean, buttons: List<*>?,
        icon: Int?, p9: Any?, p10: Any?, p11: Any?, onButtonClick: Function1<*, *>?, onDismiss: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = MiscUtils.ContentSection(modifier, title, message, p3, p4, p5, visible, buttons, icon, p9, p10, p11, onButtonClick, onDismiss, composer, changed, changed1, mask)
}

/** A remembered scroll state, and content scrolled by it (Modifier.verticalScroll(state, enabled)). */
object ScrollSupport {
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = composer.call { rememberScrollState() }
    @JvmStatic fun rememberState(composer: Composer): ScrollState = rememberScrollState(composer)
    @JvmStatic fun scroll(modifier: Modifier, state: ScrollState, enabled: Boolean) = modifier.verticalScroll(state, enabled)
}

/**
 * The window insets the callers read through WindowInsetsHolder.current(): the navigation bars are
 * the insets at the bottom of the screen.
 */
class WindowInsetsHolder private constructor(@JvmField val bottomInsets: WindowInsets) {
    companion object {
        @JvmStatic fun current(composer: Composer) = WindowInsetsHolder(composer.call { WindowInsets.navigationBars })
    }
}

/** WindowInsets.asPaddingValues(), with its bottom padding in dp. */
class InsetsPadding private constructor(private val values: PaddingValues) {
    fun bottom(): Float = values.calculateBottomPadding().value
    /** The bottom padding in dp, as the app root reads its system bars. */
    fun extent(): Float = bottom()
    fun a(): Float = bottom()
    fun d(): Float = values.calculateTopPadding().value
    fun top(): Float = d()

    companion object {
        @JvmStatic fun paddingValues(insets: WindowInsets, composer: Composer) = InsetsPadding(composer.call { insets.asPaddingValues() })
        @JvmStatic fun asPadding(insets: WindowInsets, composer: Composer) = paddingValues(insets, composer)
    }
}

/**
 * Stand-in for WindowInsetsHolder's map of views to their insets, which foundation-layout keeps
 * internal: the inlined current() read it, and nothing reads what it holds.
 */
object InsetsRegistry {
    @JvmField val VIEW_INSETS: WeakHashMap<View, Any> = WeakHashMap()
    @JvmField val views: WeakHashMap<View, Any> = VIEW_INSETS
}

/** Arrangement.spacedBy's alignment lambda as the callers build it (kind 19: none given). */
class Logger2(@JvmField val kind: Byte)

object ContentLayout {
    /** HorizontalDivider(modifier, thickness, color); mask bit 1 takes the default thickness. */
    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer,
                           @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) = composer.call {
        HorizontalDivider(modifier, if (isDefaultBit(mask, 1)) DividerDefaults.Thickness else thickness.dp, Color(color.toULong()))
    }

    /**
     * A bottom sheet that shows [content] while [visible]; a drag down or a tap outside calls
     * [onDismiss]. The content draws its own background and shape. The three flags are false at
     * every caller.
     */
    @JvmStatic fun sheet(
        modifier: Modifier, visible: Boolean, @Suppress("UNUSED_PARAMETER") flag1: Boolean,
        @Suppress("UNUSED_PARAMETER") flag2: Boolean, @Suppress("UNUSED_PARAMETER") flag3: Boolean,
        onDismiss: () -> Unit, content: Function2<Composer, Int, Any?>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        if (visible) {
            ModalBottomSheet(
                onDismiss, modifier, shape = RectangleShape, containerColor = Color.Transparent,
                dragHandle = null,
            ) { content.invoke(currentComposer, 0) }
        }
    }
}

/**
 * A composable lambda of three arguments (scope, composer, changed flags) as the compiled bodies
 * implement it; [nodeConstructor] is the layout node factory their nodes are created with.
 */
interface ComposeFunction3 : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField val nodeConstructor: Function0<Any?> = LayoutNode.CONSTRUCTOR
    }
}

/** The composer's empty slot (Composer.Empty) under another of the callers' names. */
object EmptyComposerKt {
    @JvmField val empty: Any = Composer.Empty
}

/** Modifier.aspectRatio(ratio). */
object RatioModifiers {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float) = modifier.aspectRatio(ratio)
}

/** Modifier.offset(x, y). */
object OffsetModifiers {
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float) = modifier.offset(x.dp, y.dp)
}

object LayoutShortcuts {
    /** A Spacer of [height] on [spacer], then [modifier] filling [fraction] of the width for what follows. */
    @JvmStatic fun spacerThenFill(spacer: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        LayoutUtils.spacer(composer, spacer.height(height.dp))
        return modifier.fillMaxWidth(fraction)
    }
}

/** Column and row arrangements, and the materialized modifier of a layout node, under the pass screens' name. */
object LayoutArrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val spaceEvenly: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
}
