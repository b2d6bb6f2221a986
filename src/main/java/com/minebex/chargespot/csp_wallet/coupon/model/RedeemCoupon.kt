/*
 * Plain value holder for a coupon's fields; every field is nullable and defaults to null.
 */
package com.minebex.chargespot.csp_wallet.coupon.model

data class RedeemCoupon(
    val title: String? = null,
    val discountValue: String? = null,
    val iconUrl: String? = null,
    val currencySymbol: String? = null,
    val count: Int? = null
)
