@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evdenia.app.R
import kotlinx.serialization.Serializable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The values ComposeContentLambda3's label kinds draw (written from what they read).
 */

/** The map's loyalty button: its level (5 shows the max badge) and its label. */
class LoyaltyInfo(@JvmField val level: Int, @JvmField val text: String?)

/** A plain label (kind 3). */
class LabelItem(@JvmField val text: String)

/** A label in its own colour and weight; a null text draws nothing (kind 4). */
class TextStyleItem(@JvmField val text: String?, @JvmField val color: Long, @JvmField val fontWeight: FontWeight?)

/**
 * GET /restful/v1/member/subscription's reply: the member's pass as the profile's pass box shows it
 * (the other version's ProfileSubscription; [status] as [VariantEnum]).
 */
@kotlinx.serialization.Serializable
data class MemberSubscriptionResponse(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val currencySymbol: String? = null,
    @JvmField val monthlyAmount: String? = null,
    @JvmField val available: Boolean = false,
    @JvmField val expiryInfo: String? = null,
    @JvmField val actionUrl: String? = null,
    @JvmField val status: VariantEnum? = null,
)

/**
 * The contents of GradientBoxes' blue (kind 0) and green (kind 1) boxes in their ConstraintLayout:
 * the pass's title, subtitle and expiry in white at the box's start.
 */
class GradientContent(
    @JvmField val contentTracker: MutableState<Unit>, @JvmField val scope: ConstraintLayoutScope, @JvmField val onHelpersChanged: Function0<*>,
    @JvmField val model: MemberSubscriptionResponse?, @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        contentTracker.value = Unit
        val helpers = scope.helpersHashCode
        scope.reset()
        with(scope) {
            Column(
                Modifier.constrainAs(createRef()) { centerVerticallyTo(parent); start.linkTo(parent.start, 16.dp) }.padding(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(model?.title ?: "", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                Text(model?.subtitle ?: "", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                model?.expiryInfo?.let { Text(it, color = Color.White, fontSize = 12.sp) }
            }
        }
        if (scope.helpersHashCode != helpers) SideEffect { onHelpersChanged.invoke() }
    }
}

/** The keys and their sorted end offsets GradientBoxes.findIndex searches. */
class IndexTable(@JvmField val keys: Array<Any?>, @JvmField val offsets: IntArray)

/** A gift coupon's kind as its action label tells it (kind 6): to claim, to use, to exchange. */
enum class CouponKind { Claim, Use, Exchange }

/** Whether a gift coupon was used yet (kind 6). */
enum class UsageStatus { NotUsed, Used }

/** The coupon kinds as kind 6's switch numbers them (Claim 1, Use 2, Exchange 3). */
object CouponKindMapping {
    @JvmField val `$SwitchMap$unnamed$CouponKind` = IntArray(CouponKind.entries.size) { it + 1 }
}

/** A `when` over an enum that met none of its values. */
object AppUnit {
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

/** The coupon lists' empty states (kind 2): the rental coupons' and the used coupons'. */
object ListingPlaceholder {
    @Composable
    @JvmStatic
    fun rentalCoupons(modifier: Modifier) = EmptyList(modifier, R.mipmap.rental_usgae_coupon_empty, R.string.no_coupons_available_at_the_moment_invite_friends_and_get_coupon_together)

    @Composable
    @JvmStatic
    fun show(modifier: Modifier) = EmptyList(modifier, R.mipmap.rental_usgae_coupon_empty, R.string.no_coupons_available_at_the_moment_invite_friends_and_get_coupon_together)

    @Composable
    private fun EmptyList(modifier: Modifier, image: Int, text: Int) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(image), null, Modifier.size(160.dp))
            Text(stringResource(text), Modifier.padding(top = 16.dp), color = Color(0xFF999999), fontSize = 16.sp, textAlign = TextAlign.Center)
        }
    }
}

/** A group of a spot's services as the map lists them (kind 10): its icon, name and services. */
@Serializable
data class ServiceGroup(
    @JvmField val iconUrl: String? = null,
    @JvmField val name: String? = null,
    @JvmField val services: List<ServiceModel>? = null,
)

/** A service group's list item (kind 10): the group's name, then its services' names. */
object ServiceGroupContent {
    @Composable
    @JvmStatic
    fun serviceContent(group: ServiceGroup) {
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(group.name ?: "", color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            group.services?.forEach { Text(it.name ?: "", color = Color(0xFF666666), fontSize = 14.sp) }
        }
    }
}
