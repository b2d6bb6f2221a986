package unnamed

import android.graphics.Shader
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toAndroidTileMode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

// Compose calls and values under the names the check-in dialog (CheckInContentLambda) uses; the
// receipt card and the rent buttons' contents use some of them too.

/** A Box's measure policy (alignment, propagateMinConstraints). */
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BackgroundBox.measurePolicy(alignment, propagateMinConstraints)
}

/** The remembered column and row measure policies (arrangement, alignment). */
object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.of(arrangement, alignment, composer, changed)
}

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.of(arrangement, alignment, composer, changed)
}

/** ComposeUiNode's companion (the callers only touch it). */
object UiNode {
    @JvmField val companion: Any = UiNodes.COMPANION
}

/** ComposeUiNode's setters. */
object ComposeConstants {
    @JvmField val setMeasurePolicy: Function2<Any?, MeasurePolicy, Unit> = ComposeUiNode.setMeasurePolicy
    @JvmField val setCompositionLocals: Function2<Any?, CompositionLocalMap, Unit> = ComposeUiNode.setLocals
    @JvmField val setCompositeKeyHash: Function2<Any?, Int, Unit> = ComposeUiNode.setKeyHash
    @JvmField val setModifier: Function2<Any?, Modifier, Unit> = ComposeUiNode.setModifier
}

/** The composer's empty slot (Composer.Empty). */
object ComposerSentinel {
    @JvmField val empty: Any = Composer.Empty
}

/** Updater.set and the reconcile step before the modifier, for Java callers. */
object Updater {
    @JvmStatic fun <T, V> set(composer: Composer, value: V, setter: Function2<T, V, Unit>) = NodeUpdater.set(composer, value, setter)
    @JvmStatic fun prepare(composer: Composer) = NodeUpdater.commitKey(composer)
    @JvmStatic fun update(composer: Composer) = NodeUpdater.commitKey(composer)
}

/** The node's composite key hash (the trailing composer is the node's updater). */
object CallHelpers {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, updater: Composer) =
        HashUpdates.setHash(hash, composer, setter, updater)
}

object ModifierHelpers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = Backgrounds.background(modifier, color, shape)

    /** background(brush, shape); a null shape (mask bit 1) is the rectangle. */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        boc.m(modifier, brush, shape ?: RectangleShape, mask)

    /**
     * The app's clickable box: [content] centred in a Box that [onClick] answers. Mask bits 2-4
     * leave enabled (true) and the other options at their defaults.
     */
    @JvmStatic fun clickableBox(
        modifier: Modifier, content: Function2<Composer, Int, Any?>, enabled: Boolean, @Suppress("UNUSED_PARAMETER") unused: Long,
        onClick: Function0<Unit>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        Box(modifier.clickable(enabled = mask and 4 != 0 || enabled, onClick = onClick), contentAlignment = Alignment.Center) {
            content.invoke(currentComposer, 0)
        }
    }
}

object ModifierClip {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = Clipping.clip(modifier, shape)
}

object ImageResources {
    @JvmStatic fun imageResource(id: Int, composer: Composer): ImageBitmap = composer.call { ImageBitmap.imageResource(id) }
    @JvmStatic fun painter(id: Int, composer: Composer): androidx.compose.ui.graphics.painter.Painter = composer.call { androidx.compose.ui.res.painterResource(id) }
}

/** A Compose TileMode (0 clamp, 1 repeated, 2 mirror, 3 decal) as the platform's. */
object TileModes {
    @JvmStatic fun toTileMode(mode: Int): Shader.TileMode = when (mode) {
        0 -> TileMode.Clamp
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        else -> TileMode.Decal
    }.toAndroidTileMode()
}

object ResourceHelpers {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
    @JvmStatic fun stringResourceFormatted(id: Int, args: Array<Any>, composer: Composer): String =
        composer.call { androidx.compose.ui.res.stringResource(id, *args) }
    @JvmField val rectangleShape: Shape = RectangleShape
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LayoutUtils.spacer(composer, modifier)
}

object Lists {
    @JvmStatic fun listOf(elements: Array<Any?>): List<Any?> = elements.asList()
    @JvmStatic fun of(elements: Array<out Any?>): List<Any?> = elements.asList()
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** Brush.linearGradient over packed offsets (see qu5). */
class LinearGradientBrush(colors: List<*>, start: Long, end: Long) : qu5(colors, start, end)

/** A click handler that runs [action] (the caller keeps it remembered per action). */
class InvokeLambda(private val action: Function0<*>, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}

/**
 * The check-in dialog's composable singletons (its button contents). Their bodies are not in the
 * tree, so each composes nothing (see LambdaBody).
 */
object ComposableSingletons {
    @JvmField val confirmButtonContent: Function2<Composer, Int, Unit> = LambdaBody(21)
    @JvmField val closeButtonContent: Function2<Composer, Int, Unit> = LambdaBody(22)
}

/** padding(horizontal, vertical); mask bit 0 or 1 leaves that side at 0. */
object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = LayoutUtils.padding(modifier, horizontal, vertical, mask)
}

/** The check-in dialog's inlined group steps. */
object CheckInGroups {
    /** A string resource read in its own replace group ([isNode] is the group's end flag, false). */
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, @Suppress("UNUSED_PARAMETER") reader: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources.stringResource(id, composer)
        composer.endGroup(isNode)
        return text
    }

    /** Closes the current node, then a Spacer of [height] on [modifier]. */
    @JvmStatic fun endNodeAndSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, @Suppress("UNUSED_PARAMETER") spacer: Composer) {
        composer.endGroup(isNode)
        LayoutUtils.spacer(composer, modifier.height(height.dp))
    }
}

/** A check-in's result as the dialog shows it: the coins obtained and the check-in time. */
class CheckInInfo(@JvmField val coins: Int = 0, @JvmField val time: String? = null)

object CheckInDialogKt {
    /** The check-in result dialog: the card (CheckInContentLambda); a dismiss calls [onClose]. */
    @JvmStatic
    @Composable
    fun CheckInContent(checkInInfo: CheckInInfo?, onCoinsClick: () -> Unit, onClose: () -> Unit) {
        Dialog(onDismissRequest = onClose) {
            CheckInContentLambda(onCoinsClick, checkInInfo, onClose).invoke(currentComposer, 0)
        }
    }
}

/**
 * The alignment lambda (kind 19) that Arrangement.spacedBy(space) hands to SpacedAligned: the
 * space's items start at 0.
 */
class Logger4(@JvmField val kind: Byte) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)

    companion object {
        /** Kotlin's error(message): the inlined checks (a missing view-model owner) fail with it. */
        @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
        /** Kotlin's require(...) { message }: a failed requirement (the paging hints' REFRESH count). */
        @JvmStatic fun warn(message: String): Nothing = throw IllegalArgumentException(message)
        /** Kotlin's error(message) in the view-model lookups (no ViewModelStoreOwner). */
        @JvmStatic fun logStateError(message: String): Nothing = throw IllegalStateException(message)
        /** The inlined null check of an argument Java callers may pass as null (a bag's key). */
        @JvmStatic fun checkNotNull(value: Any?, name: String) {
            if (value == null) throw NullPointerException("$name must not be null")
        }
    }
}
