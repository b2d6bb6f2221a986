package com.minebex.chargespot.csp_map.model

import rg.b

/**
 * 迷你小程序配置
 * appId小程序ID
 * name小程序名称
 * iconUrl小程序图标地址
 * miniAppUrl应用程序地址
 * needPhoneToOpen是否需要手机才可以打开小程序（true-是）
 */
data class MiniAppConfig (
    @b(value = "appId") val appId: String? = null,
    @b(value = "name") val name: String? = null,
    @b(value = "iconUrl") val iconUrl: String? = null,
    @b(value = "miniAppUrl") val miniAppUrl: String? = null,
    @b(value = "needPhoneToOpen") val needPhoneToOpen: Boolean = false
)
