/*
 * Compose pieces for an order screen: a rental-order summary card, a white full-width tappable
 * button, and a top bar. OrderDetailCard reads everything from one UsingOrderCard and stacks an
 * optional header, a main row with image, rental time and fee, and up to two optional tip strips
 * in one Column. Which header, label and value appear depends on which nullable fields are set and
 * on orderType. ActionButton and TopBar share no state with the card; TopBar's button closes the
 * host activity when the context is a ComponentActivity.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evdenia.app.R
import kotlin.math.ceil

/**
 * Renders one order; each section is shown or hidden from nulls on order, so the card's height
 * varies with the data.
 */
@Composable
fun OrderDetailCard(modifier: Modifier, order: UsingOrderCard) {
    // Copying the order's fields into local vals lets the null checks below smart-cast them,
    // including inside the remember lambdas.
    val fee = order.fee
    val orderType = order.orderType
    val isFreeApplied = order.isFreeApplied
    val text = order.coinTip
    val keyword = order.coinTipHighlight
    val batteryNo = order.batteryNo
    // The shadow is applied before the gradient background so it is drawn outside the same 12.dp
    // rounded shape; the click lambda is remembered per order and calls order.onClick() only at
    // tap time.
    Box(
        modifier = modifier
            .dropShadow(RoundedCornerShape(12.dp), Shadow(radius = 4.dp, color = Color(0x26000000)))
            .background(
                Brush.horizontalGradient(listOf(Color(0xFFFFFFFF), Color(0xFFF1FDFF))),
                RoundedCornerShape(12.dp)
            )
            .clickable(onClick = remember(order) { { order.onClick() } })
    ) {
        Column {
            val rentalSeconds = order.rentalSeconds
            val returnHint = order.returnHint
            // The battery header wins over the return hint: returnHint shows only when batteryNo
            // is null, and with both null there is no header.
            if (batteryNo != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ResImage(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .size(20.dp),
                        resId = R.mipmap.icon_using_order_battery
                    )
                    // The resource string and batteryNo are joined with no separator, so any
                    // spacing must come from the resource text.
                    Text(
                        text = stringResource(R.string.battery_no) + batteryNo,
                        modifier = Modifier.padding(start = 4.dp),
                        color = Color(0xFF333333),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // The weighted spacer takes all free width, pushing the detail label and arrow
                    // to the right edge.
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.detail),
                        color = Color(0xFF32C5FF),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    ResImage(
                        modifier = Modifier
                            .padding(start = 2.dp, end = 12.dp)
                            .size(20.dp),
                        resId = R.mipmap.map_blue_right_arrow
                    )
                }
                // The divider belongs to the battery header only; the return-hint branch relies on
                // its gradient band instead.
                HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp), color = Color(0xFFEAEAEA))
            } else if (returnHint != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.horizontalGradient(listOf(Color(0xFF75E2F0), Color(0xFF32C5FF)))),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ResImage(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 6.dp, bottom = 6.dp)
                            .size(20.dp, 25.dp),
                        resId = R.mipmap.map_return_icon
                    )
                    // Long hints are cut at two lines so the band keeps a bounded height.
                    Text(
                        text = returnHint,
                        modifier = Modifier.padding(start = 6.dp, top = 10.dp, end = 6.dp, bottom = 10.dp),
                        color = Color(0xFFFFFFFF),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 2
                    )
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // When order.image is null the local drawable resource id is passed instead.
                NetworkImage(
                    Modifier
                        .padding(start = 12.dp, top = 12.dp, bottom = 12.dp)
                        .size(56.dp),
                    order.image ?: R.drawable.anim_logo
                )
                Column(modifier = Modifier.padding(start = 16.dp)) {
                    Row(modifier = Modifier.height(20.dp), verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(Color(0xFF2FF0B6), CircleShape)
                        )
                        Text(
                            text = stringResource(R.string.rental_time),
                            modifier = Modifier.padding(start = 4.dp),
                            color = Color(0xFF666666),
                            fontSize = 12.sp
                        )
                    }
                    // Rental duration shown as "hh : mm", minutes rounded up
                    val durationText = remember(rentalSeconds) {
                        if (rentalSeconds != null) {
                            // Integer division gives whole hours, zero-padded to at least two
                            // digits; for 3725 seconds, 3725 / 3600 = 1, giving "01".
                            val hour = String.format("%02d", rentalSeconds / 3600)
                            // Leftover seconds are rounded up to whole minutes: 3725 % 3600 = 125,
                            // 125 / 60.0 ≈ 2.08, ceil gives 3, so the text is "01 : 03".
                            val min = String.format("%02d", ceil(rentalSeconds % 3600 / 60.0).toInt())
                            "$hour : $min"
                        } else {
                            ""
                        }
                    }
                    Text(
                        text = durationText,
                        modifier = Modifier.padding(top = 6.dp),
                        color = Color(0xFF32C5FF),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(modifier = Modifier.height(20.dp), verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(Color(0xFFFEE439), CircleShape)
                        )
                        // isFreeApplied is a nullable Boolean, so == false holds only for an
                        // explicit false; null or true with any orderType shows the current-fee
                        // label.
                        Text(
                            text = if (isFreeApplied == false && orderType == 1) {
                                stringResource(R.string.extension_count)
                            } else {
                                stringResource(R.string.current_fee)
                            },
                            modifier = Modifier.padding(start = 4.dp),
                            color = Color(0xFF666666),
                            fontSize = 12.sp
                        )
                    }
                    Row(modifier = Modifier.padding(top = 6.dp)) {
                        // Value precedence: an explicit true shows the applied-for-free text;
                        // otherwise orderType 1 shows the extension count; anything else shows
                        // currency symbol and fee.
                        if (isFreeApplied == true) {
                            Text(
                                text = stringResource(R.string.applied_for_free),
                                modifier = Modifier,
                                color = Color(0xFF32C5FF),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Medium
                            )
                        } else if (orderType == 1) {
                            // The count is followed directly by the times string, e.g.
                            // extensionCount 3 becomes "3" plus that resource text.
                            Text(
                                text = "${order.extensionCount}${stringResource(R.string.times)}",
                                modifier = Modifier.alignByBaseline(),
                                color = Color(0xFF32C5FF),
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Medium
                            )
                        } else {
                            // The symbol is optional; alignByBaseline lines up the 16.sp symbol
                            // with the 22.sp fee on their text baselines, not their boxes.
                            order.currencySymbol?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier.alignByBaseline(),
                                    color = Color(0xFF32C5FF),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                            // A null fee becomes an empty string, so the row keeps its layout with
                            // no amount.
                            val feeText = remember(fee) { fee ?: "" }
                            Text(
                                text = feeText,
                                modifier = Modifier
                                    .padding(start = 3.dp)
                                    .alignByBaseline(),
                                color = Color(0xFF32C5FF),
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
            // The coin tip needs both the text and its highlight keyword; if either is null the
            // strip is left out entirely.
            if (text != null && keyword != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFDFF8FF), RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ResImage(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
                            .size(24.dp),
                        resId = R.mipmap.icon_rent_coin
                    )
                    // Highlights the keyword inside the tip text
                    val tipText = remember(text, keyword) {
                        buildAnnotatedString {
                            // indexOf finds only the first match; e.g. text "Earn 5 coins" with
                            // keyword "coins" gives start 7 and end 12, and only that span is
                            // colored.
                            val start = text.indexOf(keyword)
                            val end = start + keyword.length
                            append(text)
                            // A missing keyword gives start -1, so the full text is still appended
                            // but no style is added.
                            if (start >= 0) {
                                addStyle(SpanStyle(color = Color(0xFF32C5FF)), start, end)
                            }
                        }
                    }
                    Text(
                        text = tipText,
                        modifier = Modifier.padding(start = 4.dp, top = 10.dp, bottom = 10.dp),
                        color = Color(0xFF666666),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            // This strip is independent of the coin tip, so both can appear stacked, each with
            // rounded bottom corners.
            order.returnTip?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFFFF7C3), RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ResImage(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
                            .size(24.dp),
                        resId = R.mipmap.icon_map_return_tip
                    )
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = 4.dp, top = 10.dp, bottom = 10.dp),
                        color = Color(0xFFFF905F),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}

/**
 * A white 56.dp-high full-width row with centered label; the wrapper lambda is remembered per
 * onClick so clickable gets the same instance until onClick changes.
 */
@Composable
fun ActionButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    val cb = remember(onClick) { { onClick() } }
    val btnBg = Color(0xFFFFFFFF)
    ConstraintLayout(
        modifier = modifier
            .clickable(onClick = cb)
            .height(56.dp)
            .fillMaxWidth()
            .background(btnBg)
    ) {
        // The label is constrained to the parent on all sides, centering it both horizontally and
        // vertically.
        val label = createRef()
        Text(
            text = text,
            modifier = Modifier.constrainAs(label) { centerTo(parent) }
        )
    }
}

@Composable
fun TopBar(modifier: Modifier) {
    // The context is read during composition and captured by the click lambda below.
    val context = LocalContext.current
    StatusBarStyle(true)
    // statusBarsPadding comes before background, so the status-bar inset area is left unpainted by
    // this color.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(Color(0xFFF5F7FB))
    ) {
        // The safe cast makes the click do nothing when the context is not a ComponentActivity,
        // such as a wrapping context.
        IconButton(onClick = {
            (context as? ComponentActivity)?.finish()
        }) { }
    }
}
