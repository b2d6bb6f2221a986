/*
 * Carries one feedback submission: email, opinion type, four nullable picture slots and a
 * description.
 */
package com.minebex.chargespot.csp_profile.model

data class SubmitFeedbackInfo(
    val email: String?,
    val opinionType: Int?,
    val picA: String?,
    val picB: String?,
    val picC: String?,
    val picD: String?,
    val description: String?
)
