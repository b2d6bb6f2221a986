/*
 * Carries flags for whether extra profile input is needed and complete, plus an optional link and
 * texts.
 */
package com.minebex.chargespot.csp_profile.model

data class ProfileAdditionalInfo(
    val needAdditionalInfo: Boolean,
    val isComplete: Boolean,
    val actionUrl: String?,
    val title: String? = null,
    val subTitle: String? = null
)
