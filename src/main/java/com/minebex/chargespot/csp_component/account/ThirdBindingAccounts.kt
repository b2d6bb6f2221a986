package com.minebex.chargespot.csp_component.account

import rg.b

/**
 * @Description
 * 第三方绑定账户列表
 */
data class ThirdBindingAccounts(
    @b("facebook")
    val facebook: ThirdAccount?,
    @b("wechat")
    val wechat: ThirdAccount?,
    @b("google")
    val google: ThirdAccount?,
)
