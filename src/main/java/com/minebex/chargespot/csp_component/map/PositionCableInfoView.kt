/*
 * Renders a horizontal row that lists each lendable cable type with its count, separated by thin
 * vertical dividers. Raw type keys are mapped to display names. Entries with unknown types are
 * skipped, and a count of zero switches the text color. buildCableLabel produces the "Name: count"
 * string, and the preview feeds three sample cables through the same view. A null list leaves the
 * row empty.
 */
package com.minebex.chargespot.csp_component.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PositionCableInfoView(
    modifier: Modifier,
    cables: SnapshotStateList<MapPositionLendCable>?
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null list renders nothing inside the Row.
        cables?.let { cables ->
            cables.forEachIndexed { index, cable ->
                val typeName = remember {
                    // Any other value, including a null type, yields null, and the entry is then
                    // dropped.
                    when (cable.type) {
                        "lightning" -> "Lightning"
                        "micro" -> "Micro USB"
                        "typec" -> "Type-C"
                        else -> null
                    }
                }
                // Unknown types emit neither text nor a divider.
                typeName?.let {
                    // Rebuilt only when cableCount changes; for example, "typec" with count 2
                    // shows "Type-C: 2".
                    val text by remember(cable.cableCount) { derivedStateOf { buildCableLabel(typeName, cable) } }
                    // A count of 0 gets the highlight color so that exhausted cable types stand
                    // out; any other count uses the default dark text.
                    val color = remember(cable.cableCount) { if (cable.cableCount == 0) Color(0xFFF64662) else Color(0xFF333333) }
                    Text(text, color = color, fontSize = 14.sp)
                    // Draws a divider after every index except the last; with three cables,
                    // dividers follow indexes 0 and 1 only.
                    if (index < cables.size - 1) {
                        VerticalDivider(
                            modifier = Modifier
                                .width(2.dp)
                                .height(20.dp)
                                .background(Color(0xFFD4D4D4))
                        )
                    }
                }
            }
        }
    }
}

/**
 * Concatenates the display name and ": count" into one annotated string; for example, "Lightning"
 * with count 0 gives "Lightning: 0".
 */
private fun buildCableLabel(label: String, item: MapPositionLendCable) =
    buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(label)
        }
        // The count is set in its own span, also bold, so its style can be changed apart from the
        // name.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(": ${item.cableCount}")
        }
    }

@Preview
@Composable
fun PositionCableInfoViewPreview() {
    val modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()
    val cables = remember {
        // One cable of each known type is included, and the zero-count Lightning entry shows the
        // highlight color.
        mutableStateListOf(
            MapPositionLendCable("typec", 2),
            MapPositionLendCable("lightning", 0),
            MapPositionLendCable("micro", 1)
        )
    }
    PositionCableInfoView(modifier, cables)
}
