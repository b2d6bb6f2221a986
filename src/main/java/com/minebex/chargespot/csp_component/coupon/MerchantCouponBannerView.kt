/*
 * Draws a clickable merchant coupon card from a MerchantCouponBanner and reports taps through
 * onCouponClick. A full-size background image sits behind a ConstraintLayout row. The row holds
 * the coupon icon, a text column for the title, expiry and description, a dashed vertical divider,
 * and a fixed-width column for the discount and a "use now" badge. The text column and the divider
 * are tied together through an end barrier, so the divider follows the width of the text. Optional
 * coupon fields are checked one by one, and each missing value simply leaves out its row.
 */
package com.minebex.chargespot.csp_component.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.evdenia.app.R
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import image.ModelImage
import shape.DashShape

/**
 * 优惠券入口/商户横幅组件
 */
@Composable
fun MerchantCouponBannerView(
    modifier: Modifier,
    coupon: MerchantCouponBanner,
    onCouponClick: () -> Unit,
) {
    // The context is read once during composition. Both the background drawable and the formatted
    // expiry string come from it.
    val context = LocalContext.current
    ConstraintLayout(
        modifier = modifier
            .clickable { onCouponClick() }
    ) {
        val (couponMarkEnd, icon, content, couponMark, divider, discountColumn) = createRefs()
        // Barrier after the detail column and the divider
        val endBarrier = createEndBarrier(content, divider)
        // This image has no constrainAs, so it sits at the layout's origin. Because it is declared
        // first, it is drawn behind every other child, and fillMaxSize with FillBounds stretches
        // it over the whole card.
        Image(
            painter = rememberDrawablePainter(context.getDrawable(R.mipmap.coupon_store_card_1)),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // Both coupon marks use the same drawable. This one ends 12dp before the divider's start,
        // so it moves whenever the text column changes width.
        ModelImage(
            modifier = Modifier.constrainAs(couponMark) {
                centerVerticallyTo(parent)
                end.linkTo(divider.start, 12.dp)
            },
            model = R.mipmap.icon_merchant_coupon,
        )
        // This mark is pinned 122dp from the parent's end, so it stays put no matter how wide the
        // text is.
        ModelImage(
            modifier = Modifier.constrainAs(couponMarkEnd) {
                centerVerticallyTo(parent)
                end.linkTo(parent.end, 122.dp)
            },
            model = R.mipmap.icon_merchant_coupon,
        )
        // The icon is fixed at 48dp square. The local store icon is shown while the URL loads and
        // again if loading fails.
        AsyncImage(
            model = coupon.iconUrl,
            contentDescription = null,
            modifier = Modifier.constrainAs(icon) {
                centerVerticallyTo(parent)
                start.linkTo(parent.start, 12.dp)
                width = Dimension.value(48.dp)
                height = Dimension.value(48.dp)
            },
            placeholder = painterResource(R.mipmap.coupon_store_icon),
            error = painterResource(R.mipmap.coupon_store_icon),
        )
        // Its width comes from fillToConstraints, bounded by the icon plus 8dp on the left and the
        // barrier on the right.
        Column(
            modifier = Modifier.constrainAs(content) {
                start.linkTo(icon.end, 8.dp)
                end.linkTo(endBarrier)
                centerVerticallyTo(parent)
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Center,
        ) {
            // The title is skipped when it is null. An empty string still adds an empty Text.
            coupon.title?.let {
                Text(
                    it,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // Expiry text appears only when expiredTime is neither null nor empty. The description
            // check at the end of the column, by contrast, tests only for null.
            if (!coupon.expiredTime.isNullOrEmpty()) {
                // The result is keyed on coupon, so it is recomputed only when a coupon that is
                // not equal to the last one is passed in. The resource string serves as the format
                // pattern and expiredTime as its argument.
                val validUntil = remember(coupon) {
                    derivedStateOf {
                        context.getString(R.string.valid_until).format(coupon.expiredTime)
                    }
                }
                Text(
                    validUntil.value,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                )
            }
            coupon.description?.let {
                Text(
                    it,
                    color = Color.White,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
        }
        // The divider is 2dp wide and inset 12dp from the top and bottom. With the preview's 96dp
        // height, it ends up 96 − 24 = 72dp tall and drawn with DashShape(8).
        Box(
            Modifier
                .constrainAs(divider) {
                    start.linkTo(content.end)
                    top.linkTo(parent.top, 12.dp)
                    bottom.linkTo(parent.bottom, 12.dp)
                    width = Dimension.value(2.dp)
                    height = Dimension.fillToConstraints
                }
                .background(Color.White, DashShape(8))
        )
        // This column is fixed at 110dp and starts right after the divider, so it keeps its width
        // however long the texts are.
        Column(
            modifier = Modifier.constrainAs(discountColumn) {
                start.linkTo(divider.end)
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
                width = Dimension.value(110.dp)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (!coupon.discountAmount.isNullOrEmpty()) {
                // A null currency becomes empty. Currency "JPY ¥" with amount "100" gives "JPY
                // ¥100", while a null currency with "100" gives just "100".
                val discount = remember(coupon) {
                    derivedStateOf { coupon.currency.orEmpty() + coupon.discountAmount }
                }
                Text(
                    discount.value,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
            // The badge, and the 4dp spacer before it, appear only for CouponState.Valid. Every
            // other state shows the discount alone.
            if (coupon.state == CouponState.Valid) {
                Spacer(Modifier.height(4.dp))
                // RoundedCornerShape(10) takes a percent of the smaller side: 10% of 20dp gives
                // 2dp corners.
                Box(
                    Modifier
                        .size(80.dp, 20.dp)
                        .background(Color.White, RoundedCornerShape(10))
                ) {
                    Text(
                        stringResource(R.string.use_now),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF32C5FF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/**
 * Renders the card at 96dp high with a valid gift coupon and a click handler that does nothing.
 */
@Preview
@Composable
fun MerchantCouponBannerViewPreview() {
    MerchantCouponBannerView(
        modifier = Modifier.height(96.dp),
        coupon = MerchantCouponBanner(
            "98272",
            "https://images.example/image/20230428/20230428023543764.png",
            "Rent a Power Bank and Get :11",
            "111",
            "",
            "JPY ¥",
            "100",
            1,
            CouponState.Valid,
            MerchantCouponType.Gift,
        ), onCouponClick = {}
    )
}
