/*
 * A serializable coupon banner card in which every field is optional and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MapCouponBannerCard(
    val cardType: Int? = null,
    val title: String? = null,
    val content: String? = null,
    val contentHighlight: ContentHighlight? = null,
    val type: Int? = null
) : OngoingUsage
