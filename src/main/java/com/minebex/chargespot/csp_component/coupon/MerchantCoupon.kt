package com.minebex.chargespot.csp_component.coupon

import rg.b

/**
 * Only couponId and giftCouponsType are non-null; discountValue defaults to null, so callers may
 * omit it.
 */
data class MerchantCoupon(
    @b("id")
    val couponId: Int,//优惠券id
    val title:String?,//优惠券标题
    val state:CouponState?,//优惠券状态
    val giftCouponsType: Int,
    @b("logoImg")
    val couponLogoImageUrl: String?,//优惠券logo
    @b("logoPath")
    val merchantLogoImageUrl: String?,//商家logo
    val offersName: String?,//优惠券名称
    val businessName: String?,//商家名
    val expiredTime: String?,//到期时间
    val description: String?,//优惠券描述
    val currency: String?,//使用的币类型
    val showAmount: Boolean?,//是否展示金额
    val discountValue: String? = null,//折扣值
    val offersType: MerchantCouponType?//优惠券类型
)
