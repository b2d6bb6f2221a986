/*
 * Serializable pair of optional coupon tip text and icon URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class CouponTips(
    val description: String? = null,
    val iconUrl: String? = null
) : SerializedBase() {

    companion object
}
