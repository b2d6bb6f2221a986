/*
 * Groups Compose layout, modifier, state and image calls into objects that Java code can call
 * statically. Most members either hold a shared value under several names or forward to a
 * foundation, runtime or coil call, or to helpers such as NodeKinds, ComposeSlots, NodeUpdater,
 * RowPolicies, ColumnPolicies and MaterialThemeTokens. Members that emit UI take the Composer and
 * run the real composable inside composer.call. maskDefault decides, bit by bit, whether an
 * argument's default replaces the value passed in.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.border
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// Layout helpers under the names the compiled Java callers use (see ComposeAdapters.kt for the
// value conventions: a Dp as its float, a Color as its packed long, a default mask's set bit takes
// the real call's default).

private fun maskDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/** The layout node factory (ComposeUiNode.Constructor). */
object LayoutNode {
    /**
     * The six fields are all read from NodeKinds.constructor when the object initializes, so any
     * of them serves as the node factory.
     */
    @JvmField val CONSTRUCTOR: Function0<Any?> = NodeKinds.constructor
    @JvmField val Constructor: Function0<Any?> = NodeKinds.constructor
    @JvmField val FACTORY: Function0<Any?> = NodeKinds.constructor
    @JvmField val S: Function0<Any?> = NodeKinds.constructor
    @JvmField val factory: Function0<Any?> = NodeKinds.constructor
    @JvmField val nodeFactory: Function0<Any?> = NodeKinds.constructor
}

/** ComposeUiNode's factory and setters (measure policy, locals, key hash, modifier). */
object ComposeUiNode {
    @JvmField val CONSTRUCTOR: Function0<Any?> = NodeKinds.constructor
    /**
     * Composer.Empty is the runtime's marker for a slot that holds no remembered value yet.
     */
    @JvmField val EMPTY: Any = Composer.Empty
    /**
     * The three measure-policy names share ComposeSlots.setMeasurePolicy.
     */
    @JvmField val SetMeasurePolicy: Function2<Any?, MeasurePolicy, Unit> = ComposeSlots.setMeasurePolicy
    @JvmField val SET_MEASURE_POLICY: Function2<Any?, MeasurePolicy, Unit> = ComposeSlots.setMeasurePolicy
    @JvmField val setMeasurePolicy: Function2<Any?, MeasurePolicy, Unit> = ComposeSlots.setMeasurePolicy
    /**
     * The five locals names share ComposeSlots.setLocals, which writes the node's
     * CompositionLocalMap.
     */
    @JvmField val SetLocalMap: Function2<Any?, CompositionLocalMap, Unit> = ComposeSlots.setLocals
    @JvmField val SET_LOCALS: Function2<Any?, CompositionLocalMap, Unit> = ComposeSlots.setLocals
    @JvmField val SET_COMPOSITION_LOCALS: Function2<Any?, CompositionLocalMap, Unit> = ComposeSlots.setLocals
    @JvmField val setLocals: Function2<Any?, CompositionLocalMap, Unit> = ComposeSlots.setLocals
    @JvmField val setLocalMap: Function2<Any?, CompositionLocalMap, Unit> = ComposeSlots.setLocals
    /**
     * The seven key-hash names share ComposeSlots.setKeyHash, which is the setter that HashUpdates
     * and KeyHashes pass to NodeUpdater.set.
     */
    @JvmField val SetHash: Function2<Any?, Int, Unit> = ComposeSlots.setKeyHash
    @JvmField val SetCompositeKeyHash: Function2<Any?, Int, Unit> = ComposeSlots.setKeyHash
    @JvmField val SET_KEY_HASH: Function2<Any?, Int, Unit> = ComposeSlots.setKeyHash
    @JvmField val SET_COMPOSITE_KEY: Function2<Any?, Int, Unit> = ComposeSlots.setKeyHash
    @JvmField val SET_COMPOSITE_KEY_HASH: Function2<Any?, Int, Unit> = ComposeSlots.setKeyHash
    @JvmField val setKeyHash: Function2<Any?, Int, Unit> = ComposeSlots.setKeyHash
    @JvmField val setCompositeKeyHash: Function2<Any?, Int, Unit> = ComposeSlots.setKeyHash
    /**
     * The three modifier names share ComposeSlots.setModifier.
     */
    @JvmField val SetModifier: Function2<Any?, Modifier, Unit> = ComposeSlots.setModifier
    @JvmField val SET_MODIFIER: Function2<Any?, Modifier, Unit> = ComposeSlots.setModifier
    @JvmField val setModifier: Function2<Any?, Modifier, Unit> = ComposeSlots.setModifier
}

