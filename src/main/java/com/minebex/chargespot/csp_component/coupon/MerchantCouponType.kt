package com.minebex.chargespot.csp_component.coupon

import rg.b

//优惠券type
enum class MerchantCouponType(val value: Int) {
    //普通优惠券
    @b("1")
    Normal(1),

    //礼品
    @b("2")
    Gift(2),

    //小票赠送
    @b("4")
    ReceiptGift(4),

    //其他
    @b("5")
    Other(5);
}
