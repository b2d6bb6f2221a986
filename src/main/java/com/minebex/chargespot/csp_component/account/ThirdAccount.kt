package com.minebex.chargespot.csp_component.account

import rg.b

/**
 * @Description
 * 用户绑定的第三方
 */
data class ThirdAccount(
    val bind: Boolean,
    val name: String?,
    @b("appOpenId")
    val openId: String
)