/** Updater under another of the callers' names: set, and the reconcile step after the key hash. */
object ComposerKt2 {
    /**
     * Forwards with value and setter unchanged; T and V are not checked here, so the setter must
     * accept the value's type.
     */
    @JvmStatic fun <T, V> set(composer: Composer, value: V, setter: Function2<T, V, Unit>) = NodeUpdater.set(composer, value, setter)
    @JvmStatic fun applyUpdates(composer: Composer) = NodeUpdater.commitKey(composer)
}

/** The node's composite key hash, set as Updater.set does (the trailing composer is the node's updater). */
object HashUpdates {
    /**
     * Only composer, hash and setter reach NodeUpdater.set.
     */
    @JvmStatic fun setHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, @Suppress("UNUSED_PARAMETER") updater: Composer) =
        NodeUpdater.set(composer, hash, setter)
    /**
     * The other name for setHash, with the same arguments.
     */
    @JvmStatic fun setCompositeHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, updater: Composer) =
        setHash(hash, composer, setter, updater)
}

/** The argument checks that the inlined layout calls make (RowScope.weight's "invalid weight"). */
object Preconditions {
    /**
     * All three throw IllegalArgumentException with the given message. The Nothing return type
     * lets Kotlin callers treat the call as never returning.
     */
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun check(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Column: the materialized modifier, and its default arrangement and alignment. */
object ColumnKt {
    /**
     * Both names forward to Alignment2.materialize with the same arguments.
     */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    /**
     * Builds a column policy from ColumnPolicies.of, passing the composer and changed flags
     * through.
     */
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.of(arrangement, alignment, composer, changed)

    /** Row's default arrangement (the compiled rows pass it with their vertical alignment). */
    @JvmField val MeasurePolicy: Arrangement.Horizontal = Arrangement.Start
    /**
     * Like MeasurePolicy, this field holds Arrangement.Start, an arrangement value rather than a
     * measure policy.
     */
    @JvmField val columnPolicy: Arrangement.Horizontal = Arrangement.Start
    /**
     * Holds Arrangement.Top, a vertical arrangement.
     */
    @JvmField val boxPolicy: Arrangement.Vertical = Arrangement.Top
    @JvmField val ARRANGE_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val arrangementStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ARRANGE_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    /**
     * Center is a HorizontalOrVertical, so it fits either a row or a column argument.
     */
    @JvmField val ARRANGE_CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val HORIZONTAL_START: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val VERTICAL_TOP: Alignment.Vertical = Alignment.Top
}

/** The remembered row and column measure policies. */
object BoxKt {
    /**
     * Overloads are chosen by argument types. Example: (Arrangement.Center, Alignment.Top) matches
     * this row form, because Alignment.Top is an Alignment.Vertical; (Arrangement.Top,
     * Alignment.Start) matches the column form below.
     */
    @JvmStatic fun rememberKey(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.of(arrangement, alignment, composer, changed)
    @JvmStatic fun rememberKey(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.of(arrangement, alignment, composer, changed)
    /**
     * Both rowPolicy and rowMeasurePolicy forward to RowPolicies.of, like the row form of
     * rememberKey.
     */
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.of(arrangement, alignment, composer, changed)
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.of(arrangement, alignment, composer, changed)
}

/**
 * A Box's measure policy as the callers hold it: the real policy, compared by that policy so that
 * the node is not re-measured for an equal one.
 */
class BoxAlignmentState(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    /**
     * Two wrappers around the same policy are equal, but a wrapper never equals the bare policy,
     * because the test requires a BoxAlignmentState.
     */
    override fun equals(other: Any?) = other is BoxAlignmentState && other.policy == policy
    /**
     * Hashing the wrapped policy keeps hashCode consistent with equals.
     */
    override fun hashCode() = policy.hashCode()
}

/** A fill modifier (foundation's FillElement) under the callers' type. */
class FillModifier(private val inner: Modifier) : Modifier by inner {
    /**
     * The fill is applied first and other after it, in modifier-chain order.
     */
    fun combineWith(other: Modifier): Modifier = inner.then(other)
}

/** Size modifiers (foundation-layout's SizeKt) and BoxWithConstraints' size. */
object SizeKt {
    /**
     * Fill and fillMaxHeightModifier fill the height only; the four size names fill both axes, and
     * FILL_MAX_WIDTH fills the width.
     */
    @JvmField val Fill = FillModifier(Modifier.fillMaxHeight())
    @JvmField val fillMaxHeightModifier = FillModifier(Modifier.fillMaxHeight())
    @JvmField val fillMaxSize = FillModifier(Modifier.fillMaxSize())
    @JvmField val FILL_MAX_SIZE = FillModifier(Modifier.fillMaxSize())
    @JvmField val fillMaxSizeModifier = FillModifier(Modifier.fillMaxSize())
    @JvmField val fillWholeSize = FillModifier(Modifier.fillMaxSize())
    @JvmField val FILL_MAX_WIDTH = FillModifier(Modifier.fillMaxWidth())

    /**
     * Floats are taken as dp. Example: size(m, 24f) gives a 24.dp square, and size(m, 40f, 20f)
     * gives 40.dp by 20.dp.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float) = modifier.size(size.dp)
    /**
     * Sets an exact size, the same as the two-float size form.
     */
    @JvmStatic fun sizeIn(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun sizeWidth(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun sizeHeight(modifier: Modifier, height: Float) = modifier.height(height.dp)
    /**
     * fraction runs from 0 to 1 of the incoming maximum width. Example: 0.5f takes half.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxWidthFraction(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    /** widthIn(min): at least [min] wide. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float) = modifier.widthIn(min = min.dp)
    /**
     * The masked forms leave the default handling to MaterialThemeTokens.
     */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) = MaterialThemeTokens.widthIn(modifier, min, max, mask)
    @JvmStatic fun sizeRange(modifier: Modifier, min: Float, max: Float, mask: Int) = MaterialThemeTokens.widthIn(modifier, min, max, mask)
    /**
     * This form has no mask, so both bounds always apply.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(min.dp, max.dp)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) = MaterialThemeTokens.heightIn(modifier, min, max, mask)

    /** BoxWithConstraintsScope.maxWidth in dp. */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}

/** Backgrounds and borders. */
object ModifierBorder {
    /**
     * toULong keeps the long's bits unchanged, so a packed color arrives intact even when the Java
     * long is negative.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    /** The callers' three-argument form: a fill of [color] in [shape] (Modifier.background). */
    @JvmStatic fun border(modifier: Modifier, color: Long, shape: Shape) = background(modifier, color, shape)
    /**
     * The width is in dp and draws a stroke of that width inside the shape.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** background(brush, shape); mask bit 2 takes the default alpha (1). */
    @JvmStatic fun brushBackground(modifier: Modifier, brush: Brush, shape: Shape, @Suppress("UNUSED_PARAMETER") mask: Int) =
        modifier.background(brush, shape)

    /**
     * The app's plain button: [content] in a row centred on [modifier] (which carries its shape,
     * border and fill), clickable while enabled; mask bit 2 keeps it enabled.
     */
    @JvmStatic fun button(
        modifier: Modifier, content: Function3<RowScope, Composer, Int, Any?>, enabled: Boolean, @Suppress("UNUSED_PARAMETER") unused: Long,
        onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        // The row centres its content on both axes. Example: mask 4 with enabled false still gives
        // a clickable button, because the mask bit wins.
        Row(
            modifier.clickable(maskDefault(mask, 2) || enabled, onClick = onClick),
            Arrangement.Center, Alignment.CenterVertically,
        ) { content.invoke(this, currentComposer, 0) }
    }

    /** The same button under the callers' other name. */
    @JvmStatic fun surface(
        modifier: Modifier, content: Function3<RowScope, Composer, Int, Any?>, enabled: Boolean, unused: Long,
        onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = button(modifier, content, enabled, unused, onClick, composer, changed, mask)

    /** Modifier.background(brush, shape); mask bit 1 takes the default (rectangle) shape. */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int) =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}

/** Modifier.clickable(enabled, onClickLabel, role, onClick); mask bit 0 keeps it enabled. */
object ClickableModifier {
    /**
     * Bit 0 (value 1) forces enabled, and bit 1 (value 2) drops the label. Example: mask 3 gives
     * an enabled click with no label.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Unit>, mask: Int) =
        modifier.clickable(maskDefault(mask, 0) || enabled, if (maskDefault(mask, 1)) null else onClickLabel, onClick = onClick)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask bits 2 to 4 take the defaults. */
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<Unit>, mask: Int,
    ) = modifier.clickable(
        interactionSource, indication, maskDefault(mask, 2) || enabled,
        if (maskDefault(mask, 3)) null else onClickLabel, onClick = onClick,
    )
}

/** State, effects and the offset modifier under the callers' name. */
object MutableStateFlow2 {
    /**
     * Three names for one runtime call; a new state is created on each call, since nothing here
     * remembers it.
     */
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> create(value: T): MutableState<T> = mutableStateOf(value)

    /** rememberUpdatedState(value). */
    @JvmStatic fun <T> updatedStateOf(value: T, composer: Composer): State<T> = composer.call { rememberUpdatedState(value) }

    /** LaunchedEffect(key) { block() }: [block] is the compiled suspend lambda. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        // The cast is unchecked. The runtime still requires a two-argument function, so block must
        // be a suspend lambda with a CoroutineScope receiver.
        val effect = block as suspend CoroutineScope.() -> Unit
        // LaunchedEffect restarts the block whenever key changes and cancels it when it leaves the
        // composition.
        composer.call { LaunchedEffect(key) { effect() } }
    }
    @JvmStatic fun launchEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)
    @JvmStatic fun LaunchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    /** rememberCoroutineScope() (the context the callers pass is the empty one). */
    @JvmStatic fun createCoroutineScope(@Suppress("UNUSED_PARAMETER") context: CoroutineContext, composer: Composer): CoroutineScope =
        composer.call { rememberCoroutineScope() }
    @JvmStatic fun createScope(context: CoroutineContext, composer: Composer): CoroutineScope = createCoroutineScope(context, composer)
    @JvmStatic fun scopeFor(context: CoroutineContext, composer: Composer): CoroutineScope = createCoroutineScope(context, composer)

    /** Modifier.offset { ... } with the offset computed by [offset] (a Density.() -> IntOffset). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withState(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)
}

/** animateDpAsState(target, animationSpec, label); mask bit 1 takes the default spec. */
object StateFactory {
    /**
     * The same state creation as MutableStateFlow2.mutableStateOf, under this object's names.
     */
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> create(value: T): MutableState<T> = mutableStateOf(value)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberSaveable(target: Float, spec: AnimationSpec<Dp>?, label: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int): State<Dp> =
        composer.call {
            // Bit 1 (value 2) or a null spec takes animateDpAsState's default spec. Example: mask
            // 2 ignores any spec passed in.
            if (maskDefault(mask, 1) || spec == null) animateDpAsState(target.dp, label = label)
            else animateDpAsState(target.dp, spec, label)
        }
}

/** Images drawn from a resource or loaded from a model (coil's AsyncImage). */
object IconKt {
    /** Image(painterResource(id), contentDescription, modifier, contentScale); mask bits 0 and 3 take the defaults. */
    @JvmStatic fun resourceImage(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: ContentScale?, composer: Composer,
                                 @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) = composer.call {
        // Bit 0 (value 1) or a null modifier gives the bare Modifier; bit 3 (value 8) or a null
        // scale gives Fit. Example: mask 9 takes both defaults.
        androidx.compose.foundation.Image(
            painterResource(id), contentDescription,
            if (maskDefault(mask, 0) || modifier == null) Modifier else modifier,
            contentScale = if (maskDefault(mask, 3) || contentScale == null) ContentScale.Fit else contentScale,
        )
    }
    @JvmStatic fun Icon(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask)
    @JvmStatic fun icon(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask)
    @JvmStatic fun image(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask)

    /** AsyncImage(model, contentDescription, modifier, contentScale). */
    @JvmStatic fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale?, composer: Composer,
                              @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) = composer.call {
        // A null contentScale becomes Fit, and the mask changes nothing here.
        AsyncImage(model, contentDescription, modifier, contentScale = contentScale ?: ContentScale.Fit)
    }
    @JvmStatic fun networkImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        asyncImage(model, contentDescription, modifier, contentScale, composer, changed, mask)
    @JvmStatic fun remoteImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        asyncImage(model, contentDescription, modifier, contentScale, composer, changed, mask)
}

/** An empty Box(modifier), as BackgroundBox.background draws it. */
object EmptyBox {
    /**
     * A Box with no content only lays out and draws its modifier.
     */
    @JvmStatic fun draw(modifier: Modifier, composer: Composer) = composer.call { Box(modifier) }
}
