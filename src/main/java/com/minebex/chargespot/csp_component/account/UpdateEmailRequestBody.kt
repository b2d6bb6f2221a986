/*
 * Value holder for an email update; all three fields are required, non-null strings.
 */
package com.minebex.chargespot.csp_component.account

data class UpdateEmailRequestBody(
    val email: String,
    val code: String,
    val emailMarketingState: String
)
