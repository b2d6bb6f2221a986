/*
 * Serializable coupon; discount defaults to empty, while id and couponsNo default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RentalCoupon(
    val id: String? = null,
    val couponsNo: String? = null,
    val discount: String = "",
)
