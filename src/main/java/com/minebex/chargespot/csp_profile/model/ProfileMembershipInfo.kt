/*
 * Holds membership texts, a numeric state, a redeem outcome and a report link; desc is annotated
 * with the key "description".
 */
package com.minebex.chargespot.csp_profile.model

import rg.SerializedName

data class ProfileMembershipInfo(
    val title: String?,
    val displayName: String?,
    @SerializedName("description") val desc: String?,
    val state: Int,
    val redeemSuccess: Boolean,
    val batteryLostReportUrl: String?
)
