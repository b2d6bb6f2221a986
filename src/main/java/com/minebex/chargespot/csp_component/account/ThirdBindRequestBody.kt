package com.minebex.chargespot.csp_component.account

/**
 * @Description
 * 第三方账户绑定请求参数
 */
data class ThirdBindRequestBody(
    val rawData: String? = null,
    val nickName: String? = null,
    val code: String? = null
)
