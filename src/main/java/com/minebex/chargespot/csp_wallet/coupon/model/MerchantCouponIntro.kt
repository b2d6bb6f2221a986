/*
 * Three required, non-null texts describing a coupon: how it is obtained, its time limit, and how
 * to use it.
 */
package com.minebex.chargespot.csp_wallet.coupon.model

data class MerchantCouponIntro(
    val getWay: String,
    val timeLimit: String,
    val useExplanation: String
)
