package com.minebex.chargespot.csp_wallet.coupon.model

import com.minebex.chargespot.csp_component.coupon.CouponState
import hi.CouponAction
import rg.b

/**
 * 充电优惠劵实体
 *
 */
data class RentCoupon(

    val id: String? = null,

    val couponsNo: String? = null,

    val couponId: String? = null,

    val serviceId: String? = null,

    val imageUrl: String? = null,

    val title: String? = null,

    val currencySymbol: String? = null,

    val expireTime: String? = null,

    val discountValue: String? = null,

    val discountAmount: String? = null,

    val permanent: Boolean = false,

    val state: CouponState? = null,

    // 优惠券背景图
    val backgroundIconUrl: String? = null,

    // 优惠券获得方式
    @field:b("releaseModeName")
    val gainTips: String? = null,

    // 优惠卷使用提示
    @field:b("useTips")
    val usingTips: String? = null,

    // 优惠券描述
    @field:b("description")
    val description: String? = null,

    // 优惠券时间限制
    @field:b("timeLimit")
    val timeLimitTips: String? = null,

    val action: CouponAction? = null
) {
    // 优先使用 couponId，为空时回退到 id
    val unifiedId: String?
        get() = couponId ?: id
}
