package com.minebex.chargespot.csp_component.coupon

import rg.b

//优惠券使用状态
enum class CouponUseState(val state: Int) {
    //不可使用
    @b("0")
    Disabled(0),

    //可使用
    @b("1")
    Enable(1)
}
