/*
 * Draws a horizontally scrolling row of service tabs, each with an optional remote icon and a
 * name, and reports taps through onSelectedItemIndex with the tapped index and model. The caller
 * owns the selection: selectedIndex sets both where the indicator sits and which tab gets the
 * selected colour and weight. Each tab's text layout writes its measured width into a shared state
 * list. The indicator reads that list's entry for the selected tab, so its width follows the tab's
 * content rather than the whole tab slot.
 */
package com.minebex.chargespot.csp_component.compose.segment

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LeadingIconTab
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * A tap only calls onSelectedItemIndex, so the highlight moves only when the caller passes a new
 * selectedIndex.
 */
@Composable
fun ServicesSegmentView(
    modifier: Modifier = Modifier,
    list: SnapshotStateList<ServiceModel>?,
    indicatorColor: Brush,
    textColor: Color,
    selectedTextColor: Color = textColor,
    fontWeight: FontWeight = FontWeight.Normal,
    selectedFontWeight: FontWeight = FontWeight.Normal,
    selectedIndex: Int,
    onSelectedItemIndex: (Int, ServiceModel) -> Unit,
) {
    // Captured here so onTextLayout can turn pixel widths into Dp.
    val density = LocalDensity.current
    // Measured width of each tab's content, used to size the indicator
    val componentWidthList = remember(list) {
        // Starts with one 0.dp slot per item, or none for a null list, so each tab index can be
        // read before any text has been laid out. It is rebuilt only when the list reference
        // changes.
        mutableStateListOf<Dp>().apply {
            repeat(times = list?.size ?: 0) {
                add(0.dp)
            }
        }
    }

    // The indicator takes its position from the selected tab's slot in tabPositions and its width
    // from the measured content in componentWidthList.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.height(50.dp),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = 4.dp,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier
                    .height(4.dp)
                    .customTabIndicatorOffset(
                        currentTabPosition = tabPositions[selectedIndex],
                        tabWidth = componentWidthList[selectedIndex]
                    )
                    .drawWithContent {
                        // A zero radius fills a plain rectangle with the caller's brush.
                        val radius = 0.dp.toPx()
                        drawRoundRect(
                            brush = indicatorColor,
                            cornerRadius = CornerRadius(radius, radius)
                        )
                    }
            )
        },
        divider = {}
    ) {
        // Tabs follow list order, so this index matches both selectedIndex and the slots in
        // componentWidthList.
        list?.forEachIndexed { index, serviceModel ->
            LeadingIconTab(
                selected = true,
                onClick = {
                    onSelectedItemIndex(index, serviceModel)
                },
                text = {
                    serviceModel.name?.let {
                        // Recomputed only when this tab's index or the selection changes, which
                        // also holds for the font weight below.
                        val color = remember(index, selectedIndex) {
                            if (index == selectedIndex) {
                                selectedTextColor
                            } else textColor
                        }
                        val weight = remember(index, selectedIndex) {
                            if (index == selectedIndex) {
                                selectedFontWeight
                            } else fontWeight
                        }
                        // For example, text laid out at 80dp plus an icon URL stores 110dp, and
                        // without an icon it stores 80dp. A tab whose name is null draws no Text,
                        // so its slot stays 0.dp.
                        Text(
                            text = it,
                            color = color,
                            fontSize = 14.sp,
                            fontWeight = weight,
                            onTextLayout = { textLayoutResult ->
                                // Text width plus room for the icon, if any
                                componentWidthList[index] =
                                    with(density) { textLayoutResult.size.width.toDp() } +
                                        if (serviceModel.iconUrl == null) 0.dp else 30.dp
                            }
                        )
                    }
                },
                icon = {
                    serviceModel.iconUrl?.let {
                        // Loaded asynchronously at 24dp with no content description, so it is
                        // treated as decorative and only the name describes the tab.
                        AsyncImage(
                            model = it,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                },
                modifier = Modifier
                    .height(50.dp)
                    .padding(horizontal = 12.dp),
                selectedContentColor = selectedTextColor
            )
        }
    }
}
