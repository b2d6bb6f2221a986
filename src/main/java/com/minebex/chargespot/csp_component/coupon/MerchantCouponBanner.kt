/*
 * Holds one merchant coupon banner's data, reusing the coupon state and type enums.
 */
package com.minebex.chargespot.csp_component.coupon

import rg.b

/**
 * Every field is nullable, and showAmount is an Int here.
 */
data class MerchantCouponBanner(
    @b("id")
    val offerId: String?,
    @b("logoImg")
    val iconUrl: String?,
    val title: String?,
    val description: String?,
    val expiredTime: String?,
    val currency: String?,
    val discountAmount: String?,
    val showAmount: Int?,
    val state: CouponState?,
    val offersType: MerchantCouponType?,
)
