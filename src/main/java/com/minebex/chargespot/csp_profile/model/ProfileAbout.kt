package com.minebex.chargespot.csp_profile.model

import rg.b

/**
 * 关于
 *
 * @param companyName  会社名
 *
 */
data class ProfileAbout(
    @b("companyName") val companyName: String?
)
