package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

// Names that ComposeSlotRenderer's slots call (its buttons' text weights and its layout lambdas).

/** Font weights under the callers' names. */
object TextWeights {
    @JvmField val Bold: FontWeight = FontWeight.Bold
    @JvmField val HEAVY: FontWeight = FontWeight.Black
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val REGULAR: FontWeight = FontWeight.Normal
    @JvmField val TITLE_WEIGHT: FontWeight = FontWeight.Medium
}

/**
 * The steps of a layout lambda as Java calls them: the Constraints stay boxed (they arrive so
 * through the lambda's Function3), dp are turned into pixels in the measure scope.
 */
object SlotLayouts {
    @JvmStatic fun toPx(scope: MeasureScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    /** The constraints widened by [horizontal] and heightened by [vertical] pixels (Constraints.offset). */
    @JvmStatic fun offset(horizontal: Int, constraints: Any, vertical: Int): Any = (constraints as Constraints).offset(horizontal, vertical)

    @JvmStatic fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    @JvmStatic fun layout(scope: MeasureScope, width: Int, height: Int, placement: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
        scope.layout(width, height) { placement.invoke(this) }
}
