/*
 * Wraps one introduction text for a pass plan; content is nullable and defaults to null.
 */
package com.minebex.chargespot.csp_pass.model

data class PassPlanIntroduction(
    val content: String? = null
)
