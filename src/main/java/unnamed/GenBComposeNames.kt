@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.DesignInfoProvider

// Compose calls under the names that the common helpers' compiled callers use (ScaffoldUi,
// LayoutDefaults and the screens beside them).

/** rememberSaveable(inputs, saver) { init() }; without a saver, the auto saver. */
object DelayUtils {
    @JvmStatic fun <T : Any> rememberSaveable(inputs: Array<Any?>, saver: Saver<T, out Any>, init: Function0<T>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): T =
        composer.call { rememberSaveable(*inputs, saver = saver) { init() } }
    @JvmStatic fun <T : Any> rememberSaveable(inputs: Array<Any?>, init: Function0<T>, composer: Composer, changed: Int): T =
        rememberSaveable(inputs, autoSaver(), init, composer, changed)
    @JvmStatic fun <T : Any> rememberSaved(inputs: Array<Any?>, init: Function0<T>, composer: Composer, changed: Int): T =
        rememberSaveable(inputs, autoSaver(), init, composer, changed)
}

/** materializeModifier: the modifier with its composed parts resolved in [composer]. */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
}

/** mutableIntStateOf(value) as the callers construct it. */
class IntStateHolder(value: Int) : MutableIntState by mutableIntStateOf(value)

/** The box scope (BoxScopeInstance): instance, and align(modifier, alignment). */
class RowScopeHelper private constructor() {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = tp0.a.a(modifier, alignment)

    /** Modifier.matchParentSize() in the box. */
    fun matchParent(): Modifier = with(androidx.compose.foundation.layout.BoxScopeInstance) { Modifier.matchParentSize() }

    companion object {
        @JvmField val instance = RowScopeHelper()
    }
}

/** An image drawn from a resource (see IconKt.resourceImage), and a layout of content under a measure policy (nuc.f). */
object UiPrimitives {
    @JvmStatic fun image(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        IconKt.resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask)
    @JvmStatic fun layout(modifier: Modifier, content: Function2<Composer, Int, Any?>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        nuc.f(modifier, content, measurePolicy, composer, changed)
}

/** rememberComposableLambda(key, tracked = true, block). */
object ChannelFactory {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.remember(key, block, composer)
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.remember(key, block, composer)
}

/** The screen's status bar style (WindowEffects.apply). */
object StatusBarStyle {
    @JvmStatic fun apply(darkFont: Boolean, composer: Composer, changed: Int) = WindowEffects.apply(darkFont, composer, changed)
}

/**
 * onSizeChanged's callback for the top bar's side slots: keeps the slot's measured width in its
 * state (kind 0 the leading slot, 1 the trailing one).
 */
class SizeRecorder(private val width: MutableIntState, @Suppress("unused") private val kind: Byte) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        width.intValue = size.width
    }
}

/** ConstraintLayout's semantics lambda (ChangeLambdaFactory) under the callers' name. */
class MeasurerSemantics(measurer: DesignInfoProvider, kind: Byte) : ChangeLambdaFactory(measurer, kind)

/** ConstraintLayout's onHelpersChanged (ClickLambdaFactory) under the callers' name. */
class ConstraintSetUpdater(remeasureRequested: MutableState<Boolean>, constraintSet: ConstraintSetForInlineDsl, kind: Byte) :
    ClickLambdaFactory(remeasureRequested, constraintSet, kind)

/** ConstraintLayout's onHelpersChanged (ClickLambdaFactory) under another of the callers' names. */
class InvalidateLambda(remeasureRequested: MutableState<Boolean>, constraintSet: ConstraintSetForInlineDsl, kind: Byte) :
    ClickLambdaFactory(remeasureRequested, constraintSet, kind)
