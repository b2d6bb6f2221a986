/*
 * Draws one merchant coupon as a card: a background picked by coupon state, a logo on the left, a
 * column of text, a thin vertical divider, and an amount with a status pill on the right.
 * Placement uses ConstraintLayout references, and the divider is the anchor. It sits 120dp in from
 * the end, and both the text column and the action column are measured against it. Every value
 * shown is worked out from the nullable coupon inside remember(coupon), so it is recomputed only
 * when the coupon key changes. A null coupon still renders, with the second background, the
 * default icon, empty texts and a gray empty pill.
 */
package com.minebex.chargespot.csp_component.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evdenia.app.R
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import localimage.ResourceImage
import remoteimage.CouponLogo
import shape.DividerShape

@Composable
fun MerchantCouponCard(
    modifier: Modifier = Modifier,
    coupon: MerchantCoupon?,
    onClick: (() -> Unit)? = null
) {
    // The context is used to load drawables and to resolve every string resource shown on the
    // card.
    val context = LocalContext.current
    // The click handler is always attached, so when onClick is null the card still takes clicks
    // and simply ignores them.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick?.invoke() }) {

        // The background Image gets no reference because it fills the whole card through
        // fillMaxSize instead of constraints.
        val (icon, info, badge, divider, action) = createRefs()

        // Card background depends on whether the coupon can still be used
        Image(
            painter = rememberDrawablePainter(if (coupon?.state == CouponState.Valid) context.getDrawable(R.mipmap.coupon_store_card_1) else context.getDrawable(R.mipmap.coupon_store_card_2)),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxSize())

        // The badge is placed against the divider and not against the text column, which ends only
        // 8dp before the divider. The two can therefore overlap, and the text, being drawn later,
        // paints over the badge.
        ResourceImage(
            modifier = Modifier.constrainAs(badge) {
                centerVerticallyTo(parent)
                end.linkTo(divider.start, margin = 12.dp)
            },
            id = R.mipmap.icon_merchant_coupon
        )

        // Prefer the coupon logo, then the merchant logo, else the default store icon
        if (!coupon?.couponLogoImageUrl.isNullOrEmpty() || !coupon?.merchantLogoImageUrl.isNullOrEmpty()) {
            CouponLogo(
                url = remember(coupon) {
                    // The outer check ensures at least one URL is non-empty. For example, an empty
                    // coupon logo and a merchant logo of "m.png" resolve to "m.png".
                    if (!coupon?.couponLogoImageUrl.isNullOrEmpty()) coupon?.couponLogoImageUrl else coupon?.merchantLogoImageUrl
                },
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(icon) {
                        centerVerticallyTo(parent)
                        start.linkTo(parent.start, margin = 24.dp)
                        // Both branches give the icon reference the same 48dp box and 24dp start
                        // margin, so the text column starts at the same x whichever image is
                        // shown.
                        width = Dimension.value(48.dp)
                        height = Dimension.value(48.dp)
                    }
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.FillBounds
            )
        }
        else{
            ResourceImage(
                modifier = Modifier
                    .constrainAs(icon) {
                        centerVerticallyTo(parent)
                        start.linkTo(parent.start, margin = 24.dp)
                        width = Dimension.value(48.dp)
                        height = Dimension.value(48.dp)
                    }
                    .clip(RoundedCornerShape(12.dp)),
                id = R.mipmap.coupon_store_icon,
                contentScale = ContentScale.FillBounds
            )

        }

        // fillToConstraints stretches the column across the gap from 8dp after the icon to 8dp
        // before the divider, so each maxLines = 1 row is cut at that width.
        Column(modifier = Modifier.constrainAs(info) {
            start.linkTo(icon.end, margin = 8.dp)
            end.linkTo(divider.start, margin = 8.dp)
            centerVerticallyTo(parent)
            width = Dimension.fillToConstraints
        }) {
            Text(
                text = remember(coupon) {
                    // The first non-empty name wins, in the order offersName, businessName, title.
                    // If all three are null or empty, the title row is blank.
                    if (!coupon?.offersName.isNullOrEmpty()) {
                        coupon.offersName
                    }else if(!coupon?.businessName.isNullOrEmpty()){
                        coupon.businessName
                    }
                    else if (!coupon?.title.isNullOrEmpty()) {
                        coupon.title
                    } else {
                        ""
                    }
                },
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1)

            // The derivedStateOf block reads no State objects, so it behaves like a value cached
            // per coupon. With expiredTime present, it fills the valid_until format string with
            // that time.
            val validUntil by remember(coupon) {
                derivedStateOf {
                    if (coupon != null && !coupon.expiredTime.isNullOrEmpty()) String.format(
                        context.getString(R.string.valid_until),
                        coupon.expiredTime
                    ) else ""
                }
            }
            Text(text = validUntil,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1)

            // Only null is filtered out here, so an empty description still adds a row.
            if (coupon?.description != null) {
                Text(text = coupon.description,
                    color = Color.White,
                    fontSize = 12.sp,
                    maxLines = 1)
            }
        }

        // The divider is 2dp wide and runs from 12dp below the top to 12dp above the bottom. Its
        // end sits 120dp from the card's end, which leaves that strip for the amount and status
        // column.
        Spacer(
            modifier = Modifier
                .constrainAs(divider) {
                    end.linkTo(parent.end, margin = 120.dp)
                    top.linkTo(parent.top, margin = 12.dp)
                    bottom.linkTo(parent.bottom, margin = 12.dp)
                    width = Dimension.value(2.dp)
                    height = Dimension.fillToConstraints
                }
                .background(Color.White, DividerShape(8.dp))
        )

        // The action column is linked on both sides but keeps its own width, so it is centered in
        // the span between 8dp after the divider and 10dp before the card's end.
        Column(
            modifier = Modifier.constrainAs(action) {
                start.linkTo(divider.end, margin = 8.dp)
                end.linkTo(parent.end, margin = 10.dp)
                centerVerticallyTo(parent)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val amount by remember(coupon) {
                // A null currency or discountValue contributes nothing. For example, "¥" and "100"
                // give "¥100", and a null coupon gives an empty amount.
                derivedStateOf { (coupon?.currency ?: "") + (coupon?.discountValue ?: "") }
            }
            Text(
                text = amount,
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The padding is applied before the size, so the pill is a fixed 80×20dp white box
            // with 12dp of space on each side.
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .size(80.dp, 20.dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
            ) {
                Text(
                    text = remember(coupon) {
                        // The else branch covers a null coupon, a null state and any state not
                        // listed, and each of these shows an empty label.
                        when (coupon?.state) {
                            CouponState.Valid -> context.getString(R.string.use_now)
                            CouponState.Expire -> context.getString(R.string.expired)
                            CouponState.Used -> context.getString(R.string.used)
                            CouponState.Invalid -> context.getString(R.string.invalid)

                            else -> {
                                ""
                            }
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 8.dp),
                    color = remember(coupon) {
                        // Only the Valid state gets the orange label, which matches the background
                        // choice made for the card.
                        if (coupon?.state == CouponState.Valid) Color(0xFFFF905F) else Color(0xFF999999)
                    },
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

    }

}


/**
 * The preview fixes the height at 96dp and passes a Valid coupon, so it shows the first background
 * and the "use now" label.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEDECF2)
@Composable
fun MerchantCouponCardPreview() {
    MerchantCouponCard(
        modifier = Modifier.height(96.dp), coupon = MerchantCoupon(
            98272,
            "Rent a Power Bank and Get :11",
            CouponState.Valid,
            5,
            "",
            "https://static.example/image/20230428/20230428023543764.png",
            "商户优惠0626",
            "premy02",
            "",
            "111",
            "JPY ¥",
            true,
            "100.0",
            MerchantCouponType.Gift
        )
    )
}
