/*
 * Measures its content with unlimited height and reports a height clamped to the incoming maximum,
 * placing the content at the top-left. Content taller than the space available therefore overflows
 * the reported box instead of being squeezed; a 900 px tall child under a 400 px limit gives a 400
 * px tall layout.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.input.TransformedText
import kotlin.math.min

internal data class VerticalScrollLayoutModifier(
    private val scrollerPosition: LayoutContent,
    private val cursorOffset: Int,
    private val transformedText: TransformedText,
    private val textLayoutResultProvider: () -> Any?,
) : LayoutModifier {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints.copy(
            maxHeight = Constraints.Infinity
        ))
        val height = min(placeable.height, constraints.maxHeight)
        return layout(placeable.width, height) {
            placeable.placeRelative(0, 0)
        }
    }
}
