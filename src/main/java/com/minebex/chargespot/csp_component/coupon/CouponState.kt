/*
 * Defines the coupon states and their integer codes, which run from 2 to 5.
 */
package com.minebex.chargespot.csp_component.coupon

import rg.b

enum class CouponState(val state: Int) {
    //有效
    @b("2")
    Valid(2),

    //已使用
    @b("3")
    Used(3),

    //已过期
    @b("4")
    Expire(4),

    //已失效
    @b("5")
    Invalid(5)
}
