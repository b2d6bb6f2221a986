package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.evdenia.app.R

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

// The coupon list's rows that ComposeSlotRenderer draws: its divider (kind 15) and its items
// (kind 16): a tips line, a picture, a rental coupon, a store coupon and a gift coupon.

/** The coupon list divider's colour, packed (kind 15's first argument). */
class ContentEffectHolder(@JvmField val color: Long)

/** The coupon list divider's measures in dp: [Width] is the space above and below it, [Thickness] its height. */
object LazyScopeStyle {
    @JvmField val Width: Float = 8f
    @JvmField val Thickness: Float = DividerDefaults.Thickness.value
}

/** A picture among the coupon list's rows, by its URL. */
class ProvidableIconSource(@JvmField val imageUrl: String?)

/**
 * A store's coupon: the coupon and store names, its pictures, state, validity and description,
 * and the amount shown when [showAmount]; [key] is its id.
 */
data class StoreCoupon(
    @JvmField val key: String? = null,
    @JvmField val name: String? = null,
    @JvmField val storeName: String? = null,
    @JvmField val couponName: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val logoUrl: String? = null,
    @JvmField val state: CouponState? = null,
    @JvmField val validUntil: String? = null,
    @JvmField val description: String? = null,
    @JvmField val showAmount: Boolean = false,
    @JvmField val amountPrefix: String? = null,
    @JvmField val amount: String? = null,
)

/** The store coupon under the name Kotlin callers use. */
typealias ToggleItem = StoreCoupon

/** The coupon list rows' bodies. */
@Suppress("EXPOSED_PARAMETER_TYPE")
object Impl {
    /** The tips line: its icon and its description. */
    @JvmStatic fun renderCouponTips(tips: CouponTips, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (tips.iconUrl != null) AsyncImage(tips.iconUrl, null, Modifier.size(16.dp).padding(end = 4.dp))
            Text(tips.description.orEmpty(), color = Color(0xFF999999), fontSize = 12.sp)
        }
    }

    /** The picture, full width. */
    @JvmStatic fun renderIcon(source: ProvidableIconSource, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        AsyncImage(source.imageUrl, null, Modifier.fillMaxWidth().padding(horizontal = 16.dp), contentScale = ContentScale.FillWidth)
    }
}

/** A rental coupon's card: its title, discount, validity and how it is used. */
object SelectableButton {
    @JvmStatic fun render(modifier: Modifier, coupon: RentCoupon, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Column(modifier.padding(vertical = 8.dp).background(Color.White, RoundedCornerShape(8.dp)).padding(12.dp)) {
            Row(verticalAlignment = Alignment.Bottom) {
                Text(coupon.currencySymbol.orEmpty() + coupon.discountValue, color = Color(0xFF3B7BFF), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Text(coupon.title.orEmpty(), Modifier.padding(start = 8.dp), color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            if (coupon.startAndEndTime.isNotEmpty()) Text(coupon.startAndEndTime, color = Color(0xFF999999), fontSize = 12.sp)
            if (coupon.timeLimitTips.isNotEmpty()) Text(coupon.timeLimitTips, color = Color(0xFF999999), fontSize = 12.sp)
            if (!coupon.usingTips.isNullOrEmpty()) Text(coupon.usingTips, color = Color(0xFF999999), fontSize = 12.sp)
        }
    }
}

/** A gift coupon's row: the coupon icon and "Coupon earned". */
object ImageSlot {
    @JvmStatic fun render(modifier: Modifier, @Suppress("UNUSED_PARAMETER") item: ImageItem, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Row(modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.mipmap.coupon_store_icon), null, Modifier.size(24.dp))
            Text(stringResource(R.string.coupon_earned), Modifier.padding(start = 8.dp), color = Color(0xFF333333), fontSize = 14.sp)
        }
    }
}

/**
 * A click on a coupon list row: a rental coupon (kind 0) opens its detail, a store coupon (kind 1)
 * the store coupons; the "transaction" link of a title bar (kind 29) opens the transactions.
 */
class ClickHandlerLambda(private val item: Any?, private val kind: Byte) : () -> Unit {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke() {
        if (kind.toInt() == 29) {
            RouteBuilder.fromUrl("chargespot://transaction").navigate(null, null)
        } else if (kind.toInt() == 0) {
            RouteBuilder.fromUrl("chargespot://coupon_detail").withParam("couponId", (item as RentCoupon).couponId).navigate(null, null)
        } else {
            RouteBuilder.fromUrl("chargespot://merchant_coupon").navigate(null, null)
        }
    }
}
