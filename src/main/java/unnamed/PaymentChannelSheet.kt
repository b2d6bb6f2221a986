/*
 * Draws the payment-channel sheet in the caller's constraint layout: a full-width, scrollable
 * column pinned to the parent's top, with a bold title, then one divider and text row per channel,
 * and bottomOffset dp of padding below.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evdenia.app.R

/**
 * The payment-channel sheet (PaymentChannelContent's body): its title over the channels, one row
 * each, and [bottomOffset] of room below them.
 */
@Composable
fun PaymentChannelSheet(scope: ConstraintLayoutScope, bottomOffset: Float, channels: List<*>?) {
    // The reference lets constrainAs below pin the column within the caller's layout.
    val list = scope.createRef()
    Column(
        with(scope) { Modifier.fillMaxWidth().constrainAs(list) { top.linkTo(parent.top) } }
            .verticalScroll(rememberScrollState())
            .padding(bottom = bottomOffset.dp),
    ) {
        Text(
            stringResource(R.string.payment_method), Modifier.padding(16.dp),
            color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold,
        )
        // A null list gives only the title; each row gets a divider above it, so two channels draw
        // two dividers.
        channels.orEmpty().forEach { channel ->
            HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = Color(0xFFEBEDF0))
            // Channels are untyped, so each row shows its toString.
            Text(channel.toString(), Modifier.padding(16.dp), color = Color(0xFF333333), fontSize = 14.sp)
        }
    }
}
