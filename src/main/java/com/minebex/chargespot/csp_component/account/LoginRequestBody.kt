package com.minebex.chargespot.csp_component.account

/**
 * @Description
 * 登录请求参数
 */
data class LoginRequestBody(
    val mobile: String? = null,
    val codeCountry: String? = null,
    val countryCode: String? = null,
    val verificationCode: String? = null,
    val positionCountry: Int? = null,
    val switchInApp: String,
    val switchTargetCountry: Int? = null,
    val switchSourceCountry: Int? = null,
)
