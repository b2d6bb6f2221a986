/*
 * Immutable value holder for a third-party login request; only switchInApp must be given, and
 * every other field defaults to null.
 */
package com.minebex.chargespot.csp_component.account

data class ThirdLoginRequestBody(
    val rawData: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val positionCountry: Int? = null,
    val switchInApp: String,
    val code: String? = null,
    val openId: String? = null,
    val type: String? = null,
    val switchTargetCountry: Int? = null,
    val switchSourceCountry: Int? = null
)
