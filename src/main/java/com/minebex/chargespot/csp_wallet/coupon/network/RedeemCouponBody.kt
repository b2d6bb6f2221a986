/*
 * Request body with one optional code string, null by default.
 */
package com.minebex.chargespot.csp_wallet.coupon.network

data class RedeemCouponBody(
    val code: String? = null,
)
