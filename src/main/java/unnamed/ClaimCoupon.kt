/*
 * Serializable holder of four optional coupon fields, each defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ClaimCoupon(
    val couponId: String? = null,
    val type: Int? = null,
    val couponType: Int? = null,
    val message: String? = null
)
