/*
 * Draws a small rounded status badge whose background fill and localized label both depend on
 * isOpen. The fill is painted in drawBehind, so it follows the Box's measured size, and the text
 * sits centered on top.
 */
package com.minebex.chargespot.csp_component.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalContext
import com.evdenia.app.R
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MerchantStatusView(
    modifier: Modifier = Modifier,
    isOpen: Boolean
) {
    val context = LocalContext.current

    // height(22.dp) comes before size(60.dp), so it fixes the height and the later size only
    // widens the badge to about 60 dp.
    Box(
        modifier = modifier
            .height(22.dp)
            .size(60.dp)
            .drawBehind {
                // The open state uses two distinct stops, while the closed state repeats one
                // color, so the closed fill looks flat.
                val gradientColors = if (isOpen) listOf(Color(0xFF62E8A7), Color(0xFF64F2D9)) else listOf(Color(0xFFD4D4D4), Color(0xFFD4D4D4))
                val gradientBrush = Brush.linearGradient(colors = gradientColors)
                // A 25 dp radius is more than half the 22 dp height, so the ends come out fully
                // rounded.
                drawRoundRect(brush = gradientBrush, cornerRadius = CornerRadius(25.dp.toPx()))
            },
        contentAlignment = Alignment.Center
    ) {
        // Keyed on isOpen, so the string is looked up again only when the state flips.
        Text(remember(isOpen) { if (isOpen) context.getString(R.string.opening) else context.getString(R.string.closed) }, Modifier.padding(horizontal = 10.dp), color = Color.White, fontSize = 12.sp)
    }
}
