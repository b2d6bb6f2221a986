@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer

// The inlined ConstraintLayout's measuring under the names its compiled callers use: they keep
// the measurer as DisposableObserver and measure through CachedMeasurePolicy (a ContentEffect).

/** ConstraintLayout's measurer; measureContent measures at the standard optimization level. */
class DisposableObserver(density: Density) : Measurer2(density) {
    /** Measures [measurables] against the packed [constraints]; the size comes back packed (IntSize). */
    fun measureContent(
        constraints: Long, layoutDirection: LayoutDirection, constraintSet: ConstraintSet,
        measurables: List<Measurable>, placeables: MutableMap<Measurable, Placeable>,
    ): Long = performMeasure(Constraints(constraints), layoutDirection, constraintSet, measurables, placeables, Optimizer.OPTIMIZATION_STANDARD).packedValue

    fun measure(
        constraints: Long, layoutDirection: LayoutDirection, constraintSet: ConstraintSet,
        measurables: List<Measurable>, placeables: MutableMap<Measurable, Placeable>,
    ): Long = measureContent(constraints, layoutDirection, constraintSet, measurables, placeables)
}

/** A measure policy that Java implements through [measure] with the constraints packed in a long. */
interface ContentEffect : MeasurePolicy {
    fun measure(scope: MeasureScope, list: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)
}

/** MeasureScope.layout(width, height) { placement } for the compiled measure policies. */
object DensityScope {
    @JvmStatic fun layout(scope: MeasureScope, width: Int, height: Int, placement: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
        scope.layout(width, height) { placement.invoke(this) }
}

/** Places what [measurer] measured (ConstraintLayout's layout step); the byte is the caller's tag. */
open class LayoutPlacement(
    private val measurer: Measurer2, private val measurables: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>, @Suppress("UNUSED_PARAMETER") tag: Byte,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) { scope.performLayout(measurables, placeables) }
}

/** The same layout step under the name AlignedMeasurePolicy's callers use. */
class ChildPlacement(measurer: Measurer2, measurables: List<Measurable>, placeables: Map<Measurable, Placeable>, tag: Byte) :
    LayoutPlacement(measurer, measurables, placeables, tag)

/**
 * ConstraintLayout's measure policy as the pass plan screen builds it: reads the content tracker,
 * measures through the measurer with the inline DSL's constraint set, reads the remeasure flag,
 * then lays out what it measured.
 */
class ComposeHandler(
    private val contentTracker: MutableState<*>, private val measurer: DisposableObserver,
    private val constraintSet: ConstraintSetForInlineDsl, private val remeasureRequested: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : ContentEffect {
    @Suppress("UNCHECKED_CAST")
    override fun measure(scope: MeasureScope, list: List<*>, constraints: Long): MeasureResult {
        val measurables = list as List<Measurable>
        val placeables = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value
        val size = measurer.measureContent(constraints, scope.layoutDirection, constraintSet, measurables, placeables)
        remeasureRequested.value
        return DensityScope.layout(scope, (size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt(), LayoutPlacement(measurer, measurables, placeables, 0))
    }
}
