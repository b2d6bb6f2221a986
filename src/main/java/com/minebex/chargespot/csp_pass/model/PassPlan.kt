/*
 * One pass plan's name, notice, introduction list and integer type; every field is nullable and
 * defaults to null.
 */
package com.minebex.chargespot.csp_pass.model

data class PassPlan(
    val name: String? = null,
    val notice: String? = null,
    val introductions: List<PassPlanIntroduction>? = null,
    val type: Int? = null
)
