/*
 * Describes one merchant coupon banner decoded from JSON, where the keys id and logoImg fill
 * offerId and iconUrl.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as null, or as false for showAmount.
 */
@Serializable
data class MerchantCouponBanner(
    @SerialName("id") val offerId: String? = null,
    @SerialName("logoImg") val iconUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val expiredTime: String? = null,
    val currency: String? = null,
    val discountAmount: String? = null,
    val showAmount: Boolean = false,
    val state: CouponState? = null,
    val offersType: OffersType? = null
)
